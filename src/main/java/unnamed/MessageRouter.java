package unnamed;

import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMServerMessage;

import java.util.EnumMap;
import java.util.Map;

/**
 * Chooses the handler of each message from the IM link by its data type: chats and server notices
 * have theirs; ACKs, pongs and responses are settled in the connection's pipeline. The app's own
 * message listeners see every message after its handler.
 */
public class MessageRouter {

    private static final Map<IMMessage.DataType, MessageListener> HANDLERS = new EnumMap<>(IMMessage.DataType.class);
    private static final Map<IMServerMessage.ServerMsgType, ServerMessageHandler> SERVER_HANDLERS = new EnumMap<>(IMServerMessage.ServerMsgType.class);

    static {
        HANDLERS.put(IMMessage.DataType.IMChatMessage, new ChatMessageHandler());
        HANDLERS.put(IMMessage.DataType.IMServerMessage, msg -> {
            ServerMessageHandler handler = SERVER_HANDLERS.get(msg.getServerMessage().getSMsgType());
            if (handler != null) {
                handler.handle(msg.getServerMessage(), false);
            }
        });
        SERVER_HANDLERS.put(IMServerMessage.ServerMsgType.ChatMessage,
                (msg, isSync) -> ChatMessageRouter.get(msg.getChatMessage().getMType()).handle(msg.getChatMessage()));
        SERVER_HANDLERS.put(IMServerMessage.ServerMsgType.DelGroupNotice, new DelGroupNoticeHandler());
        SERVER_HANDLERS.put(IMServerMessage.ServerMsgType.SignInReminderMessage, new SignInReminderHandler());
        SERVER_HANDLERS.put(IMServerMessage.ServerMsgType.LockAndNoGroupMessage, new GroupStatusHandler());
        for (IMServerMessage.ServerMsgType type : GroupEventHandler.TYPES) {
            SERVER_HANDLERS.put(type, new GroupEventHandler());
        }
        SERVER_HANDLERS.put(IMServerMessage.ServerMsgType.FriendLineStatus, (msg, isSync) -> {
            boolean online = msg.getFriendLineStatus().getStatus() == 1;
            String friend = msg.getFriendLineStatus().getFriendId();
            OnlineStatusManager.getInstance().updateOnline(online, friend);
            FriendStatusManager.getInstance().updateOnlineStatus(online, friend);
        });
        // A friend request, an acceptance or a deletion by the other user: the contacts tab syncs its
        // requests (the new-friends badge) and its friends.
        ServerMessageHandler friendsChanged = (msg, isSync) -> LiveDataBus.get().with("updateFriendApplyNum").postValue(Boolean.TRUE);
        SERVER_HANDLERS.put(IMServerMessage.ServerMsgType.FriendInviteMessage, friendsChanged);
        SERVER_HANDLERS.put(IMServerMessage.ServerMsgType.FriendConfirmMessage, friendsChanged);
        SERVER_HANDLERS.put(IMServerMessage.ServerMsgType.FriendDelMessage, friendsChanged);
        SERVER_HANDLERS.put(IMServerMessage.ServerMsgType.PaymentNoticeMessage, new PaymentNoticeHandler());
    }

    private MessageRouter() {
    }

    public static MessageListener get(IMMessage.DataType type) {
        MessageListener handler = type == null ? null : HANDLERS.get(type);
        return msg -> {
            if (handler != null) {
                handler.onMessage(msg);
            }
            for (MessageListener listener : ImClientManager.getInstance().getMessageListeners()) {
                listener.onMessage(msg);
            }
        };
    }
}
