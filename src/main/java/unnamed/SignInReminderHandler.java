package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.model.DisplayType;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.proto.message.IMServerMessage;

/**
 * The sign-in helper's daily reminder: stored as an unread message of the helper's conversation
 * (dialog type 99, which the conversation list opens in the sign-in helper screen), and shown at
 * once when that screen is open.
 */
public class SignInReminderHandler implements ServerMessageHandler {
    /** The conversation list's dialog type of the sign-in helper. */
    public static final int DIALOG_TYPE = 99;

    @Override
    public void handle(IMServerMessage msg, boolean isSync) {
        String helper = msg.getFrom();
        MsgBean msgBean = MsgBean.createBaseSystemMsg(DisplayType.TYPE_SIGN_IN_REMINDER);
        msgBean.setsMsgId(msg.getSMsgId());
        msgBean.setFp(msg.getSMsgId());
        msgBean.setLocalSendTime(msg.getSendTime());
        msgBean.setFromUid(helper);
        msgBean.setTargetId(helper);
        msgBean.setMeSend(false);
        msgBean.setIsRead(0);
        msgBean.setContent(msg.getSignInReminderMessage().getBody());
        if (ChatMemberCache.getInstance().getMessage(helper, msgBean.getFp()) != null) {
            return;
        }
        ChatMemberCache.getInstance().saveMessage(msgBean, helper);
        ConversationEntity conversation = ConversationRepository.getInstance()
                .upsertNormalConversation(msgBean, helper, msg.getNick(), msg.getIcon(), false);
        conversation.setDialogType(DIALOG_TYPE);
        ConversationDispatcher.postConversationUpdate(conversation);
        if (ImManager.getInstance().hasSession(helper)) {
            CallbackUtils.receiveMessageCallback(msgBean, helper);
        }
    }
}
