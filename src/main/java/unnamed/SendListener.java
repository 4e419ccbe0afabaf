package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * A chat screen's hook for media messages: their upload finished (2) or failed (-1).
 */
public interface SendListener {
    void onSendStatus(MsgBean msgBean, int status);
}
