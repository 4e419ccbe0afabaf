/*
 * Sends the read tag with the conversation's peer, dialog type and last message id. On success it
 * updates the entity in place, posts onSuccess, then calls
 * ConversationDispatcher.postConversationMute.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.http.api.SetReadTagApi;

/**
 * Sets a conversation's read tag on the server (1 marks it unread, 0 read up to its latest
 * message), then locally, and tells the conversation's listeners.
 */
public class UpdateUnreadTask extends ImTask {
    private final ConversationEntity conversation;
    private final int readTag;
    private final ConversationCallback callback;

    public UpdateUnreadTask(ConversationEntity conversation, int readTag, boolean isSilent, ConversationCallback callback) {
        this.conversation = conversation;
        this.readTag = readTag;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new SetReadTagApi().setUserUid(uid()).setPeerUid(conversation.getPeerUid()).setReadTag(readTag)
                .setDialogType(conversation.getDialogType())
                .setLatestSMsgId(conversation.getLastMsgId() == null ? "" : conversation.getLastMsgId()), callback::onFail)) {
            conversation.setReadTag(readTag);
            // Only tag 0 clears the unread count. Tag 1 keeps the existing count rather than
            // changing it.
            if (readTag == 0) {
                conversation.setUnReadCount(0);
            }
            post(() -> callback.onSuccess(conversation));
            ConversationDispatcher.postConversationMute(conversation);
        }
    }
}
