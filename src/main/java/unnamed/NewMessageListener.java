package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * A screen's hook for messages arriving while its conversation is open.
 */
public interface NewMessageListener {
    void onNewMessage(MsgBean msgBean, String conversationId);
}
