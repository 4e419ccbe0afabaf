package unnamed;

import com.google.gson.Gson;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.SystemNoticeMessage;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.NoticeMessage;

/**
 * Fills a MsgBean from a chat message that carries a system notice. It sets the message type to 19
 * and stores the notice's title, text and images as SystemNoticeMessage JSON, made with Gson, in
 * the bean's content.
 */
public class SystemNoticeConverter extends MessageConverter {

    @Override
    public void convert(MsgBean msgBean, IMChatMessage msg) {
        NoticeMessage noticeMessage = msg.getSystemMessage();
        msgBean.setMessageType(19);
        SystemNoticeMessage systemNoticeMessage = new SystemNoticeMessage(noticeMessage.getTitle(),
                noticeMessage.getNotice(), noticeMessage.getImages());
        msgBean.setContent(new Gson().toJson(systemNoticeMessage));
    }
}
