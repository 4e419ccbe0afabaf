package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;

/**
 * Applies a chat screen's conversation switches (do-not-disturb, pin) on the server.
 */
public class ConversationService {

    /** The switch updateSwitch takes for do-not-disturb; any other is the pin. */
    public static final int SWITCH_DND = 1;
    private static final ConversationService INSTANCE = new ConversationService();

    public static ConversationService getInstance() {
        return INSTANCE;
    }

    public ConversationService getHandler() {
        return this;
    }

    /**
     * Turns the switch of the conversation with the peer on or off; dialogType "1" is a group.
     * A conversation not listed yet is created for it.
     */
    public void updateSwitch(int type, boolean on, String peerUid, String dialogType) {
        ConversationRepository repository = ConversationRepository.getInstance();
        ConversationEntity entity = "1".equals(dialogType) ? repository.upsertSingleConversation(null, peerUid, "", "", false)
                : repository.upsertNormalConversation(null, peerUid, "", "", false);
        ConversationCallback done = new ConversationCallback() {
            @Override
            public void onSuccess(ConversationEntity conversation) {
                ConversationDispatcher.postConversationChange(type != SWITCH_DND, type == SWITCH_DND, false, conversation);
            }

            @Override
            public void onFail(int code, String msg) {
                AppLogger.warn("ConversationService", "switch " + type + " of " + peerUid + " failed: " + code + " " + msg);
            }
        };
        if (type == SWITCH_DND) {
            repository.setDnd(entity, on, done);
        } else {
            repository.setPinned(entity, on, done);
        }
    }
}
