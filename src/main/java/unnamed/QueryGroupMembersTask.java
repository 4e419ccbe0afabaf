/*
 * Fetches a group's manager list and turns each entry into a GroupMember carrying uid, avatar,
 * nickname, group nickname and role. The resulting list is then posted to onSuccess.
 */
package unnamed;

import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.GroupGetManagerListApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's owner and admins as the server lists them.
 */
public class QueryGroupMembersTask extends ImTask {
    private final String groupId;
    private final GroupMembersCallback callback;

    public QueryGroupMembersTask(String groupId, GroupMembersCallback callback) {
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void run() {
        HttpData<List<GroupGetManagerListApi.Response>> data = request(new GroupGetManagerListApi().setUserUid(uid())
                .setGroupId(groupId), new ResponseClass<HttpData<List<GroupGetManagerListApi.Response>>>() {
        }, callback::onFail);
        // A null result from request ends the run here without posting anything.
        if (data == null) {
            return;
        }
        List<GroupMember> managers = new ArrayList<>();
        // A response whose data is null still succeeds, with an empty list.
        if (data.getData() != null) {
            for (GroupGetManagerListApi.Response manager : data.getData()) {
                GroupMember member = new GroupMember();
                member.setUserUid(manager.getUserUid());
                member.setUserAvatar(manager.getUserAvatar());
                member.setUserNickname(manager.getUserNickname());
                member.setNicknameInGroup(manager.getNicknameInGroup());
                member.setRole(manager.getRole());
                managers.add(member);
            }
        }
        // managers is not touched after this point, so the posted lambda sees the finished list.
        post(() -> callback.onSuccess(managers));
    }
}
