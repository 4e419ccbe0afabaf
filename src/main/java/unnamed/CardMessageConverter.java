/*
 * Converts a received chat message's card part into the bean: it sets message type 6, stores the
 * card's serialized protobuf bytes as the content, and marks the bean as read.
 */
package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.proto.message.IMChatMessage;

public class CardMessageConverter extends MessageContentParser {
    /**
     * 解析名片消息体,将其合并到消息对象中
     *
     * @param fpbean    消息体,可能会修改
     * @param receiveData     原始的消息
     */
    @Override
    public void fillCardBean(MsgBean fpbean, IMChatMessage receiveData) {
        com.google.protobuf.AbstractMessageLite cardMsgContent = receiveData.getCardMessage();
        fpbean.setMessageType(6);
        // The content is the protobuf binary encoding from toByteArray, so readers of this bean
        // must parse it as protobuf.
        fpbean.setContent(cardMsgContent.toByteArray());
        fpbean.setIsRead(1);
    }
}
