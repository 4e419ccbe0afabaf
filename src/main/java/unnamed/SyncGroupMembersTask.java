/*
 * Sends the group id and the new nickname to the group-nickname API, then reports through post to
 * callback.onSuccess, or to callback.onFail when the request fails. Nothing local is updated here.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupNickNameModifyApi;

/**
 * Sets the user's nickname in a group.
 */
public class SyncGroupMembersTask extends ImTask {
    private final String groupId;
    private final String nickname;
    private final ActionCallback callback;

    public SyncGroupMembersTask(String groupId, String nickname, ActionCallback callback) {
        this.groupId = groupId;
        this.nickname = nickname;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupNickNameModifyApi().setUserUid(uid()).setGroupId(groupId).setGroupNickName(nickname), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
