package unnamed;

import android.text.TextUtils;

import com.soltatra.imsdk.netty.im.callback.SendMessageCallback;
import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * Sends a message the user wrote: stores it as sending, registers the screen's callback for its
 * conversation, and writes it to the IM link (media once its file is uploaded). The ACK, or the
 * timeout, later settles its status through the callback.
 */
public class SendMessageTask extends ImTask {
    private final MsgBean msgBean;
    private final String conversationId;
    private final boolean canResend;
    private final SendMessageCallback callback;

    public SendMessageTask(MsgBean msgBean, String conversationId, String userId, boolean canResend, SendMessageCallback callback) {
        this.msgBean = msgBean;
        this.conversationId = conversationId;
        this.canResend = canResend;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(msgBean.getTargetId())) {
            msgBean.setTargetId(conversationId);
        }
        if (callback != null) {
            ImClientManager.getInstance().putMessageCallback(msgBean.getTargetId(), callback);
        }
        msgBean.setSendStatus(1);
        ImManager.getInstance().dispatchMessage(msgBean, canResend, null);
    }
}
