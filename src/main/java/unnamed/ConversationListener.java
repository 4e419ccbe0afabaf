package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;

/**
 * Told when a conversation is pinned, muted, updated or removed (all three flags false), and when one is updated.
 */
public interface ConversationListener {
    void onConversationChanged(boolean isPin, boolean isMute, boolean isUpdate, ConversationEntity conversation);

    default void onConversationUpdated(ConversationEntity conversation) {
    }

    /** A conversation with a peer the user has no contact row for arrived (the list screen fetches the peer). */
    default void onConversationReceived(ConversationEntity conversation) {
    }
}
