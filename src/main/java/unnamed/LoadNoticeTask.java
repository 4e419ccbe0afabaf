package unnamed;

import com.soltatra.imsdk.db.greendao.GroupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's notices: its current notice as the server's group info has it (empty when none).
 */
public class LoadNoticeTask extends ImTask {
    private final String groupId;
    private final NoticeListCallback callback;

    public LoadNoticeTask(String groupId, boolean isSilent, NoticeListCallback callback) {
        this.groupId = groupId;
        this.callback = callback;
    }

    @Override
    public void run() {
        new LoadSessionTask(groupId, true, new GroupMembersCallback() {
            @Override
            public void onResult(List<com.soltatra.imsdk.netty.model.GroupMember> members) {
                GroupEntity group = GroupDbManager.getInstance().getGroup(groupId);
                List<GroupEntity.GroupNoticeDTO> notices = new ArrayList<>();
                if (group != null && group.getGroupNotice() != null) {
                    notices.add(group.getGroupNotice());
                }
                callback.onSuccess(notices);
            }

            @Override
            public void onFail(int code, String msg) {
                callback.onFail(code, msg);
            }
        }).run();
    }
}
