/*
 * Keeps the signed-in user's groups in the greenDAO table for GroupEntity. Single fields are
 * changed only on a row that is already stored. A group is removed together with its member table.
 * saveGroup turns the server's group info into a fresh entity, hands each member to
 * ChatMemberCache and then writes the row.
 */
package unnamed;

import com.google.gson.Gson;
import com.soltatra.imsdk.db.greendao.GroupEntity;
import com.soltatra.imsdk.db.greendao.auto.GroupEntityDao;
import com.soltatra.imsdk.http.api.GroupGetInfoApi;
import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.ArrayList;
import java.util.List;

/**
 * The groups of the signed-in user as last loaded from the server, in the user's IM database
 * (GroupEntityDao), with their members in the member tables.
 */
public class GroupDbManager {

    private static final GroupDbManager INSTANCE = new GroupDbManager();
    private static final Gson GSON = new Gson();

    public static GroupDbManager getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on every call from the signed-in uid, so after a user switch the next call reads
     * that user's database.
     */
    private GroupEntityDao dao() {
        return MessageTempDao.getInstance().getDaoSession(ImManager.getInstance().getSdkSettings().getUserUid()).getGroupEntityDao();
    }

    /** The stored group, or null. */
    public GroupEntity getGroup(String groupId) {
        // A null id returns null without touching the DAO, and an unknown id gives load's null.
        return groupId == null ? null : dao().load(groupId);
    }

    /** Marks the group usable (true) or locked. */
    public void setGroupStatus(String groupId, boolean usable) {
        GroupEntity group = getGroup(groupId);
        // Nothing is written when the group is not stored, and no row is created.
        if (group != null) {
            group.setGroupStatus(usable ? 1 : 0);
            dao().update(group);
        }
    }

    /** Stores the group's new avatar. */
    public void setGroupAvatar(String groupId, String avatar) {
        GroupEntity group = getGroup(groupId);
        if (group != null) {
            group.setGroupAvatar(avatar);
            dao().update(group);
        }
    }

    /** Forgets the group and its members. */
    public void removeGroup(String groupId) {
        // The row goes first, then the group's member table through GroupMemberDao.
        dao().deleteByKey(groupId);
        new GroupMemberDao().dropTable(groupId);
    }

    /** Stores the group the server returned, with its members, and returns it. */
    public GroupEntity saveGroup(GroupGetInfoApi.Response info) {
        // A new entity rather than the stored one, so each column comes from this response or from
        // the entity's defaults.
        GroupEntity group = new GroupEntity();
        group.setMyId(ImManager.getInstance().getSdkSettings().getUserUid());
        group.setGroupId(info.getGroupId());
        group.setGroupName(info.getGroupName());
        group.setGroupAvatar(info.getGroupAvatar());
        group.setGroupStatus(info.getGroupStatus());
        group.setMemberCount(info.getMemberCount());
        group.setNicknameInGroup(info.getNicknameInGroup());
        group.setUserUid(info.getUserUid());
        group.setAvatar(info.getAvatar());
        group.setUserGroupRole(info.getUserGroupRole());
        // A server flag counts as true only when it is exactly 1; 0 or any other value, such as 2,
        // becomes false.
        group.setMsgNoPromt(info.getMsgNoPromt() == 1);
        group.setMsgTop(info.getMsgTop() == 1);
        group.setIsPrivateChat(info.getIsPrivateChat() == 1);
        group.setIsNetCall(info.getIsNetCall() == 1);
        group.setIsNeedVerify(info.getIsNeedVerify() == 1);
        group.setIsActiveEnabled(info.getIsActiveEnabled() == 1);
        group.setIsMessageInform(info.getIsMessageInform() == 1);
        group.setIsShowHistory(info.getIsShowHistory() == 1);
        group.setIsShowQrCode(info.getIsShowQrCode() == 1);
        group.setIsGroupInformStatus(info.getGroupInformStatus() == 1);
        group.setIsCloseSearchUser(info.getCloseSearchUser() == 1);
        group.setCanMsgTime(info.getCanMsgTime());
        // Rows saved here always count as group chats.
        group.setIsGroupChat(true);
        List<GroupMember> members = new ArrayList<>();
        if (info.getGroupMemberList() != null) {
            for (GroupGetInfoApi.Response.GroupMemberListDTO dto : info.getGroupMemberList()) {
                GroupMember member = new GroupMember();
                member.setUserUid(dto.getUserUid());
                member.setUserNickname(dto.getUserNickname());
                member.setUserAvatar(dto.getUserAvatar());
                member.setNicknameInGroup(dto.getNicknameInGroup());
                member.setRemarks(dto.getRemarks());
                member.setRole(dto.getRole());
                member.setRoleId(dto.getRoleId());
                member.setRoleName(dto.getRoleName());
                member.setRoleNameEn(dto.getRoleNameEn());
                member.setHeadWearUrl(dto.getHeadWearUrl());
                // Each member is cached as it is mapped. The last argument is true only for role 1
                // or 2, so role 3 gives false.
                ChatMemberCache.getInstance().saveGroupMember(info.getGroupId(), member, true, dto.getRole() == 1 || dto.getRole() == 2);
                members.add(member);
            }
        }
        group.setGroupMemberList(members);
        if (info.getGroupNotice() != null) {
            // A JSON round trip copies the API's notice into GroupNoticeDTO by field name. When
            // there is no notice, the entity's notice stays unset.
            group.setGroupNotice(GSON.fromJson(GSON.toJson(info.getGroupNotice()), GroupEntity.GroupNoticeDTO.class));
        }
        // Replaces any stored row with the same key by this new entity.
        dao().insertOrReplace(group);
        return group;
    }
}
