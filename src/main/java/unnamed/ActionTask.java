/*
 * Sends one group-delete request for the current user's uid and the given group id. Failures go to
 * the callback's onFail.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupDelApi;

/**
 * Dissolves a group (its owner only).
 */
public class ActionTask extends ImTask {
    private final String groupId;
    private final ActionCallback callback;

    public ActionTask(String groupId, ActionCallback callback) {
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupDelApi().setUserUid(uid()).setGroupId(groupId), callback::onFail)) {
            // onSuccess is handed to post only when request returns true.
            post(callback::onSuccess);
        }
    }
}
