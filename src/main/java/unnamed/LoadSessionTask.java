package unnamed;

import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.http.HttpData;
import com.soltatra.imsdk.http.api.GroupGetInfoApi;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.List;

/**
 * A group's members: from the server (refreshing the stored group and its member table) or as
 * stored. Without a callback it only refreshes the store.
 */
public class LoadSessionTask extends ImTask {
    private final String groupId;
    private final boolean fromServer;
    private final GroupMembersCallback callback;

    public LoadSessionTask(String groupId, boolean fromServer, GroupMembersCallback callback) {
        this.groupId = groupId;
        this.fromServer = fromServer;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<GroupMember> members;
        if (fromServer) {
            HttpData<GroupGetInfoApi.Response> data = request(new GroupGetInfoApi().setUserUid(uid()).setGroupId(groupId),
                    new ResponseClass<HttpData<GroupGetInfoApi.Response>>() {
                    }, callback == null ? null : callback::onFail);
            if (data == null || data.getData() == null) {
                return;
            }
            GroupEntity group = GroupDbManager.getInstance().saveGroup(data.getData());
            members = group.getGroupMemberList();
        } else {
            members = ChatMemberCache.getInstance().searchMembers(groupId, "", true, true, true);
        }
        if (callback != null) {
            post(() -> callback.onSuccess(members));
        }
    }
}
