/*
 * Asks the server for the robots of one group, without the user's id, and posts the list to
 * callback.onSuccess on the main thread; a failure goes to callback.onFail.
 */
package unnamed;

import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.RobotListApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

import java.util.ArrayList;
import java.util.List;

/**
 * The robots of a group.
 */
public class LoadEmojiTask extends ImTask {
    private final String groupId;
    private final MediaLoadCallback callback;

    public LoadEmojiTask(String groupId, boolean isSilent, MediaLoadCallback callback) {
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpData<List<RobotListApi.RobotModel>> data = request(new RobotListApi().setGroupId(groupId),
                new ResponseClass<HttpData<List<RobotListApi.RobotModel>>>() {
                }, callback::onFail);
        if (data != null) {
            // A successful answer with no data becomes an empty list, so onSuccess is never handed
            // null.
            List<?> robots = data.getData() == null ? new ArrayList<>() : data.getData();
            post(() -> callback.onSuccess(robots));
        }
    }
}
