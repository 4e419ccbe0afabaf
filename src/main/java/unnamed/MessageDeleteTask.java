/*
 * Runs a batch message deletion on whatever thread executes it and reports the outcome on the main
 * handler. Messages with send status 1 or -1 are removed from local caches straight away. The
 * others are sent by server message id in one blocking HTTP request, and only the ids the server
 * returns are then removed locally. The listener receives the fp values of the removed messages,
 * or null with false when none was removed.
 */
package unnamed;

import android.text.TextUtils;

import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.SDKHttpEngine;
import com.soltatra.imsdk.http.api.MessageDeleteApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.List;

public class MessageDeleteTask implements Runnable{
    public List<MsgBean> messages;
    public String targetId;
    public boolean deleteForEveryone;
    public MessageDeleteListener listener;
    public String chatType;
    /**
     * The list is copied, so later changes to the caller's list do not reach the task. Target and
     * chat type come from the first message only and apply to the whole batch; if the list is
     * empty or starts with null, they stay null.
     */
    public MessageDeleteTask(List<MsgBean> messages, boolean deleteForEveryone, MessageDeleteListener listener) {
        this.messages = new ArrayList<>();
        this.messages.addAll(messages);
        if(!messages.isEmpty() && messages.get(0)!=null) {
            this.targetId = messages.get(0).getTargetId();
            this.chatType = String.valueOf(messages.get(0).getMessage_mode());
        }
        this.deleteForEveryone = deleteForEveryone;
        this.listener = listener;
    }

    public final void notifyListener(List<String> fps, boolean isSucc) {
        if(listener!=null) {
            ImManager.getInstance().getMainHandler().post(() -> listener.onDeleteResult(fps, isSucc));
        }
    }

    @Override
    public void run() {
        if(messages == null || messages.isEmpty()) {
            notifyListener(null, false);
            return;
        }
        List<String> fps = new ArrayList<>();
        List<MsgBean> mid_msgs = new ArrayList<>();
        List<String> mid = new ArrayList<>();
        for (MsgBean bean : messages) {
            // Messages without an fp are skipped entirely, since fp is what the cache calls and
            // the result list use.
            if(TextUtils.isEmpty(bean.getFp())) {
                continue;
            }
            // 发送状态为1或-1的消息只在本地删除，其余的交给服务端删除
            if (bean.getSendStatus() == 1 || bean.getSendStatus() == -1) {
                MediaCache.remove(bean.getFp());
                ChatMemberCache.getInstance().deleteMessage(targetId, bean.getFp());
                ChatMemberCache.getInstance().deleteTempMessage(targetId, bean.getFp());
                fps.add(bean.getFp());
            } else {
                if(TextUtils.isEmpty(bean.getsMsgId())) {
                    continue;
                }
                mid_msgs.add(bean);
                // mid and mid_msgs grow together, so an index into one finds the matching message
                // in the other.
                mid.add(bean.getsMsgId());
            }
        }
        try {
            HttpData<MessageDeleteApi.Response> response =
                SDKHttpEngine.post(new MessageDeleteApi()
                    .setUserUid(ImManager.getInstance().getSdkSettings().getUserUid())
                    .setChatType(chatType)
                    .setReceiveId(targetId)
                    .setOperationStatus(deleteForEveryone?2:1)
                    .setsMsgIdList(mid),new ResponseClass<HttpData<MessageDeleteApi.Response>>(){});
            if(response!=null && response.isSucceed() && response.getData()!=null && response.getData().getDelMsgIdList()!=null && !response.getData().getDelMsgIdList().isEmpty()) {
                for (String deleteId : response.getData().getDelMsgIdList()) {
                    // Maps a returned server id back to its message. For example, if mid is [a, b]
                    // and the server returns [b], index 1 selects the second queued message. Ids
                    // that were not sent are ignored, and a duplicated id always resolves to its
                    // first occurrence.
                    int idx = mid.indexOf(deleteId);
                    if(idx<0) {
                        continue;
                    }
                    MsgBean bean = mid_msgs.get(idx);
                    ChatMemberCache.getInstance().deleteMessage(targetId, bean.getFp());
                    ChatMemberCache.getInstance().deleteTempMessage(targetId, bean.getFp());
                    fps.add(bean.getFp());
                }
            }
        } catch (Exception e) {
            // A failed request is only printed; local deletions already in fps are still reported.
            e.printStackTrace();
        }
        // Success means at least one message was removed, locally or by the server, so a partly
        // failed batch still reports true with the removed fp values.
        if (fps.isEmpty()) {
            notifyListener(null, false);
        } else {
            notifyListener(fps, true);
        }
    }
}
