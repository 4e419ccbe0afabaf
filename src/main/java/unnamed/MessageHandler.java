package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * The session list: told of each new message and when the unread counts change.
 */
public interface MessageHandler {
    void onMessage(MsgBean msgBean);

    void refresh();
}
