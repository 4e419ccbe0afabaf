/*
 * Renames a group by calling the rename API with the signed-in uid, the group id and the new name,
 * then reports the outcome to the callback.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupNameModifyApi;

/**
 * Renames a group.
 */
public class ModifyGroupTask extends ImTask {
    private final String groupId;
    private final String groupName;
    private final ActionCallback callback;

    public ModifyGroupTask(String groupId, String groupName, ActionCallback callback) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.callback = callback;
    }

    @Override
    public void run() {
        // onSuccess is posted only when request returns true; failures go to the onFail handed to
        // it.
        if (request(new GroupNameModifyApi().setUserUid(uid()).setGroupId(groupId).setGroupName(groupName), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
