/*
 * Sends the group's server-notice setting for the current user: status 1 when inform is true, 0
 * otherwise. Success is posted only when request returns true, and failures go to callback.onFail.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupCloseServerMsgNotifySetApi;

/**
 * Turns a group's server notices (joins, leaves and the like) on or off.
 */
public class FetchGroupDetailTask extends ImTask {
    private final String groupId;
    private final boolean inform;
    private final ActionCallback callback;

    public FetchGroupDetailTask(String groupId, boolean inform, ActionCallback callback) {
        this.groupId = groupId;
        this.inform = inform;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupCloseServerMsgNotifySetApi().setUserUid(uid()).setGroupId(groupId).setStatus(inform ? 1 : 0), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
