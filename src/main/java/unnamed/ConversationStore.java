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

    /** The system notices' conversation (dialog type 4), which the list takes out of its pages and shows once. */
    public ConversationEntity getExtraConversation() {
        for (ConversationEntity conversation : ConversationRepository.getInstance().getConversations()) {
            if (conversation.getDialogType() == 4) {
                return conversation;
            }
        }
        return null;
    }
}
