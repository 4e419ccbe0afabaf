/*
 * Requests pages of 50 from page 1 on, tags each row with the user's id, turns its history entry
 * into the last message and caches it. It stops at the first short page. Only when every page has
 * arrived does it store the rows, move the sync time and post them to the callback. A failed page
 * ends the task with nothing stored and the sync time left unchanged.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.ConversationListApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.util.HistoryMessageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the user's conversation list from the server, page by page, into ConversationRepository:
 * all of it when forced, else what changed since the last load.
 */
public class LoadConversationListTask extends ImTask {
    private static final int PAGE_SIZE = 50;
    /**
     * Shared by every instance; it stays 0 until a full load succeeds, so the first unforced load
     * also asks for everything.
     */
    private static volatile long lastSyncTime;

    private final boolean force;
    private final ConversationListCallback callback;

    public LoadConversationListTask(boolean force, ConversationListCallback callback) {
        this.force = force;
        this.callback = callback;
    }

    @Override
    public void run() {
        // A time of 0 asks for all rows, not just the changed ones.
        long since = force ? 0 : lastSyncTime;
        // Taken before the first request, so changes the server makes while pages are loading fall
        // after the next sync time and are fetched again.
        long started = System.currentTimeMillis();
        List<ConversationEntity> loaded = new ArrayList<>();
        for (int page = 1; ; page++) {
            HttpData<ConversationListApi.Response> data = request(new ConversationListApi().setUserUid(uid()).setLastSyncTime(since)
                    .setPageNumber(page).setPageSize(PAGE_SIZE), new ResponseClass<HttpData<ConversationListApi.Response>>() {
            }, callback == null ? null : callback::onFail);
            if (data == null) {
                return;
            }
            List<ConversationEntity> items = data.getData() == null || data.getData().getItems() == null
                    ? new ArrayList<>() : data.getData().getItems();
            for (ConversationEntity conversation : items) {
                conversation.setMyId(uid());
                if (conversation.getMessageDialogHistory() != null) {
                    conversation.setLastMessage(HistoryMessageUtil.toMsgBean(conversation.getMessageDialogHistory()));
                    // refreshConversation takes a row's last message from the cache
                    ChatMemberCache.getInstance().cacheLastMessage(conversation.getLastMessage(), conversation.getPeerUid());
                }
            }
            loaded.addAll(items);
            // Example: 120 rows arrive as 50, 50 and 20, and the short third page ends the loop;
            // with exactly 100 rows, a third page comes back empty and ends it.
            if (items.size() < PAGE_SIZE) {
                break;
            }
        }
        lastSyncTime = started;
        ConversationRepository.getInstance().putAll(loaded);
        if (callback != null) {
            post(() -> callback.onSuccess(loaded));
        }
    }
}
