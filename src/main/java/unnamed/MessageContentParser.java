package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.proto.message.IMChatMessage;

/**
 * Fills a message of the app from the body of a message from the IM link (a contact card's).
 */
public abstract class MessageContentParser {
    public abstract void fillCardBean(MsgBean msgBean, IMChatMessage receiveData);
}
