/*
 * Requests a group's forbid entries as the signed-in user in a single request and posts them to
 * callback.onSuccess on the main thread; a failed request reaches callback.onFail with ImTask's
 * codes.
 */
package unnamed;

import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.GroupFindAllForbidApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The members of a group who are forbidden to speak, and until when.
 */
public class LoadMediaTask extends ImTask {
    private final String groupId;
    private final MediaLoadCallback callback;

    public LoadMediaTask(String groupId, int page, boolean isSilent, MediaLoadCallback callback) {
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpData<List<GroupEntity.GroupMemberForbidDTO>> data = request(new GroupFindAllForbidApi().setUserUid(uid()).setGroupId(groupId),
                new ResponseClass<HttpData<List<GroupEntity.GroupMemberForbidDTO>>>() {
                }, callback::onFail);
        if (data != null) {
            // No data becomes an empty list; the list is typed List<?> so it fits the same
            // callback type LoadEmojiTask hands its robots to.
            List<?> forbidden = data.getData() == null ? new ArrayList<>() : data.getData();
            post(() -> callback.onSuccess(forbidden));
        }
    }
}
