/*
 * Sends a group's call permission as status 1 when allowed and 0 when not. onSuccess is posted
 * only when request returns true, and no local state is changed.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupCloseCallSetApi;

/**
 * Allows or forbids audio and video calls in a group.
 */
public class QueryFriendRequestsTask extends ImTask {
    private final String groupId;
    private final boolean allowed;
    private final ActionCallback callback;

    public QueryFriendRequestsTask(String groupId, boolean allowed, ActionCallback callback) {
        this.groupId = groupId;
        this.allowed = allowed;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupCloseCallSetApi().setUserUid(uid()).setGroupId(groupId).setStatus(allowed ? 1 : 0), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
