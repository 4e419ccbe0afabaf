/*
 * Runs one request for the current user's off-line server messages, turns every returned row into
 * a system MsgBean and posts the resulting list to the callback. The request is given
 * callback::onFail as its failure handler, and when it yields no data nothing is posted.
 */
package unnamed;

import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.FindServerOffLineMessageApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The server notices the user missed while off line, each as a system message carrying the
 * notice's JSON.
 */
public class NotifyReadTask extends ImTask {
    private final ReadCallback callback;

    public NotifyReadTask(ReadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // Only page 1 with a page size of 100 is requested, so rows past the first hundred are not
        // fetched by this task.
        HttpData<FindServerOffLineMessageApi.Response> data = request(new FindServerOffLineMessageApi().setUserUid(uid())
                .setPageNumber(1).setPageSize(100), new ResponseClass<HttpData<FindServerOffLineMessageApi.Response>>() {
        }, callback::onFail);
        if (data != null) {
            List<MsgBean> notices = toNotices(data.getData());
            post(() -> callback.onSuccess(notices));
        }
    }

    /**
     * Maps rows one to one in server order. A null response or a null row list gives an empty
     * list, never null. The sender uid is used as sender, real sender and target, so each notice's
     * target is the uid that sent it.
     */
    static List<MsgBean> toNotices(FindServerOffLineMessageApi.Response response) {
        List<MsgBean> notices = new ArrayList<>();
        if (response != null && response.getRows() != null) {
            for (FindServerOffLineMessageApi.Response.RowsBean row : response.getRows()) {
                MsgBean msgBean = MsgBean.createBaseSystemMsg(row.getSmsgType());
                msgBean.setsMsgId(row.getSmsgId());
                msgBean.setFromUid(row.getFromUid());
                msgBean.setFromRealUid(row.getFromUid());
                msgBean.setFromNickName(row.getNick());
                msgBean.setFromAvatar(row.getIcon());
                msgBean.setTargetId(row.getFromUid());
                msgBean.setLocalSendTime(row.getSendTime());
                msgBean.setContent(row.getMessageBody());
                notices.add(msgBean);
            }
        }
        return notices;
    }
}
