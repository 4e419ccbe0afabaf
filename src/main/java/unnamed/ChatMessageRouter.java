package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.im.utils.MsgNotificationUtil;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.proto.message.IMChatMessage;

/**
 * Chooses the handler of a chat message by its kind. Read receipts change no conversation; every
 * other kind is stored in its conversation, which is updated (and alerts), and reaches the open
 * conversation's screen.
 */
public class ChatMessageRouter {

    /** Handles a chat message of one kind. */
    public interface Handler {
        void handle(IMChatMessage msg);
    }

    private static final Handler IGNORE = msg -> {
    };

    private static final Handler STORE = msg -> {
        MsgBean msgBean = MessageFactory.toMsgBean(msg);
        String targetId = msgBean.getTargetId();
        if (ChatMemberCache.getInstance().getMessage(targetId, msgBean.getFp()) != null) {
            return;
        }
        ChatMemberCache.getInstance().saveMessage(msgBean, targetId);
        ConversationEntity conversation = ConversationRepository.getInstance().getConversation(targetId);
        boolean dnd = conversation != null && conversation.isDnd();
        // The sender names only a single chat with someone else: not a group, nor one's own echoed message.
        boolean named = msgBean.getMessage_mode() != 1 && !msgBean.isMeSend();
        MsgNotificationUtil.playSoundOrNotify(msgBean, targetId, named ? msg.getNick() : "", named ? msg.getIcon() : "",
                msgBean.getMessage_mode() == 1, dnd);
        if (ImManager.getInstance().hasSession(targetId)) {
            CallbackUtils.receiveMessageCallback(msgBean, targetId);
        }
    };

    private ChatMessageRouter() {
    }

    public static Handler get(IMChatMessage.MessageType type) {
        return type == IMChatMessage.MessageType.HaveReadMessage ? IGNORE : STORE;
    }
}
