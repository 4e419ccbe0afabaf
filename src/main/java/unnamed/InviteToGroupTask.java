/*
 * Sends the invite as the signed-in user on the task's thread, then reads the group from the local
 * group store and posts its id, name and avatar to callback.onSuccess on the main thread; a failed
 * request goes to callback.onFail with ImTask's codes.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupInvitePersonApi;

import java.util.ArrayList;

/**
 * Invites users into a group, with the reason shown when the group verifies joins.
 */
public class InviteToGroupTask extends ImTask {
    private final String groupId;
    private final ArrayList<GroupInvitePersonApi.Request> members;
    private final String inviteDesc;
    private final GroupCreateListener callback;

    public InviteToGroupTask(String groupId, ArrayList<GroupInvitePersonApi.Request> members, String inviteDesc, GroupCreateListener callback) {
        this.groupId = groupId;
        this.members = members;
        this.inviteDesc = inviteDesc;
        this.callback = callback;
    }

    @Override
    public void run() {
        // callback must not be null, because the reference callback::onFail throws at once on
        // null; a null reason is sent as an empty string.
        if (request(new GroupInvitePersonApi().setUserUid(uid()).setGroupId(groupId).setGroupMemberParams(members)
                .setInviteDesc(inviteDesc == null ? "" : inviteDesc), callback::onFail)) {
            // The group may be missing locally, and then name and avatar are passed as empty
            // strings.
            com.soltatra.imsdk.db.greendao.GroupEntity group = GroupDbManager.getInstance().getGroup(groupId);
            post(() -> callback.onSuccess(groupId, group == null ? "" : group.getGroupName(), group == null ? "" : group.getGroupAvatar()));
        }
    }
}
