/*
 * Describes one member of a group chat: identity, avatar, three name sources (own nickname,
 * in-group nickname and remark), role, friend flag, membership status and activity scores.
 * Identity is the user uid alone, because equals and hashCode compare only userUid. As a result,
 * two snapshots of the same member with different names or roles are equal and collapse into one
 * entry in hash sets and map keys. Several getters choose a display name from the same three name
 * fields with different fallbacks. The class is Serializable, and @Keep stops code shrinking from
 * removing or renaming it.
 */
package com.soltatra.imsdk.netty.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.Objects;

/**
 * 群成员
 */
@Keep
public class GroupMember implements Serializable {

    private String userUid; //用户UID
    private String userName; //用户名
    private String userAvatar; //用户头像
    private String userNickname; //用户昵称
    private String nicknameInGroup; //用户群内昵称
    private String remarks; //用户群内的备注

    /**
     * Starts at -1 until assigned, which separates an unset role from a role value of 0.
     */
    private int role = -1; //群成员当前角色
    private boolean areMyFriend; //该用户是否为我的好友

    private String joinTime; //入群时间

    /**
     * Only status 4 is treated as disabled by isStatusDisabled.
     */
    private int disableStatus; //【状态】 0: 正常 1：被提出群聊 2：主动退出群聊 3：被拉入黑名单 4.被禁言

    private String roleName; //群成员当前角色

    private String roleNameEn; //多语言使用。

    private String headWearUrl; //头像壳

    /**
     * Stored as an int flag, not a boolean, and only ever read back through getIsDel.
     */
    private int isDel; // 是否删除，1为删除，0为不删除

    private int roleId; //群成员当前角色 ID

    private long latestUpdateTime; //群内成员更新时间戳

    private long activityScore; //群聊活跃度

    private long dailyScore; //当日活跃度


    public GroupMember() {
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public void setLatestUpdateTime(long latestUpdateTime) {
        this.latestUpdateTime = latestUpdateTime;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals, so it hashes userUid alone. A null uid still hashes
        // consistently.
        return Objects.hash(userUid);
    }

    public String getUserUid() {
        return userUid;
    }

    public String getUserName() {
        return userName;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    /**
     * Example: a disableStatus of 1, 2 or 3 returns false here; only 4 returns true.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public long getLatestUpdateTime() {
        return latestUpdateTime;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }

    /**
     * Chooses the remark, then the in-group nickname, then the member's own nickname.
     * TextUtils.isEmpty treats null and "" alike. Example: remarks "" and nicknameInGroup "Ann"
     * give "Ann"; remarks "Boss" gives "Boss". It returns null when all three are empty and
     * userNickname is null.
     */
    public String getRealShowName() {
        return TextUtils.isEmpty(remarks) ?
                (TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup) : remarks;
    }

    public boolean isAreMyFriend() {
        return areMyFriend;
    }

    public void setActivityScore(long activityScore) {
        this.activityScore = activityScore;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a GroupMember, even with
        // the same uid.
        if (o == null || getClass() != o.getClass()) return false;

        GroupMember member = (GroupMember) o;

        // Objects.equals also makes two members with null uids equal.
        return Objects.equals(userUid, member.userUid);
    }

    public long getActivityScore() {
        return activityScore;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public int getRole() {
        return role;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    public long getDailyScore() {
        return dailyScore;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    /**
     * Picks the same name as getRealShowName; only remarks, nicknameInGroup and userNickname are
     * read, and disableStatus is not.
     */
    public String getRealShowNameWithDisabledStatus() {
        return TextUtils.isEmpty(remarks) ?
                (TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup) : remarks;
    }

    public void setDailyScore(long dailyScore) {
        this.dailyScore = dailyScore;
    }

    @Override
    public String toString() {
        return "GroupMember{" +
                "userUid='" + userUid + '\'' +
                ", userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userNickname='" + userNickname + '\'' +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", remarks='" + remarks + '\'' +
                ", role=" + role +
                ", areMyFriend=" + areMyFriend +
                ", joinTime='" + joinTime + '\'' +
                ", disableStatus=" + disableStatus +
                ", roleName='" + roleName + '\'' +
                ", roleNameEn='" + roleNameEn + '\'' +
                ", headWearUrl='" + headWearUrl + '\'' +
                ", isDel=" + isDel +
                ", roleId=" + roleId +
                ", latestUpdateTime=" + latestUpdateTime +
                ", activityScore=" + activityScore +
                ", dailyScore=" + dailyScore +
                '}';
    }

    public int getIsDel() {
        return isDel;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    /**
     * Uses the same order as getRealShowName, written with an early return for a non-empty remark.
     */
    public String getShowNickName() {
        if (!TextUtils.isEmpty(remarks))
            return remarks;
        return TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    public int getRoleId() {
        return roleId;
    }

    public void setAreMyFriend(boolean areMyFriend) {
        this.areMyFriend = areMyFriend;
    }

    /**
     * Skips the remark. Example: remarks "Boss", empty nicknameInGroup and userNickname "Ann" give
     * "Ann" here, but "Boss" from getShowNickName.
     */
    public String getRealSendName() {
        return TextUtils.isEmpty(nicknameInGroup) ? userNickname : nicknameInGroup;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }
}
