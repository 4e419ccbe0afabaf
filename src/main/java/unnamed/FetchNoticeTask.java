/*
 * Fetches one group notice by id on the task's thread and posts the server's notice to the
 * callback. callback.onFail is handed to request for failures, and no success is posted then.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.GroupNoticeGetInfoApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

/**
 * One group notice by its id.
 */
public class FetchNoticeTask extends ImTask {
    private final String noticeId;
    private final NoticeCallback callback;

    public FetchNoticeTask(String noticeId, NoticeCallback callback) {
        this.noticeId = noticeId;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpData<GroupEntity.GroupNoticeDTO> data = request(new GroupNoticeGetInfoApi().setUserUid(uid()).setGroupId("")
                .setNoticeId(noticeId), new ResponseClass<HttpData<GroupEntity.GroupNoticeDTO>>() {
        }, callback::onFail);
        // Success is posted only when request returns a non-null answer.
        if (data != null) {
            post(() -> callback.onSuccess(data.getData()));
        }
    }
}
