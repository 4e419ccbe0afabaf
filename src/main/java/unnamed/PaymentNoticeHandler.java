package unnamed;

import com.soltatra.im.readpack.R;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.model.PaymentNoticeMsgContent;
import com.soltatra.imsdk.proto.message.IMServerMessage;
import com.soltatra.imsdk.proto.message.PaymentNoticeMessage;

/**
 * A payment notice from the server (a points exchange, a red packet refund...): a message of the
 * payment notice conversation (system type 100 from "100009", its content the notice as JSON),
 * stored once, made the conversation's latest (the row made when missing) and shown to that
 * conversation's open screen.
 */
public class PaymentNoticeHandler implements ServerMessageHandler {
    /** The payment notice conversation. */
    public static final String CONVERSATION_ID = "100009";

    @Override
    public void handle(IMServerMessage msg, boolean isSync) {
        PaymentNoticeMessage notice = msg.getPaymentNoticeMessage();
        if (ChatMemberCache.getInstance().getMessage(CONVERSATION_ID, notice.getOrderId()) != null) {
            return;
        }
        PaymentNoticeMsgContent content = new PaymentNoticeMsgContent();
        content.setOrderId(notice.getOrderId());
        content.setAmount(notice.getAmount());
        content.setBizType(notice.getBizTypeValue());
        content.setTradeTime(notice.getTradeTime());
        content.setRemarks(notice.getRemarks());
        content.setExtra(notice.getExt());
        content.setStatus(notice.getStatus());
        MsgBean msgBean = new MsgBean(0, false);
        msgBean.setFp(notice.getOrderId());
        msgBean.setsMsgId(notice.getOrderId());
        msgBean.setMessageType(100);
        msgBean.setMessage_mode(0);
        msgBean.setTargetId(CONVERSATION_ID);
        msgBean.setFromUid(CONVERSATION_ID);
        msgBean.setFromRealUid(CONVERSATION_ID);
        msgBean.setLocalSendTime(notice.getTradeTime());
        msgBean.setSendStatus(2);
        msgBean.setUploadFileStatus(1);
        msgBean.setContent(PaymentNoticeMsgContent.toJson(content));
        new MessageDao().parseContent(msgBean);
        ChatMemberCache.getInstance().saveMessage(msgBean, CONVERSATION_ID);
        ConversationDispatcher.postConversationUpdate(ConversationRepository.getInstance().upsertNormalConversation(msgBean, CONVERSATION_ID,
                ImManager.getInstance().getContext().getString(R.string.chat_payment_notice_title), "", false));
        if (ImManager.getInstance().hasSession(CONVERSATION_ID)) {
            CallbackUtils.receiveMessageCallback(msgBean, CONVERSATION_ID);
        }
    }
}
