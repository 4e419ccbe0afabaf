package unnamed;

import com.soltatra.imsdk.http.api.ClearMessageApi;

/**
 * Clears a conversation's history on the server, then its stored messages and its row's last message.
 */
public class ChatHistoryCleaner extends ImTask {

    /** Told whether the history was cleared. */
    public interface OnClearListener {
        void onCleared(boolean cleared);
    }

    private final String conversationId;
    private final int chatType;
    private final OnClearListener listener;

    public ChatHistoryCleaner(String conversationId, int chatType, OnClearListener listener) {
        this.conversationId = conversationId;
        this.chatType = chatType;
        this.listener = listener;
    }

    @Override
    public void run() {
        boolean cleared = request(new ClearMessageApi().setUserUid(uid()).setReceiveId(conversationId).setChatType(chatType), null);
        if (cleared) {
            ChatMemberCache.getInstance().removeChatRecords(conversationId);
            ChatMemberCache.getInstance().clearChat(conversationId);
            ImManager.getInstance().refreshConversation(conversationId);
        }
        post(() -> listener.onCleared(cleared));
    }
}
