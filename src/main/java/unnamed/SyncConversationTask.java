/*
 * Asks the server's conversation-delete API to drop the conversation, using its peer uid and
 * dialog type. Only when request reports success does the same entity go to callback.onSuccess
 * through post. The local copy is left in place here.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.http.api.ConversationDelApi;

/**
 * Deletes a conversation from the user's dialog list on the server.
 */
public class SyncConversationTask extends ImTask {
    private final ConversationEntity conversation;
    private final ConversationCallback callback;

    public SyncConversationTask(ConversationEntity conversation, ConversationCallback callback) {
        this.conversation = conversation;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new ConversationDelApi().setUserUid(uid()).setPeerUid(conversation.getPeerUid())
                .setDialogType(conversation.getDialogType()), callback::onFail)) {
            post(() -> callback.onSuccess(conversation));
        }
    }
}
