/*
 * Asks the server for a conversation's newest message (limit 1), using the group endpoint when the
 * dialog type is 1 and the single-chat endpoint otherwise, both parsed into the same response
 * shape. The last row becomes a MsgBean, which is saved in ChatMemberCache and copied onto the
 * conversation as its last message, last message id and dialog time. The callback's onSuccess is
 * then posted with that same entity.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.ConversationEntity;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.ConversationGetGroupMessageApi;
import com.soltatra.imsdk.http.api.ConversationGetSingleMessageApi;
import com.soltatra.imsdk.http.api.FindSingleMessageApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.model.MsgBean;
import com.soltatra.imsdk.netty.util.HistoryMessageUtil;

import java.util.Collections;
import java.util.List;

/**
 * Refreshes a conversation's latest message from the server (latestSingleMessages or
 * latestGroupMessages) and stores it.
 */
public class UpdateConversationTask extends ImTask {
    private final ConversationEntity conversation;
    private final ConversationCallback callback;

    public UpdateConversationTask(ConversationEntity conversation, boolean isSilent, ConversationCallback callback) {
        this.conversation = conversation;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Both endpoints take a list of peers. Here it holds only this conversation's peer uid,
        // which is also the key the rows are read back under.
        List<String> peers = Collections.singletonList(conversation.getPeerUid());
        ResponseClass<HttpData<ConversationGetSingleMessageApi.Response>> type = new ResponseClass<HttpData<ConversationGetSingleMessageApi.Response>>() {
        };
        HttpData<ConversationGetSingleMessageApi.Response> data = conversation.getDialogType() == 1
                ? request(new ConversationGetGroupMessageApi().setUserUid(uid()).setPeerUidList(peers).setLimit(1), type, callback::onFail)
                : request(new ConversationGetSingleMessageApi().setUserUid(uid()).setPeerUidList(peers).setLimit(1), type, callback::onFail);
        // A null result ends the task, so onSuccess is never posted. Failures go to
        // callback::onFail, which was handed to request.
        if (data == null) {
            return;
        }
        List<FindSingleMessageApi.Response.RowsBean> rows = data.getData() == null || data.getData().getConversation() == null
                ? null : data.getData().getConversation().get(conversation.getPeerUid());
        // With no rows the conversation keeps its old last message and time, and onSuccess is
        // still posted below.
        if (rows != null && !rows.isEmpty()) {
            MsgBean latest = HistoryMessageUtil.toMsgBean(rows.get(rows.size() - 1));
            ChatMemberCache.getInstance().saveMessage(latest, conversation.getPeerUid());
            conversation.setLastMessage(latest);
            conversation.setLastMsgId(latest.getsMsgId());
            conversation.setDialogTime(latest.getLocalSendTime());
        }
        post(() -> callback.onSuccess(conversation));
    }
}
