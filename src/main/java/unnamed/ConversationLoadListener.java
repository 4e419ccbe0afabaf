package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;

import java.util.List;

/**
 * The conversation list screen's hook for ConversationRepository.loadConversations: the stored
 * list first (pinned ones apart), then the server's, page by page; and conversations removed.
 */
public interface ConversationLoadListener {
    void onLocalConversationsLoaded(List<ConversationEntity> pinnedList, List<ConversationEntity> pageList, boolean isFirstPage, boolean isEnd);

    void onPinnedConversationsLoaded(int count, List<ConversationEntity> list);

    void onConversationPageLoaded(int count, List<ConversationEntity> pinnedList, List<ConversationEntity> pageList);

    void onConversationsLoaded(List<ConversationEntity> list, boolean isFirstPage, boolean isIncremental);

    void onConversationDeleted(ConversationEntity entity);

    void onLoadFailed();
}
