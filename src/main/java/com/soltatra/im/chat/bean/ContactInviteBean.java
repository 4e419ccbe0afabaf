/*
 * Holds one selectable section of an invite picker: a title, a type among recent use (0), subset
 * (1) and department (2), flags for selection and for showing children, and the list of
 * InviteChildBean entries under it. InviteChildBean carries the fields of one contact or
 * conversation entry, such as names, avatars, dialog data and unread data. From these it derives
 * two values, a display name and a peer id. The JSON conversion in ContactSelectVO reads a child's
 * type, dialogType, peerUid and groupId to decide whether the child becomes a contact selection or
 * a group selection.
 */
package com.soltatra.im.chat.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.imsdk.contact.R;

import java.util.List;

@Keep
public class ContactInviteBean {
    //选择类型列表（最近使用，分组，部门）
    public static final int INVITE_LIST_NEARLY = 0;//最近使用
    public static final int INVITE_LIST_SUBSET = 1;//分组
    public static final int INVITE_LIST_GROUP = 2;//部门
    /**
     * list is null until setList is called, and getList returns that same list object, not a copy.
     */
    private List<InviteChildBean> list;
    private String title;
    /**
     * type is a plain int with no range check, so a value outside the three constants is stored
     * unchanged.
     */
    private int type;//INVITE_LIST_NEARLY, INVITE_LIST_SUBSET, INVITE_LIST_GROUP
    /**
     * showChiled and isSelected both start false and are independent of each other. Setting the
     * section's isSelected does not change the isSelected flags of its children.
     */
    private boolean showChiled = false;
    private boolean isSelected = false;

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setList(List<InviteChildBean> list) {
        this.list = list;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isShowChiled() {
        return showChiled;
    }

    public List<InviteChildBean> getList() {
        return list;
    }

    public void setShowChiled(boolean showChiled) {
        this.showChiled = showChiled;
    }

    public String getTitle() {
        return title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Keep
    public static class InviteChildBean {
        private static final String TAG = "ContactEntity";
        private long pinnedTime;//置顶序号
        /**
         * id is a boxed Long, so it is null until it is set.
         */
        private Long id;
        private String nickname;//昵称
        private String userName;//账号
        private String avatar;//头像
        /**
         * onlineStatus starts at 0 until setOnlineStatus is called.
         */
        private int onlineStatus = 0;//在线状态
        private int userType;//用户类型
        private int disableStatus;//冻结状态
        private String myId;//和对方会话中我的ID
        private String friendUserUID;//和谁对话—对方的UID
        private String peerUid;//和谁对话—对方的peerUid
        private String roleNameEn;//角色值(英文)
        private String roleName;//角色值(中文)
        private String remarks;//备注
        private String jianpin;//简拼
        private String pinyin;//全拼
        private String descRemark;//描述
        private String groupName;//群名称
        private String groupAvatar;//群头像
        private String ugUuid;//和谁对话—群uuid
        private String groupId;//和谁对话—群ID
        private String lastMsgId;//最后一条消息ID
        private int unReadCount;//未读消息数量
        private long dialogTime;//会话时间
        private int msgTop;//会话置顶
        private int msgNoPromt;//消息免打扰
        private int dialogType;//会话类型，0为单聊
        private String word;//索引字母
        private String headWearUrl;//头像挂件
        /**
         * type starts at -1, which matches none of the section constants.
         * ContactSelectVO.fullListConvert2SimpleList(String) skips any child whose type is not 0,
         * 1 or 2, so a child left at -1 is dropped there.
         */
        private int type = -1;
        private boolean isSelected = false;
        private boolean dnd;
        public static final String USER_FILE_HELPER = "100002";

        public boolean isDnd() {
            return dnd;
        }

        public int getUserType() {
            return userType;
        }

        public void setPinyin(String pinyin) {
            this.pinyin = pinyin;
        }

        public void setOnlineStatus(int onlineStatus) {
            this.onlineStatus = onlineStatus;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setUgUuid(String ugUuid) {
            this.ugUuid = ugUuid;
        }

        public String getGroupName() {
            return groupName;
        }

        public long getPinnedTime() {
            return pinnedTime;
        }

        public int getUnReadCount() {
            return unReadCount;
        }

        public void setDialogTime(long dialogTime) {
            this.dialogTime = dialogTime;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public void setLastMsgId(String lastMsgId) {
            this.lastMsgId = lastMsgId;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public String getDescRemark() {
            return descRemark;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        /**
         * Picks the label shown for this entry. A disabled entry (see isStatusDisabled) shows the
         * member_status_disabled string whatever names it has. Otherwise a non-empty remarks wins,
         * then a non-empty nickname, then userName, which is returned even if it is null or empty.
         * Example: remarks "", nickname "Ann", userName "a01" gives "Ann"; with nickname null as
         * well, it gives "a01".
         */
        public String getNickNameOrRemark() {
            if (isStatusDisabled()) return StringUtils.getString(R.string.member_status_disabled);
            return (TextUtils.isEmpty(remarks) ? (TextUtils.isEmpty(nickname) ? userName : nickname) : remarks);
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getMyId() {
            return myId;
        }

        public int getMsgTop() {
            return msgTop;
        }

        /**
         * Only a disableStatus of 4 counts as disabled; every other value, including the default
         * 0, does not.
         */
        public boolean isStatusDisabled() {
            return disableStatus == 4;
        }

        public void setPinnedTime(long pinnedTime) {
            this.pinnedTime = pinnedTime;
        }

        public String getNickname() {
            return nickname;
        }

        public void setMyId(String myId) {
            this.myId = myId;
        }

        public void setPeerUid(String peerUid) {
            this.peerUid = peerUid;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public Long getId() {
            return id;
        }

        public void setDialogType(int dialogType) {
            this.dialogType = dialogType;
        }

        public String getJianpin() {
            return jianpin;
        }

        public String getWord() {
            return word;
        }

        public int getOnlineStatus() {
            return onlineStatus;
        }

        public int getType() {
            return type;
        }

        public int getDialogType() {
            return dialogType;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        public void setDescRemark(String descRemark) {
            this.descRemark = descRemark;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getLastMsgId() {
            return lastMsgId;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public long getDialogTime() {
            return dialogTime;
        }

        /**
         * Falls back in order: the stored peerUid if non-empty, else friendUserUID if non-empty,
         * else groupId, which may itself be null. Example: peerUid null, friendUserUID "", groupId
         * "g7" returns "g7". The JSON conversion in ContactSelectVO uses this value as the id for
         * both contact and group selections, so this fallback decides which id a selection
         * carries.
         */
        public String getPeerUid() {
            return TextUtils.isEmpty(peerUid) ? (!TextUtils.isEmpty(friendUserUID) ? friendUserUID: groupId) : peerUid;
        }

        public void setUnReadCount(int unReadCount) {
            this.unReadCount = unReadCount;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setJianpin(String jianpin) {
            this.jianpin = jianpin;
        }

        public void setDnd(boolean dnd) {
            this.dnd = dnd;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public int getDisableStatus() {
            return disableStatus;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUgUuid() {
            return ugUuid;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPinyin() {
            return pinyin;
        }
    }
}
