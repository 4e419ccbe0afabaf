/*
 * Leaf row node for a list, carrying display and conversation data such as names, pinyin index
 * fields, avatars, pin and mute flags, role titles and status. A row is identified by a resolved
 * peer id: getPeerUid falls back from peerUid to friendUserUID to groupId. equals and hashCode
 * both use that value, so two rows with the same resolved id compare equal whatever else differs.
 * getNickNameOrRemark picks the label shown for the row, and getChildNode returns null, so the
 * node has no children in the tree.
 */
package com.soltatra.imsdk.contact.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.soltatra.imsdk.contact.R;

import java.util.List;
import java.util.Objects;

@Keep
public class SecondNode extends BaseNode {

    public static final String USER_FILE_HELPER = "100002";

    /**
     * Selection state kept on the node; it starts false and is changed by setSelected.
     */
    private boolean isSelected = false;

    private static final String TAG = "ContactEntity";
    /**
     *
     * 首字母索引
     */
    private String word;
    /**
     *
     * 拼音
     */
    private String pinyin;
    /**
     *
     * 拼音简拼
     */
    private String jianpin;

    /**
     *  '免打扰'
     */
    private int msgNoPromt;

    /**
     * Set and read apart from msgNoPromt; neither setter touches the other field.
     */
    private boolean dnd;

    /**
     *
     * '群组/用户ID'
     */
    private String peerUid;

    /**
     * Third fallback in getPeerUid, used only when both peerUid and friendUserUID are empty.
     */
    private String groupId;

    /**
     * Second fallback in getPeerUid, used when peerUid is empty.
     */
    private String friendUserUID;

    /**
     *
     * 备注
     */
    private String remarks;

    /**
     * 描述备注
     */
    private String descRemark;

    /**
     * Used by getNickNameOrRemark when remarks is empty; if nickname is empty too, userName is
     * shown instead.
     */
    private String nickname;

    /**
     *
     * 群名
     */
    private String groupName;

    private String userName;

    private String groupAvatar;

    /**
     *
     * '用户/群头像'
     */
    private String avatar;
    /**
     *
     * 最后一条消息ID
     */
    private String lastMsgId;
    /**
     *
     * 置顶信息
     */
    private int msgTop;
    /**
     *
     * 置顶时间
     */
    private long pinnedTime;
    /**
     *
     * 最后更新时间
     */
    private long dialogTime;
    /**
     *
     * 类型
     */
    private int dialogType;

    /**
     *
     * 未读消息数
     */
    private int unReadCount;

    /**
     * Boxed, so it stays null until setId is called.
     */
    private Long id;
    /**
     * ID
     */
    private String myId;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Starts true, so a node counts as enabled unless setEnabled(false) is called. It is separate
     * from disableStatus.
     */
    private boolean enabled = true;

    private int onlineStatus = 0;


    /**
     * 头衔
     */
    private String roleName;
    private String roleNameEn;

    /**
     *
     * 用户账号类型
     */
    private int userType;

    private String ugUuid;

    private String headWearUrl;

    public void setHeadWearUrl(String headWearUrl) {
        this.headWearUrl = headWearUrl;
    }


    public String getGroupAvatar() {
        return groupAvatar;
    }

    public Long getId() {
        return id;
    }

    public String getMyId() {
        return myId;
    }

    public int getDialogType() {
        return dialogType;
    }

    public long getDialogTime() {
        return dialogTime;
    }

    public String getLastMsgId() {
        return lastMsgId;
    }

    public String getJianpin() {
        return jianpin;
    }

    public String getPinyin() {
        return pinyin;
    }

    public String getRemarks() {
        return remarks;
    }

    public long getPinnedTime() {
        return pinnedTime;
    }

    public String getWord() {
        return word;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getHeadWearUrl() {
        return headWearUrl;
    }

    public String getNickname() {
        return nickname;
    }

    private String title;

    /**
     * Starts at -1 and changes only through setType.
     */
    private int type = -1;

    public String getDescRemark() {
        return descRemark;
    }

    public String getUserName() {
        return userName;
    }

    public int getDisableStatus() {
        return disableStatus;
    }

    public int getUserType() {
        return userType;
    }

    public String getUgUuid() {
        return ugUuid;
    }

    /**
     * Chooses the label in this order: the disabled-member text when isStatusDisabled is true,
     * else remarks when non-empty, else nickname when non-empty, else userName. For example, with
     * remarks and nickname empty and userName set, userName is returned. With remarks set, it wins
     * over both names.
     */
    public String getNickNameOrRemark(){
        if(isStatusDisabled()){
            return StringUtils.getString(R.string.member_status_disabled);
        }else if(TextUtils.isEmpty(remarks)){
            // userName is returned as it is, so the result can be null or empty when all three
            // sources are unset.
            return  TextUtils.isEmpty(nickname) ? userName : nickname;
        }

        return remarks;
    }

    /**
     * Starts at 0, and only the value 4 makes isStatusDisabled true.
     */
    private int disableStatus;

    public String getFriendUserUID() {
        return friendUserUID;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Any value other than 4 counts as not disabled.
     */
    public boolean isStatusDisabled() {
        return disableStatus == 4;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getMsgTop() {
        return msgTop;
    }

    public int getMsgNoPromt() {
        return msgNoPromt;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleNameEn() {
        return roleNameEn;
    }

    public boolean isDnd() {
        return dnd;
    }

    public String getGroupId() {
        return groupId;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    /**
     * Returns the first non-empty value of peerUid, friendUserUID and groupId, else an empty
     * string, so it never returns null. For example, with peerUid and friendUserUID empty and
     * groupId set, it gives the group id. If friendUserUID is also set, friendUserUID wins.
     */
    public String getPeerUid() {
        return !TextUtils.isEmpty(peerUid) ? peerUid : TextUtils.isEmpty(friendUserUID) ? TextUtils.isEmpty(groupId) ? "" : groupId : friendUserUID;
    }

    public int getType() {
        return type;
    }

    /**
     * A second-level node is a leaf, so it reports no children.
     */
    @Nullable
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only the title is set here; every other field keeps its default until its setter runs.
     */
    public SecondNode(String title) {
        this.title = title;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setJianpin(String jianpin) {
        this.jianpin = jianpin;
    }

    public void setMsgNoPromt(int msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public void setDnd(boolean dnd) {
        this.dnd = dnd;
    }

    public void setPeerUid(String peerUid) {
        this.peerUid = peerUid;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setDescRemark(String descRemark) {
        this.descRemark = descRemark;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setLastMsgId(String lastMsgId) {
        this.lastMsgId = lastMsgId;
    }

    public void setMsgTop(int msgTop) {
        this.msgTop = msgTop;
    }

    public void setPinnedTime(long pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    public void setDialogTime(long dialogTime) {
        this.dialogTime = dialogTime;
    }

    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleNameEn(String roleNameEn) {
        this.roleNameEn = roleNameEn;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setFriendUserUID(String friendUserUID) {
        this.friendUserUID = friendUserUID;
    }

    public void setDisableStatus(int disableStatus) {
        this.disableStatus = disableStatus;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUgUuid(String ugUuid) {
        this.ugUuid = ugUuid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    /**
     * Two nodes are equal when their resolved peer ids match, even if one got its id from peerUid
     * and the other from friendUserUID or groupId.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SecondNode contact = (SecondNode) o;

        return Objects.equals(getPeerUid(),contact.getPeerUid());

    }

    /**
     * Hashes the same resolved peer id that equals compares, so equal nodes share a hash. A node
     * with no id at all hashes like an empty string, which gives 0.
     */
    @Override
    public int hashCode() {
        return this.getPeerUid() != null ? this.getPeerUid().hashCode() : 0;
    }
}
