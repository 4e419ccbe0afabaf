/*
 * Sends whether new members of a group may see its history, and posts callback.onSuccess when
 * request reports success. callback.onFail is handed to request for failures.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupNewMemberDisplayHistorySetApi;

/**
 * Lets new members of a group see its history, or not.
 */
public class FetchUserInfoTask extends ImTask {
    private final String groupId;
    private final boolean show;
    private final ActionCallback callback;

    public FetchUserInfoTask(String groupId, boolean show, ActionCallback callback) {
        this.groupId = groupId;
        this.show = show;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The flag goes to the server as 1 for show and 0 for hide.
        if (request(new GroupNewMemberDisplayHistorySetApi().setUserUid(uid()).setGroupId(groupId).setStatus(show ? 1 : 0), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
