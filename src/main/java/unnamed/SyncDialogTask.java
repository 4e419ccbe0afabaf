/*
 * Marks the conversation read on the server first. Only after that call succeeds is the local
 * unread count set to 0, so a failed request leaves the local count unchanged and only
 * callback.onFail hears of it.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.http.api.ConversationReadApi;

/**
 * Marks a conversation (a group's when isGroup) read on the server, then locally.
 */
public class SyncDialogTask extends ImTask {
    private final String peerUid;
    private final boolean isGroup;
    private final ConversationCallback callback;

    public SyncDialogTask(String peerUid, boolean isGroup, ConversationCallback callback) {
        this.peerUid = peerUid;
        this.isGroup = isGroup;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new ConversationReadApi().setUserUid(uid()).setPeerUid(peerUid).setDialogType(isGroup ? 1 : 0), callback::onFail)) {
            // The entity that the repository returns after the update is the one the callback
            // receives.
            ConversationEntity conversation = ConversationRepository.getInstance().updateUnReadCount(peerUid, 0);
            post(() -> callback.onSuccess(conversation));
        }
    }
}
