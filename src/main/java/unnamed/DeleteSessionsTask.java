/*
 * Sends a group quit request for the current user; success is posted only when request returns
 * true, while failures go to callback.onFail.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupQuitApi;

/**
 * Leaves a group.
 */
public class DeleteSessionsTask extends ImTask {
    private final String groupId;
    private final ActionCallback callback;

    public DeleteSessionsTask(String groupId, ActionCallback callback) {
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupQuitApi().setUserUid(uid()).setGroupId(groupId), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
