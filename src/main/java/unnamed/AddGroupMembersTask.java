/*
 * Sends one kick-out request that takes the listed member uids out of the group for the current
 * user. The deleteMessages flag rides along as the delete-member-messages setting.
 */
package unnamed;

import com.soltatra.imsdk.http.api.GroupKickOutPersonApi;

import java.util.ArrayList;

/**
 * Removes members from a group, with their messages when asked.
 */
public class AddGroupMembersTask extends ImTask {
    private final String groupId;
    private final ArrayList<String> userUids;
    private final boolean deleteMessages;
    private final ActionCallback callback;

    public AddGroupMembersTask(String groupId, ArrayList<String> userUids, boolean deleteMessages, ActionCallback callback) {
        this.groupId = groupId;
        this.userUids = userUids;
        this.deleteMessages = deleteMessages;
        this.callback = callback;
    }

    @Override
    public void run() {
        // request receives callback::onFail for failures. Only a true result leads to onSuccess
        // being posted, so the callback hears at most one success from this path.
        if (request(new GroupKickOutPersonApi().setUserUid(uid()).setGroupId(groupId).setGroupMemberUidList(userUids).setDelMemberMsg(deleteMessages), callback::onFail)) {
            post(callback::onSuccess);
        }
    }
}
