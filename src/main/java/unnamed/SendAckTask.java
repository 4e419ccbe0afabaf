/*
 * Sends a read receipt for one stored message, found by conversation id and fp. It first looks the
 * message up with onFail as the failure hook, then makes one request, and posts onSuccess only
 * when that request returns true.
 */
package unnamed;

import com.soltatra.imsdk.http.api.MessageReadApi;
import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * Tells the server the user read a message of a conversation (a group's, or a user's).
 */
public class SendAckTask extends ImTask {
    private final String conversationId;
    private final String fp;
    private final AckCallback callback;

    public SendAckTask(String conversationId, String fp, AckCallback callback) {
        this.conversationId = conversationId;
        this.fp = fp;
        this.callback = callback;
    }

    @Override
    public void run() {
        MsgBean msgBean = message(conversationId, fp, callback::onFail);
        // A missing message ends the task here, and no request is sent.
        if (msgBean == null) {
            return;
        }
        // A message_mode of 1 marks a group message. It sends chat type "1" with the conversation
        // id as group id; any other mode sends "0" with an empty group id.
        boolean isGroup = msgBean.getMessage_mode() == 1;
        if (request(new MessageReadApi().setUserUid(uid()).setSmsgId(msgBean.getsMsgId()).setChatType(isGroup ? "1" : "0")
                .setGroupId(isGroup ? conversationId : "").setSendMsgUserUid(msgBean.getFromRealUid()), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
