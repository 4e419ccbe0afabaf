/*
 * Grants or withdraws group admin rights for a list of members in a single request made as the
 * current user. The set flag picks the operation type: 1 when true, 2 when false. A failure goes
 * to callback.onFail as the failure hook given to request, and onSuccess is posted only when
 * request returns true.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupSetOrRemoveManagerApi;

import java.util.ArrayList;

/**
 * Makes members a group's admins (set) or takes that from them.
 */
public class RemoveGroupMembersTask extends ImTask {
    private final String groupId;
    private final ArrayList<String> userUids;
    private final boolean set;
    private final ActionCallback callback;

    public RemoveGroupMembersTask(String groupId, ArrayList<String> userUids, boolean set, ActionCallback callback) {
        this.groupId = groupId;
        this.userUids = userUids;
        this.set = set;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (request(new GroupSetOrRemoveManagerApi().setUserUid(uid()).setGroupId(groupId).setGroupMemberUidList(userUids).setOperationType(set ? 1 : 2), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
