package unnamed;

import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * Loads a page of an open conversation's history for its screen (the MessageLoadListener the
 * screen saved as its session). The first load shows the newest stored page; a load with an
 * anchor message shows the stored page before it, pulling that page from the server when none is
 * stored; a load with neither pulls the newest page from the server and shows the result.
 */
public class SendFileThread extends Thread {
    private final String conversationId;
    private final boolean isFirstLoad;
    private final MsgBean anchor;
    private final int shownCount;

    public SendFileThread(String conversationId, boolean isFirstLoad, boolean forceBackup, MsgBean anchor, int shownCount, int loadedCount) {
        super("history-" + conversationId);
        this.conversationId = conversationId;
        this.isFirstLoad = isFirstLoad;
        this.anchor = anchor;
        this.shownCount = shownCount;
    }

    @Override
    public void run() {
        ChatMemberCache cache = ChatMemberCache.getInstance();
        if (!isFirstLoad && anchor == null) {
            List<MsgBean> pulled = SyncMessagesTask.fetch(conversationId, SyncMessagesTask.isGroup(conversationId), null, false, 1, null);
            List<MsgBean> latest = cache.getHistory(conversationId, true, 0);
            deliver(listener -> listener.onHistoryLoaded(latest, pulled == null ? 0 : latest.size()));
            return;
        }
        long before = anchor == null ? 0 : anchor.getLocalSendTime();
        List<MsgBean> page = cache.getHistory(conversationId, anchor == null, before);
        if (page.isEmpty() && anchor != null && anchor.getsMsgId() != null) {
            SyncMessagesTask.fetch(conversationId, SyncMessagesTask.isGroup(conversationId), anchor.getsMsgId(), false, 1, null);
            page = cache.getHistory(conversationId, false, before);
        }
        List<MsgBean> result = page;
        deliver(listener -> {
            if (result.isEmpty()) {
                listener.onLoadEmpty();
            } else {
                listener.onTotalCount(result, shownCount + result.size());
                listener.onMessagesLoaded(result, isFirstLoad);
            }
        });
    }

    private void deliver(java.util.function.Consumer<MessageLoadListener> action) {
        ImManager.getInstance().getMainHandler().post(() -> {
            MessageLoadListener listener = ImManager.getInstance().getSession(conversationId);
            if (listener != null) {
                action.accept(listener);
                listener.onLoadFinished();
            }
        });
    }
}
