package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;

/**
 * Lookups the conversation list makes in ConversationRepository.
 */
public class ConversationStore {

    private static final ConversationStore INSTANCE = new ConversationStore();

    public static ConversationStore getInstance() {
        return INSTANCE;
    }

    public ConversationEntity findByPeerUid(String peerUid) {
        return ConversationRepository.getInstance().getConversation(peerUid);
    }

    /** The conversation open on screen, which the list shows even before the server lists it. */
    public ConversationEntity getExtraConversation() {
        return ConversationRepository.getInstance().getConversation(ImManager.getInstance().getCurrentChatId());
    }
}
