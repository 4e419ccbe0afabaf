/*
 * Describes a request for one group's details and the shape of the reply. A caller creates an
 * instance and sets groupId and userUid through setters that return this, so the calls can be
 * chained. The two interface methods return a JSON body type and a fixed relative endpoint path.
 * The nested Response holds the group's settings as int flags and counts, fields named for the
 * requesting user, a list of GroupMemberListDTO entries and one GroupNoticeDTO. Each nested type
 * is a plain bean with void setters, getters and a toString for logging.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

/**
 * The request fields have no getters in this class, so within it they are only written, by the two
 * chained setters.
 */
public class GroupGetInfoApi implements IRequestApi, IRequestType {

    /**
     * Null until setGroupId runs. Nothing in this class checks it before the request object is
     * handed on.
     */
    private String groupId;
    private String userUid;


    /**
     * Returns a constant, so the body type does not depend on which setters were called or in what
     * order.
     */
    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }


    /**
     * Returns the same relative path for every instance, whatever the field values are.
     */
    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/getGroupInfo";
    }


    /**
     * Returns this so calls chain, e.g. new GroupGetInfoApi().setGroupId(g).setUserUid(u). A
     * second call simply replaces the first value.
     */
    public GroupGetInfoApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    /**
     * Same chaining contract as setGroupId. The order in which the two setters are called makes no
     * difference, since each writes only its own field.
     */
    public GroupGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Reply bean in which each field has exactly one void setter and one getter that returns the
     * stored value unchanged. Its setters return nothing, so unlike the request builders they
     * cannot be chained.
     */
    public static class Response {
        /**
         * Identity and display fields are Strings and stay null on a fresh instance until their
         * setters run.
         */
        private String groupId;

        private String groupName;
        private String groupAvatar;
        private String nicknameInGroup;
        private String userUid;
        private String avatar;
        /**
         * Primitive int fields start at 0 on a fresh instance. A value that is never set therefore
         * reads as 0, not as absent.
         */
        private int groupStatus;
        private int memberCount;
        private int userGroupRole;
        private int userInGroup;
        private int isPrivateChat;//私聊开关
        private int isNetCall;//实时音视频开关
        private int isNeedVerify;//是否需要验证

        private int isActiveEnabled;//是否开启活跃度
        private int isMessageInform;//消息免打扰开关
        /**
         * This spelling is used the same way in the field, its setter and its getter, and it
         * appears that way in toString.
         */
        private int msgNoPromt;
        private int msgTop;//消息置顶开关
        private int isShowHistory;//历史消息记录显示开关
        private int isShowQrCode;//是否展示二维码开关
        /**
         * Plain int beside the commented flags, with its own getter and setter pair.
         */
        private int groupInformStatus;

        private int closeSearchUser;//通过群聊id被搜索开关
        /**
         * Held as long rather than int, so values above 2,147,483,647 fit without overflow. It
         * starts at 0 until setCanMsgTime runs.
         */
        private long canMsgTime;
        /**
         * Null until set. getGroupMemberList returns this same reference, so changes made through
         * the returned list show up in this Response.
         */
        private List<GroupMemberListDTO> groupMemberList;
        /**
         * A single notice object, not a list, and null until setGroupNotice runs.
         */
        private GroupNoticeDTO groupNotice;

        /**
         * Builds one line for logs. String fields are wrapped in single quotes and a null prints
         * as null. The member list and notice print through their own toString methods.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", userUid='" + userUid + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", groupStatus=" + groupStatus +
                    ", memberCount=" + memberCount +
                    ", msgNoPromt=" + msgNoPromt +
                    ", msgTop=" + msgTop +
                    ", userGroupRole=" + userGroupRole +
                    ", userInGroup=" + userInGroup +
                    ", isNeedVerify=" + isNeedVerify +
                    ", isPrivateChat=" + isPrivateChat +
                    ", isNetCall=" + isNetCall +
                    ", isMessageInform=" + isMessageInform +
                    ", isShowHistory=" + isShowHistory +
                    ", groupInformStatus=" + groupInformStatus +
                    ", isShowQrCode=" + isShowQrCode +
                    ", closeSearchUser=" + closeSearchUser +
                    ", groupMemberList=" + groupMemberList +
                    ", groupNotice=" + groupNotice +
                    ", canMsgTime=" + canMsgTime +
                    '}';
        }

        /**
         * Void setters like this one only store the argument; no range check is applied to the int
         * flags.
         */
        public void setCloseSearchUser(int closeSearchUser) {
            this.closeSearchUser = closeSearchUser;
        }

        public void setIsShowQrCode(int isShowQrCode) {
            this.isShowQrCode = isShowQrCode;
        }

        public void setIsShowHistory(int isShowHistory) {
            this.isShowHistory = isShowHistory;
        }

        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public void setIsMessageInform(int isMessageInform) {
            this.isMessageInform = isMessageInform;
        }

        public void setIsActiveEnabled(int isActiveEnabled) {
            this.isActiveEnabled = isActiveEnabled;
        }

        public int getIsActiveEnabled() {
            return isActiveEnabled;
        }

        public int getIsShowHistory() {
            return isShowHistory;
        }

        public int getIsShowQrCode() {
            return isShowQrCode;
        }

        public int getMsgTop() {
            return msgTop;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public int getIsMessageInform() {
            return isMessageInform;
        }

        public void setIsNetCall(int isNetCall) {
            this.isNetCall = isNetCall;
        }

        public void setIsPrivateChat(int isPrivateChat) {
            this.isPrivateChat = isPrivateChat;
        }

        public void setIsNeedVerify(int isNeedVerify) {
            this.isNeedVerify = isNeedVerify;
        }

        public int getIsNetCall() {
            return isNetCall;
        }

        public int getIsPrivateChat() {
            return isPrivateChat;
        }

        public int getIsNeedVerify() {
            return isNeedVerify;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        /**
         * Stores the long as given; a negative value is accepted unchanged.
         */
        public void setCanMsgTime(long canMsgTime) {
            this.canMsgTime = canMsgTime;
        }

        public void setGroupStatus(int groupStatus) {
            this.groupStatus = groupStatus;
        }

        public int getGroupStatus() {
            return groupStatus;
        }

        public void setGroupInformStatus(int groupInformStatus) {
            this.groupInformStatus = groupInformStatus;
        }

        public int getGroupInformStatus() {
            return groupInformStatus;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list are visible through
         * getGroupMemberList.
         */
        public void setGroupMemberList(List<GroupMemberListDTO> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        /**
         * Returns the stored list itself, or null if it was never set, so callers must handle null
         * before iterating.
         */
        public List<GroupMemberListDTO> getGroupMemberList() {
            return groupMemberList;
        }

        public void setGroupNotice(GroupNoticeDTO groupNotice) {
            this.groupNotice = groupNotice;
        }

        /**
         * Returns the stored notice or null; there is no fallback object.
         */
        public GroupNoticeDTO getGroupNotice() {
            return groupNotice;
        }

        /**
         * Returns 0 for a Response whose canMsgTime was never set.
         */
        public long getCanMsgTime() {
            return canMsgTime;
        }

        public void setNicknameInGroup(String nicknameInGroup) {
            this.nicknameInGroup = nicknameInGroup;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public void setUserGroupRole(int userGroupRole) {
            this.userGroupRole = userGroupRole;
        }

        public void setUserInGroup(int userInGroup) {
            this.userInGroup = userInGroup;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setMemberCount(int memberCount) {
            this.memberCount = memberCount;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getMemberCount() {
            return memberCount;
        }

        public int getUserGroupRole() {
            return userGroupRole;
        }

        public int getUserInGroup() {
            return userInGroup;
        }

        public int getCloseSearchUser() {
            return closeSearchUser;
        }

        /**
         * One member entry of the group reply. It carries identity, avatar, nicknames, remarks and
         * a numeric role, and it also holds roleId and two role-name strings as separate fields.
         */
        public static class GroupMemberListDTO {
            private String userUid;
            private String userAvatar;
            private String userNickname;
            private String nicknameInGroup;
            private String remarks;
            private int role;
            private String roleName;
            /**
             * Separate from role. Setting one does not change the other.
             */
            private int roleId;

            /**
             * Declared above its field, which is valid in Java because instance fields are visible
             * throughout the class body.
             */
            public void setRoleNameEn(String roleNameEn) {
                this.roleNameEn = roleNameEn;
            }

            private String roleNameEn;
            /**
             * Stored as a plain String with no format check.
             */
            private String headWearUrl;

            /**
             * Log form of the entry, covering identity, nicknames, role, the role names and
             * headWearUrl.
             */
            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        ", roleName=" + roleName +
                        ", roleNameEn=" + roleNameEn +
                        ", headWearUrl=" + headWearUrl +
                        '}';
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }

            public String getHeadWearUrl() {
                return headWearUrl;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public int getRole() {
                return role;
            }

            public void setNicknameInGroup(String nicknameInGroup) {
                this.nicknameInGroup = nicknameInGroup;
            }

            /**
             * Returns null until setRemarks is called.
             */
            public String getRemarks() {
                return remarks;
            }

            public int getRoleId() {
                return roleId;
            }

            public void setRoleId(int roleId) {
                this.roleId = roleId;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getNicknameInGroup() {
                return nicknameInGroup;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getRoleNameEn() {
                return roleNameEn;
            }

            public void setHeadWearUrl(String headWearUrl) {
                this.headWearUrl = headWearUrl;
            }

            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public String getUserUid() {
                return userUid;
            }

            public String getUserNickname() {
                return userNickname;
            }
        }

        /**
         * One group notice: its text and a translated copy, the creator's nickname, an id, a
         * creation time held as long, and two int states.
         */
        public static class GroupNoticeDTO {
            private String groupId;
            private String content;
            private String translateContent;
            private String noticeCreateNickName;
            private String noticeId;
            /**
             * A long, so it can hold values beyond int range. It stays 0 until setCreateTime runs.
             */
            private long createTime;
            private int status;
            /**
             * Int that starts at 0, kept separate from status, with its own getter and setter.
             */
            private int topStatus;

            public int getTopStatus() {
                return topStatus;
            }

            public void setTopStatus(int topStatus) {
                this.topStatus = topStatus;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Builds a single log line with each String field in single quotes and each number
             * printed as is.
             */
            @Override
            public String toString() {
                return "GroupNoticeDTO{" +
                        "content='" + content + '\'' +
                        "translateContent='" + translateContent + '\'' +
                        ", groupId='" + groupId + '\'' +
                        ", noticeCreateNickName='" + noticeCreateNickName + '\'' +
                        ", noticeId='" + noticeId + '\'' +
                        ", createTime=" + createTime +
                        ", status=" + status +
                        ", topStatus=" + topStatus +
                        '}';
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setGroupId(String groupId) {
                this.groupId = groupId;
            }

            public String getGroupId() {
                return groupId;
            }

            public String getNoticeCreateNickName() {
                return noticeCreateNickName;
            }

            public void setNoticeCreateNickName(String noticeCreateNickName) {
                this.noticeCreateNickName = noticeCreateNickName;
            }

            public void setTranslateContent(String translateContent) {
                this.translateContent = translateContent;
            }

            public String getTranslateContent() {
                return translateContent;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setNoticeId(String noticeId) {
                this.noticeId = noticeId;
            }

            public String getNoticeId() {
                return noticeId;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }
        }
    }
}
