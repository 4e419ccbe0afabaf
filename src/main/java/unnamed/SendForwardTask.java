package unnamed;

import com.soltatra.imsdk.netty.im.callback.SendMessageCallback;
import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * Sends a forwarded message to its target at once: its content is already on the server.
 */
public class SendForwardTask extends ImTask {
    private final MsgBean msgBean;
    private final SendMessageCallback callback;

    public SendForwardTask(MsgBean msgBean, SendMessageCallback callback) {
        this.msgBean = msgBean;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            ImClientManager.getInstance().putMessageCallback(msgBean.getTargetId(), callback);
        }
        msgBean.setSendStatus(1);
        ImManager.getInstance().dispatchNow(msgBean);
    }
}
