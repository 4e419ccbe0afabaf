package unnamed;

import com.soltatra.imsdk.http.api.GroupSaveGroupForbidApi;

/**
 * Forbids all of a group's members to speak, or lifts it (the operation type as text).
 */
public class GroupActionTask extends ImTask {
    private final String groupId;
    private final String operationType;
    private final ActionCallback callback;

    public GroupActionTask(String groupId, String operationType, ActionCallback callback) {
        this.groupId = groupId;
        this.operationType = operationType;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupSaveGroupForbidApi().setUserUid(uid()).setGroupId(groupId).setOperationType(Integer.parseInt(operationType)), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
