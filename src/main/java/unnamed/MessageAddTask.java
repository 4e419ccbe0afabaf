package unnamed;

import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.List;

/**
 * Searches a group's stored members by name, keeping oneself, the admins and the robots as asked.
 */
public class MessageAddTask extends ImTask {
    private final String groupId;
    private final String keyword;
    private final boolean retainSelf;
    private final boolean retainAdmin;
    private final boolean retainRobot;
    private final MemberListCallback callback;

    public MessageAddTask(String groupId, String keyword, boolean retainSelf, boolean retainAdmin, boolean retainRobot, MemberListCallback callback) {
        this.groupId = groupId;
        this.keyword = keyword;
        this.retainSelf = retainSelf;
        this.retainAdmin = retainAdmin;
        this.retainRobot = retainRobot;
        this.callback = callback;
    }

    @Override
    public void run() {
        List<GroupMember> members = ChatMemberCache.getInstance().searchMembers(groupId, keyword == null ? "" : keyword,
                retainSelf, retainAdmin, retainRobot);
        post(() -> callback.onResult(members));
    }
}
