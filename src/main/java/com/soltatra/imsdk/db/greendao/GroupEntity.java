/*
 * Holds the state of one group chat for the user in myId: ids, name and avatars, owner uid,
 * counts, the user's own role and nickname, a set of boolean switches, and two nested holders for
 * a per-user forbid record and a notice. Values arrive either all at once through the long
 * constructor or one at a time through setters, and are read back through getters; no method here
 * validates or derives a value. The member list, the notice and canMsgTime are not constructor
 * arguments and must be set afterwards. @Keep stops code shrinking from removing or renaming the
 * class and its members.
 */
package com.soltatra.imsdk.db.greendao;

import androidx.annotation.Keep;

import com.soltatra.imsdk.netty.model.GroupMember;

import java.util.List;
import java.util.Objects;

/**
 * 群信息
 */
@Keep
public class GroupEntity {

    /**
     * 用户id
     */
    private String myId;

    /**
     * 群聊id
     */
    private String groupId;
    /**
     * 群聊头像
     */
    private String groupAvatar;

    /**
     * 群聊名称
     */
    private String groupName;

    /**
     * 群状态
     */
    private int groupStatus;

    /**
     * 群成员数量
     */
    private int memberCount;

    /**
     * 自己的昵称
     */
    private String nicknameInGroup;

    /**
     * 消息免打扰
     */
    private boolean msgNoPromt;

    /**
     * 是否置顶
     */
    private boolean msgTop;

    /**
     * 群聊角色
     */
    private int userGroupRole;

    /**
     * 群主Id
     */
    private String userUid;

    /**
     * 群头像
     */
    private String avatar;

    /**
     * 群创建时间
     */
    private long createTime;

    /**
     * 群最大人数
     */
    private int maxMemberCount;

    /**
     * 是否群聊
     */
    private boolean isGroupChat;

    /**
     * 是否需要认证
     */
    private boolean isNeedVerify;

    /**
     * 是否私聊
     */
    private boolean isPrivateChat;

    /**
     * 是否开启通话
     */
    private boolean isNetCall;

    /**
     * 隐匿消息通知
     */
    private boolean isMessageInform;

    /**
     * 是否开启群聊历史
     */
    private boolean isShowHistory;

    /**
     * 是否开启活跃
     */
    private boolean isActiveEnabled;

    /**
     * 是否开启群消息/阅后即焚
     */
    private boolean isGroupInformStatus;

    /**
     * 群聊消息时间，本地使用
     */
    private long localSendTime;

    /**
     * 群成员
     */
    private List<GroupMember> groupMemberList;

    /**
     * 群公告
     */
    private GroupNoticeDTO groupNotice;

    /**
     * 是否展示邀请群聊二维码
     */
    private boolean isShowQrCode;

    /**
     * 是否屏蔽群成员搜索
     */
    private boolean isCloseSearchUser;

    /**
     * 是否有权限发言时间
     */
    private long canMsgTime;

    /**
     * Leaves every reference field null and every number and flag at 0 or false, so an entity
     * built this way has to be filled through setters; getGroupMemberList, for example, returns
     * null until setGroupMemberList is called.
     */
    public GroupEntity() {

    }

    /**
     * Copies its 25 arguments into the fields of the same names in order. groupMemberList,
     * groupNotice and canMsgTime are not among them and stay null, null and 0 until set. The
     * arguments are positional and twelve of them are booleans, eight in one unbroken run, so two
     * swapped flags still compile; check each argument against the parameter order when calling.
     */
    public GroupEntity(String myId,
                       String groupId,
                       String groupAvatar,
                       String groupName,
                       int groupStatus,
                       int memberCount,
                       String nicknameInGroup,
                       boolean msgNoPromt,
                       boolean msgTop,
                       int userGroupRole,
                       String userUid,
                       String avatar,
                       long createTime,
                       int maxMemberCount,
                       boolean isGroupChat,
                       boolean isNeedVerify,
                       boolean isPrivateChat,
                       boolean isNetCall,
                       boolean isMessageInform,
                       boolean isShowHistory,
                       boolean isActiveEnabled,
                       boolean isGroupInformStatus,
                       long localSendTime,
                       boolean isShowQrCode,
                       boolean isCloseSearchUser) {
        this.myId = myId;
        this.groupId = groupId;
        this.groupAvatar = groupAvatar;
        this.groupName = groupName;
        this.groupStatus = groupStatus;
        this.memberCount = memberCount;
        this.nicknameInGroup = nicknameInGroup;
        this.msgNoPromt = msgNoPromt;
        this.msgTop = msgTop;
        this.userGroupRole = userGroupRole;
        this.userUid = userUid;
        this.avatar = avatar;
        this.createTime = createTime;
        this.maxMemberCount = maxMemberCount;
        this.isGroupChat = isGroupChat;
        this.isNeedVerify = isNeedVerify;
        this.isPrivateChat = isPrivateChat;
        this.isNetCall = isNetCall;
        this.isMessageInform = isMessageInform;
        this.isShowHistory = isShowHistory;
        this.isActiveEnabled = isActiveEnabled;
        this.isGroupInformStatus = isGroupInformStatus;
        this.localSendTime = localSendTime;
        this.isShowQrCode = isShowQrCode;
        this.isCloseSearchUser = isCloseSearchUser;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Returns the stored list itself rather than a copy, so edits made through the result change
     * this entity's members; the result is null if no list was ever set.
     */
    public List<GroupMember> getGroupMemberList() {
        return groupMemberList;
    }

    /**
     * Stores the notice reference as given; passing null leaves the entity with no notice.
     */
    public void setGroupNotice(GroupNoticeDTO groupNotice) {
        this.groupNotice = groupNotice;
    }

    /**
     * getIsNeedVerify and isNeedVerify read the same field, and setNeedVerify and setIsNeedVerify
     * write it. Most flags below have the same doubled accessors, so a change made through one
     * spelling is seen through the other, and whichever setter runs last wins.
     */
    public boolean getIsNeedVerify() {
        return this.isNeedVerify;
    }

    public boolean isShowQrCode() {
        return isShowQrCode;
    }

    public boolean isMsgTop() {
        return this.msgTop;
    }

    /**
     * Any int is accepted; no range is checked.
     */
    public void setGroupStatus(int groupStatus) {
        this.groupStatus = groupStatus;
    }

    public String getNicknameInGroup() {
        return nicknameInGroup;
    }

    public boolean isMessageInform() {
        return isMessageInform;
    }

    /**
     * Writes the same field as setShowQrCode.
     */
    public void setIsShowQrCode(boolean isShowQrCode) {
        this.isShowQrCode = isShowQrCode;
    }

    /**
     * isGroupChat and isPrivateChat are separate fields, so nothing here stops both from being
     * true or both from being false at once.
     */
    public boolean getIsGroupChat() {
        return this.isGroupChat;
    }

    public void setIsMessageInform(boolean isMessageInform) {
        this.isMessageInform = isMessageInform;
    }

    public void setUserUid(String userUid) {
        this.userUid = userUid;
    }

    /**
     * Returns the stored long unchanged; this class does no unit or clock conversion.
     */
    public long getCreateTime() {
        return createTime;
    }

    public int getGroupStatus() {
        return groupStatus;
    }

    /**
     * Same field as setIsNetCall; read back through isNetCall or getIsNetCall.
     */
    public void setNetCall(boolean netCall) {
        isNetCall = netCall;
    }

    public boolean isMsgNoPromt() {
        return msgNoPromt;
    }

    public boolean getIsActiveEnabled() {
        return this.isActiveEnabled;
    }

    public void setIsGroupInformStatus(boolean isGroupInformStatus) {
        this.isGroupInformStatus = isGroupInformStatus;
    }

    public boolean getMsgTop() {
        return this.msgTop;
    }

    /**
     * Set independently of createTime; nothing here links the two or keeps this value from moving
     * backwards.
     */
    public void setLocalSendTime(long localSendTime) {
        this.localSendTime = localSendTime;
    }

    public boolean getIsNetCall() {
        return this.isNetCall;
    }

    public boolean getIsGroupInformStatus() {
        return this.isGroupInformStatus;
    }

    /**
     * Same field as setIsShowQrCode; read back through isShowQrCode or getIsShowQrCode.
     */
    public void setShowQrCode(boolean showQrCode) {
        isShowQrCode = showQrCode;
    }

    public void setNeedVerify(boolean needVerify) {
        isNeedVerify = needVerify;
    }

    public void setMsgNoPromt(boolean msgNoPromt) {
        this.msgNoPromt = msgNoPromt;
    }

    public String getMyId() {
        return myId;
    }

    /**
     * Same field as setIsMessageInform.
     */
    public void setMessageInform(boolean messageInform) {
        isMessageInform = messageInform;
    }

    /**
     * getCloseSearchUser and getIsCloseSearchUser both read isCloseSearchUser, and
     * setCloseSearchUser and setIsCloseSearchUser both write it.
     */
    public boolean getCloseSearchUser() {
        return this.isCloseSearchUser;
    }

    public void setCloseSearchUser(boolean closeSearchUser) {
        isCloseSearchUser = closeSearchUser;
    }

    /**
     * Returns the stored int; this class defines no mapping from values to roles.
     */
    public int getUserGroupRole() {
        return userGroupRole;
    }

    public boolean getIsShowHistory() {
        return this.isShowHistory;
    }

    public String getUserUid() {
        return userUid;
    }

    public boolean getIsCloseSearchUser() {
        return this.isCloseSearchUser;
    }

    public boolean isNetCall() {
        return isNetCall;
    }

    /**
     * memberCount is stored apart from groupMemberList and maxMemberCount and is never compared
     * with them, so a list of 3 members can sit beside a memberCount of 10 and a maxMemberCount of
     * 5.
     */
    public int getMemberCount() {
        return memberCount;
    }

    public void setUserGroupRole(int userGroupRole) {
        this.userGroupRole = userGroupRole;
    }

    public GroupNoticeDTO getGroupNotice() {
        return groupNotice;
    }

    public boolean isNeedVerify() {
        return this.isNeedVerify;
    }

    public void setMsgTop(boolean msgTop) {
        this.msgTop = msgTop;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getMaxMemberCount() {
        return maxMemberCount;
    }

    public boolean isGroupInformStatus() {
        return isGroupInformStatus;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Neither constructor takes canMsgTime, so this setter is the only way to give it a value;
     * until then it reads 0.
     */
    public void setCanMsgTime(long canMsgTime) {
        this.canMsgTime = canMsgTime;
    }

    public void setIsNetCall(boolean isNetCall) {
        this.isNetCall = isNetCall;
    }

    public void setIsCloseSearchUser(boolean isCloseSearchUser) {
        this.isCloseSearchUser = isCloseSearchUser;
    }

    public void setIsPrivateChat(boolean isPrivateChat) {
        this.isPrivateChat = isPrivateChat;
    }

    public void setMyId(String myId) {
        this.myId = myId;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setNicknameInGroup(String nicknameInGroup) {
        this.nicknameInGroup = nicknameInGroup;
    }

    public void setMaxMemberCount(int maxMemberCount) {
        this.maxMemberCount = maxMemberCount;
    }

    /**
     * Same field as setIsGroupChat.
     */
    public void setGroupChat(boolean groupChat) {
        isGroupChat = groupChat;
    }

    public void setActiveEnabled(boolean activeEnabled) {
        isActiveEnabled = activeEnabled;
    }

    public void setPrivateChat(boolean privateChat) {
        isPrivateChat = privateChat;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getGroupMemberList and toString.
     */
    public void setGroupMemberList(List<GroupMember> groupMemberList) {
        this.groupMemberList = groupMemberList;
    }

    public void setIsShowHistory(boolean isShowHistory) {
        this.isShowHistory = isShowHistory;
    }

    public boolean isActiveEnabled() {
        return isActiveEnabled;
    }
    /**
     * Same value as isMsgNoPromt.
     */
    public boolean getMsgNoPromt() {
        return this.msgNoPromt;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean getIsPrivateChat() {
        return this.isPrivateChat;
    }

    public void setIsActiveEnabled(boolean isActiveEnabled) {
        this.isActiveEnabled = isActiveEnabled;
    }

    public void setGroupAvatar(String groupAvatar) {
        this.groupAvatar = groupAvatar;
    }

    public long getCanMsgTime() {
        return canMsgTime;
    }

    public long getLocalSendTime() {
        return localSendTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    /**
     * Concatenates every field, embedding the member list's and the notice's own toString text;
     * null references print as null. With a large member list the result holds every member's
     * text, so the output grows with group size when logged.
     */
    @Override
    public String toString() {
        return "GroupEntity{" +
                "myId='" + myId + '\'' +
                ", groupId='" + groupId + '\'' +
                ", groupAvatar='" + groupAvatar + '\'' +
                ", groupName='" + groupName + '\'' +
                ", groupStatus=" + groupStatus +
                ", memberCount=" + memberCount +
                ", nicknameInGroup='" + nicknameInGroup + '\'' +
                ", msgNoPromt=" + msgNoPromt +
                ", msgTop=" + msgTop +
                ", userGroupRole=" + userGroupRole +
                ", userUid='" + userUid + '\'' +
                ", avatar='" + avatar + '\'' +
                ", createTime=" + createTime +
                ", maxMemberCount=" + maxMemberCount +
                ", isGroupChat=" + isGroupChat +
                ", isNeedVerify=" + isNeedVerify +
                ", isPrivateChat=" + isPrivateChat +
                ", isNetCall=" + isNetCall +
                ", isMessageInform=" + isMessageInform +
                ", isShowHistory=" + isShowHistory +
                ", isActiveEnabled=" + isActiveEnabled +
                ", isGroupInformStatus=" + isGroupInformStatus +
                ", localSendTime=" + localSendTime +
                ", groupMemberList=" + groupMemberList +
                ", groupNotice=" + groupNotice +
                ", isShowQrCode=" + isShowQrCode +
                ", isCloseSearchUser=" + isCloseSearchUser +
                ", canMsgTime=" + canMsgTime +
                '}';
    }

    public String getGroupId() {
        return groupId;
    }

    public boolean getIsMessageInform() {
        return this.isMessageInform;
    }

    public void setIsNeedVerify(boolean isNeedVerify) {
        this.isNeedVerify = isNeedVerify;
    }

    public boolean isPrivateChat() {
        return isPrivateChat;
    }

    public String getGroupAvatar() {
        return groupAvatar;
    }

    public boolean isGroupChat() {
        return isGroupChat;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Same field as setGroupChat.
     */
    public void setIsGroupChat(boolean isGroupChat) {
        this.isGroupChat = isGroupChat;
    }

    public boolean getIsShowQrCode() {
        return this.isShowQrCode;
    }

    /**
     * 群禁言信息
     */
    public static class GroupMemberForbidDTO {

        /**
         * 禁言结束时间
         */
        private long endTimeMilli;

        /**
         * 开始时间
         */
        private long startTimeMilli;

        /**
         * 被禁用户id
         */
        private String forbidUserUid;

        /**
         * 被禁用户昵称
         */
        private String forbidUserNickName;

        /**
         * 被禁用户头像
         */
        private String forbidUserIcon;

        /**
         * 是否永久禁言
         */
        private boolean isForbidForever;

        /**
         * 角色名称
         */
        private String roleName;

        /**
         * 角色名称英文
         */
        private String roleNameEn;

        /**
         * 头像挂件url
         */
        private String headWearUrl;

        /**
         * 角色id
         */
        private int roleId;

        /**
         * GroupMemberForbidDTO is a static nested class, so it can be created without a
         * GroupEntity. It keeps only the no-argument constructor, so all fields start null, 0 or
         * false and are filled through setters.
         */
        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        /**
         * roleId, roleName and roleNameEn are set separately, and nothing keeps the names matching
         * the id.
         */
        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        /**
         * Stored alongside the two times without changing them; this class does not decide whether
         * this flag or endTimeMilli takes precedence.
         */
        public void setForbidForever(boolean forbidForever) {
            isForbidForever = forbidForever;
        }

        public void setForbidUserUid(String forbidUserUid) {
            this.forbidUserUid = forbidUserUid;
        }

        public long getEndTimeMilli() {
            return endTimeMilli;
        }

        public void setForbidUserNickName(String forbidUserNickName) {
            this.forbidUserNickName = forbidUserNickName;
        }

        /**
         * Not compared with startTimeMilli: a start of 2000 and an end of 1000 are stored as
         * given.
         */
        public void setEndTimeMilli(long endTimeMilli) {
            this.endTimeMilli = endTimeMilli;
        }

        public long getStartTimeMilli() {
            return startTimeMilli;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        /**
         * Prints all ten fields; a null string shows as 'null' inside its quotes.
         */
        @Override
        public String toString() {
            return "GroupMemberForbidDTO{" +
                    "endTimeMilli=" + endTimeMilli +
                    ", startTimeMilli=" + startTimeMilli +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", isForbidForever=" + isForbidForever +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", roleId=" + roleId +
                    '}';
        }

        public boolean isForbidForever() {
            return isForbidForever;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setForbidUserIcon(String forbidUserIcon) {
            this.forbidUserIcon = forbidUserIcon;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setStartTimeMilli(long startTimeMilli) {
            this.startTimeMilli = startTimeMilli;
        }

        public int getRoleId() {
            return roleId;
        }
    }





    /**
     * Holds one group notice. Equality and hashing use only groupId and noticeId, so two instances
     * with the same pair but different content, times or statuses count as the same notice in sets
     * and maps.
     */
    public static class GroupNoticeDTO {

        /**
         * 群公告内容
         */
        private String content;

        /**
         * 内容翻译后
         */
        private String translateContent;

        /**
         * 群id
         */
        private String groupId;

        /**
         * 发布人名称
         */
        private String noticeCreateNickname;

        /**
         * 头像
         */
        private String userHeader;

        /**
         * 公告id
         */
        private String noticeId;

        /**
         * 发布人用户id
         */
        private String noticeCreateUid;
        /**
         * 发布时间
         */
        private long createTime;

        /**
         * 状态
         */
        private int status;

        /**
         * 是否置顶
         */
        private int topStatus;

        /**
         * 是否已读
         */
        private int readStatus;

        /**
         * topStatus, readStatus and status are plain ints with no range check and no constants
         * defined here.
         */
        public int getTopStatus() {
            return topStatus;
        }

        public void setNoticeId(String noticeId) {
            this.noticeId = noticeId;
        }

        public String getUserHeader() {
            return userHeader;
        }

        public void setNoticeCreateUid(String noticeCreateUid) {
            this.noticeCreateUid = noticeCreateUid;
        }

        /**
         * groupId is one of the two fields behind equals and hashCode. Changing it while the
         * object sits in a HashSet or serves as a HashMap key leaves it under its old hash, where
         * lookups no longer find it.
         */
        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public long getCreateTime() {
            return createTime;
        }

        /**
         * Built from the same two fields as equals, so equal notices hash alike. Objects.hash
         * accepts nulls: with both fields null the result is 961.
         */
        @Override
        public int hashCode() {
            return Objects.hash(groupId, noticeId);
        }

        /**
         * The accessor names and the toString label spell NickName with a capital N, while the
         * field is noticeCreateNickname.
         */
        public void setNoticeCreateNickName(String noticeCreateNickname) {
            this.noticeCreateNickname = noticeCreateNickname;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }

        /**
         * Kept separate from content; setting one leaves the other unchanged, so both can hold
         * text at once.
         */
        public void setTranslateContent(String translateContent) {
            this.translateContent = translateContent;
        }

        public String getContent() {
            return content;
        }

        /**
         * The output labels the creator field noticeCreateNickName.
         */
        @Override
        public String toString() {
            return "GroupNoticeDTO{" +
                    "content='" + content + '\'' +
                    ", translateContent='" + translateContent + '\'' +
                    ", groupId='" + groupId + '\'' +
                    ", noticeCreateNickName='" + noticeCreateNickname + '\'' +
                    ", userHeader='" + userHeader + '\'' +
                    ", noticeId='" + noticeId + '\'' +
                    ", createTime=" + createTime +
                    ", status=" + status +
                    ", topStatus=" + topStatus +
                    ", readStatus=" + readStatus +
                    '}';
        }

        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public String getNoticeId() {
            return noticeId;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTranslateContent() {
            return translateContent;
        }

        /**
         * Returns true for the same instance and false for null or any other runtime class;
         * subclasses count as different because getClass is compared. Otherwise it compares
         * groupId and noticeId with Objects.equals, which treats two nulls as equal. So {g1, n1}
         * equals {g1, n1} even when the content differs, while {g1, n1} and {g1, null} are not
         * equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            GroupNoticeDTO groupNoticeDTO = (GroupNoticeDTO) o;
            return Objects.equals(groupId, groupNoticeDTO.groupId) && Objects.equals(noticeId, groupNoticeDTO.noticeId);
        }

        public String getNoticeCreateUid() {
            return noticeCreateUid;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getNoticeCreateNickName() {
            return noticeCreateNickname;
        }

        public void setUserHeader(String userHeader) {
            this.userHeader = userHeader;
        }

        public String getGroupId() {
            return groupId;
        }
    }
}
