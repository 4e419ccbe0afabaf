/*
 * Requests one group member's details, stores them in ChatMemberCache and posts the member to
 * onSuccess.
 */
package unnamed;

import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.GroupGetMemberInfoApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.model.GroupMember;

/**
 * Loads one member of a group from the server and keeps it in the member table.
 */
public class QueueRequestTask extends ImTask {
    private final String groupId;
    private final String memberUid;
    private final GroupMemberCallback callback;

    public QueueRequestTask(String groupId, String memberUid, GroupMemberCallback callback) {
        this.groupId = groupId;
        this.memberUid = memberUid;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The member's uid, not the current user's, goes into setUserUid.
        HttpData<GroupMember> data = request(new GroupGetMemberInfoApi().setGroupId(groupId).setUserUid(memberUid),
                new ResponseClass<HttpData<GroupMember>>() {
                }, callback::onFail);
        if (data != null && data.getData() != null) {
            GroupMember member = data.getData();
            // The third argument is always true, and the fourth is true only for roles 1 and 2.
            ChatMemberCache.getInstance().saveGroupMember(groupId, member, true, member.getRole() == 1 || member.getRole() == 2);
            post(() -> callback.onSuccess(member));
        } else if (data != null) {
            fail(callback::onFail, data.getCode(), data.getMsg());
        }
    }
}
