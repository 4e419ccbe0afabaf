/*
 * run() walks the history from page 1 (the newest) with fetch, which saves every row it gets into
 * ChatMemberCache. run() keeps for its report either all rows or only those newer than
 * lastSyncTime. It stops at a short page, or at a page whose oldest row is already synced. fetch
 * is static, takes an optional anchor message and a direction, and returns each page oldest first,
 * or null when the request failed.
 */
package unnamed;

import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.FindGroupMessageApi;
import com.soltatra.imsdk.http.api.FindSingleMessageApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.util.HistoryMessageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Pulls a conversation's messages from the server's history into the local store: all of it
 * (fullSync, page by page) or those sent after the time.
 */
public class SyncMessagesTask extends ImTask {
    /**
     * This is the number of rows per page; a page with fewer rows is taken as the end of the
     * history.
     */
    static final int PAGE_SIZE = 50;

    private final String peerUid;
    private final boolean fullSync;
    private final long lastSyncTime;
    private final SyncCallback callback;

    public SyncMessagesTask(String peerUid, boolean fullSync, long lastSyncTime, SyncCallback callback) {
        this.peerUid = peerUid;
        this.fullSync = fullSync;
        this.lastSyncTime = lastSyncTime;
        this.callback = callback;
    }

    @Override
    public void run() {
        boolean isGroup = isGroup(peerUid);
        List<MsgBean> stored = new ArrayList<>();
        for (int page = 1; ; page++) {
            // With no callback, failures go unreported. A failed page ends the run without
            // onSuccess, while rows saved from earlier pages stay stored.
            List<MsgBean> rows = fetch(peerUid, isGroup, null, false, page, callback == null ? null : callback::onFail);
            if (rows == null) {
                return;
            }
            for (MsgBean msgBean : rows) {
                // fetch has already saved every row, so this filter only changes which messages
                // are reported, not which are stored.
                if (fullSync || msgBean.getLocalSendTime() > lastSyncTime) {
                    stored.add(msgBean);
                }
            }
            // Pages come back oldest first, so rows.get(0) is the page's oldest message. With
            // lastSyncTime 1000 and a full page whose oldest row is at 900, the loop stops after
            // this page. An empty page stops on the size test before get(0) is reached.
            if (rows.size() < PAGE_SIZE || (!fullSync && rows.get(0).getLocalSendTime() <= lastSyncTime)) {
                break;
            }
        }
        if (callback != null) {
            post(() -> callback.onSuccess(stored));
        }
    }

    /**
     * A local conversation decides by its dialog type (1 means group). Without one, the peer
     * counts as a group when GroupDbManager knows the id.
     */
    static boolean isGroup(String peerUid) {
        com.soltatra.imsdk.db.greendao.ConversationEntity conversation = ConversationRepository.getInstance().getConversation(peerUid);
        return conversation != null ? conversation.getDialogType() == 1 : GroupDbManager.getInstance().getGroup(peerUid) != null;
    }

    /**
     * One page (1 = newest) of the conversation's history, older than the message with the server
     * id when one is given (newer, when newer is true), stored locally and returned oldest first;
     * null when the request failed.
     */
    static List<MsgBean> fetch(String peerUid, boolean isGroup, String sMsgId, boolean newer, int page, Failure failure) {
        // An empty anchor means no anchor message; "1" asks for messages newer than the anchor and
        // "0" for older ones.
        String anchor = sMsgId == null ? "" : sMsgId;
        String than = newer ? "1" : "0";
        // Both APIs are parsed into FindSingleMessageApi.Response, so a single row type serves
        // groups and one-to-one chats.
        HttpData<FindSingleMessageApi.Response> data = isGroup
                ? request(new FindGroupMessageApi().setUserUid(uid()).setGroupId(peerUid).setsMsgId(anchor).setIsThanMsgId(than)
                .setPageNumber(page).setPageSize(PAGE_SIZE), new ResponseClass<HttpData<FindSingleMessageApi.Response>>() {
        }, failure)
                : request(new FindSingleMessageApi().setUserUid(uid()).setFromUid(peerUid).setsMsgId(anchor).setIsThanMsgId(than)
                .setPageNumber(page).setPageSize(PAGE_SIZE), new ResponseClass<HttpData<FindSingleMessageApi.Response>>() {
        }, failure);
        if (data == null) {
            return null;
        }
        List<MsgBean> list = new ArrayList<>();
        if (data.getData() != null && data.getData().getRows() != null) {
            for (FindSingleMessageApi.Response.RowsBean row : data.getData().getRows()) {
                MsgBean msgBean = HistoryMessageUtil.toMsgBean(row);
                ChatMemberCache.getInstance().saveMessage(msgBean, peerUid);
                list.add(msgBean);
            }
        }
        // Rows are saved in the order the server sent them; only the returned list is sorted
        // oldest first.
        list.sort(ImManager::compareMessages);
        return list;
    }
}
