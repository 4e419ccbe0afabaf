package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.proto.message.IMChatMessage;

/**
 * Fills a message of the app from the body of a message from the IM link (a system notice's).
 */
public abstract class MessageConverter {
    public abstract void convert(MsgBean msgBean, IMChatMessage msg);
}
