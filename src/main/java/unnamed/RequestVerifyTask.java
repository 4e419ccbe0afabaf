/*
 * Fetches the current user's speaking-ban status in one group. The typed ResponseClass tells
 * request which HttpData shape to parse, and callback.onFail is its failure hook.
 */
package unnamed;

import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.GroupGetGroupForbidStatusApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

/**
 * Asks whether the user may speak in the group, and until when not.
 */
public class RequestVerifyTask extends ImTask {
    private final String groupId;
    private final VerifyCallback callback;

    public RequestVerifyTask(String groupId, VerifyCallback callback) {
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpData<GroupGetGroupForbidStatusApi.Response> data = request(new GroupGetGroupForbidStatusApi().setUserUid(uid())
                .setGroupId(groupId), new ResponseClass<HttpData<GroupGetGroupForbidStatusApi.Response>>() {
        }, callback::onFail);
        // A null result means the request failed. Otherwise the inner payload is posted as is, and
        // it may itself be null.
        if (data != null) {
            post(() -> callback.onSuccess(data.getData()));
        }
    }
}
