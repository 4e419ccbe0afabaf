/*
 * Looks up the stored message by its fingerprint and sends a withdraw request for its server
 * message id. When request returns true, it removes the message from ChatMemberCache and posts
 * success.
 */
package unnamed;

import com.soltatra.imsdk.http.api.MessageWithdrawApi;
import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * Recalls a message the user sent (by its fingerprint) from everyone in the conversation.
 */
public class DeleteMessageTask extends ImTask {
    private final String conversationId;
    private final String fp;
    private final ActionCallback callback;

    public DeleteMessageTask(String conversationId, String fp, ActionCallback callback) {
        this.conversationId = conversationId;
        this.fp = fp;
        this.callback = callback;
    }

    @Override
    public void run() {
        // message receives the failure callback; when it returns null the task stops before any
        // request is sent.
        MsgBean msgBean = message(conversationId, fp, callback::onFail);
        if (msgBean == null) {
            return;
        }
        // Message mode 1 is sent as chat type "1" and any other mode as "0". The current uid fills
        // both user fields, and the operator nick comes from the SDK settings.
        if (request(new MessageWithdrawApi().setUserUid(uid()).setUid(uid()).setReceiveId(conversationId).setsMsgId(msgBean.getsMsgId())
                .setChatType(msgBean.getMessage_mode() == 1 ? "1" : "0")
                .setOperateNick(ImManager.getInstance().getSdkSettings().getNickName()).setStatus(1), callback::onFail)) {
            ChatMemberCache.getInstance().deleteMessage(conversationId, fp);
            post(callback::onSuccess);
        }
    }
}
