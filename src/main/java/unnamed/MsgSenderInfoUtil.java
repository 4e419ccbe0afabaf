package unnamed;

import android.text.TextUtils;

import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.netty.model.GroupMember;
import com.soltatra.imsdk.netty.model.MsgBean;

import java.util.List;

/**
 * Who a group message comes from, as the group's stored members know them, and what the user's
 * role lets them see.
 */
public class MsgSenderInfoUtil {

    private MsgSenderInfoUtil() {
    }

    /** Fills the message's sender name, avatar and role from the stored group member. */
    public static void fillSenderInfo(MsgBean msgBean, String groupId, String userUid) {
        GroupMember member = ChatMemberCache.getInstance().getGroupMember(groupId, userUid);
        if (member == null) {
            return;
        }
        String name = !TextUtils.isEmpty(member.getNicknameInGroup()) ? member.getNicknameInGroup() : member.getUserNickname();
        if (!TextUtils.isEmpty(name)) {
            msgBean.setFromNickName(name);
        }
        msgBean.setFromAvatar(member.getUserAvatar());
        msgBean.setRoleName(member.getRoleName());
        msgBean.setRoleNameEn(member.getRoleNameEn());
        msgBean.setHeadWearUrl(member.getHeadWearUrl());
    }

    /** Whether the user owns the group. */
    public static boolean isOwner(String groupId) {
        GroupEntity group = GroupDbManager.getInstance().getGroup(groupId);
        return group != null && group.getUserGroupRole() == 1;
    }

    /** Whether a notice shown to some members only (switch 1: those listed) reaches the user. */
    public static boolean isVisible(int informSwitch, List<String> informUidList) {
        return informSwitch != 1 || (informUidList != null && informUidList.contains(ImManager.getInstance().getSdkSettings().getUserUid()));
    }
}
