/*
 * Sends scanned code content and the user uid to "/biz/scan/readScanContent" with a JSON body
 * type, and declares the shapes of what comes back. Result holds an int code and a data string.
 * The note above Result maps codes to kinds of content. The nested PcLoginData, GroupData and
 * FriendData classes hold login, group and friend details. Result keeps data as a String and does
 * not itself turn it into any of those classes.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;
import java.util.List;

/**
 * 扫码内容解析
 */

public class QrCodeResolverApi implements IRequestApi, IRequestType {
    /**
     * 扫码内容
     */
    private String content;
    /**
     * 用户uid
     */
    private String userUid;
    @NonNull
    @Override
    public String getApi() {
        return "/biz/scan/readScanContent";
    }

    /**
     * Returns this, so content and uid can be set in one chain; both stay null until set.
     */
    public QrCodeResolverApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public QrCodeResolverApi setContent(String content) {
        this.content = content;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * 0 群
     * 1 好友
     * 3 网页登录
     * 4 扫码分享
     * 5 会话
     */
    public static class Result implements Serializable {

        /**
         * Read against the note above the class, e.g. 0 stands for a group and 1 for a friend.
         */
        private int code;
        /**
         * The payload stays a String whatever the code is; nothing in Result converts it.
         */
        private String data;

        public int getCode() {
            return code;
        }

        public String getData() {
            return data;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setData(String data) {
            this.data = data;
        }


    }

    /**
     * 登录相关
     */
    public static class PcLoginData {

        /**
         * Unlike Result, GroupData and FriendData, this class does not implement Serializable, so
         * it cannot be passed where a Serializable is required.
         */
        private String deviceUuid;
        /**
         * ewmKey and deviceUuid are plain strings with no checks, read back exactly as set.
         */
        private String ewmKey;

        public void setEwmKey(String ewmKey) {
            this.ewmKey = ewmKey;
        }

        public String getEwmKey() {
            return ewmKey;
        }

        public String getDeviceUuid() {
            return deviceUuid;
        }

        public void setDeviceUuid(String deviceUuid) {
            this.deviceUuid = deviceUuid;
        }
    }

    /**
     * 群组相关
     */
    public static class GroupData implements Serializable{

        /**
         * The accessors follow the JavaBean boolean pattern, isOnGroup() and setOnGroup(), so
         * bean-style tools see the property as onGroup rather than isOnGroup.
         */
        private boolean isOnGroup;
        /**
         * 群信息
         */
        private GroupInfoBean groupInfo;
        /**
         * 群成员列表
         */
        private List<GroupMemberListBean> groupMemberList;
        /**
         * 群分享者的id
         */
        private String shareUserUid;
        /**
         * Held as a String, not a number, so a caller must parse it before doing arithmetic.
         */
        private String showGroupCountOfAdm;


        public boolean isOnGroup() {
            return isOnGroup;
        }

        /**
         * Writes the isOnGroup field; the parameter name drops the "is" prefix.
         */
        public void setOnGroup(boolean onGroup) {
            isOnGroup = onGroup;
        }

        public String getShowGroupCountOfAdm() {
            return showGroupCountOfAdm;
        }

        public void setGroupInfo(GroupInfoBean groupInfo) {
            this.groupInfo = groupInfo;
        }

        public GroupInfoBean getGroupInfo() {
            return groupInfo;
        }

        public void setShareUserUid(String shareUserUid) {
            this.shareUserUid = shareUserUid;
        }

        public List<GroupMemberListBean> getGroupMemberList() {
            return groupMemberList;
        }

        public String getShareUserUid() {
            return shareUserUid;
        }

        public void setShowGroupCountOfAdm(String showGroupCountOfAdm) {
            this.showGroupCountOfAdm = showGroupCountOfAdm;
        }

        public void setGroupMemberList(List<GroupMemberListBean> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        /**
         * GroupData holds this class, and serializing GroupData serializes it too; a field that is
         * not Serializable would throw NotSerializableException, which is why this class
         * implements the interface.
         */
        public static class GroupInfoBean implements Serializable{

            private String avatar;
            /**
             * The gName and gStatus accessors use a lowercase g after get or set (getgName,
             * setgStatus), so renaming them changes the bean property names.
             */
            private String gName;
            private String gid;
            /**
             * groupStatus and gStatus are separate ints with separate accessors; nothing keeps
             * them in step.
             */
            private int groupStatus;
            /**
             * groupMemberCount and maxMemberCount are independent; nothing here keeps the count at
             * or below the maximum, e.g. 250 and 200 can both be stored.
             */
            private int groupMemberCount;
            private int maxMemberCount;

            /**
             * These flags and statuses are ints with no range checks; unset, each reads as 0.
             */
            private int isNeedVerify;
            private int gStatus;
            private int estoppelStatus;

            public int getEstoppelStatus() {
                return estoppelStatus;
            }

            public void setgStatus(int gStatus) {
                this.gStatus = gStatus;
            }

            public void setEstoppelStatus(int estoppelStatus) {
                this.estoppelStatus = estoppelStatus;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getGid() {
                return gid;
            }

            public void setGid(String gid) {
                this.gid = gid;
            }

            public int getGroupStatus() {
                return groupStatus;
            }

            public int getGroupMemberCount() {
                return groupMemberCount;
            }

            public void setGroupMemberCount(int groupMemberCount) {
                this.groupMemberCount = groupMemberCount;
            }

            public String getgName() {
                return gName;
            }

            public void setGroupStatus(int groupStatus) {
                this.groupStatus = groupStatus;
            }

            public int getMaxMemberCount() {
                return maxMemberCount;
            }

            public void setIsNeedVerify(int isNeedVerify) {
                this.isNeedVerify = isNeedVerify;
            }

            public int getIsNeedVerify() {
                return isNeedVerify;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public int getgStatus() {
                return gStatus;
            }

            public void setgName(String gName) {
                this.gName = gName;
            }

            public void setMaxMemberCount(int maxMemberCount) {
                this.maxMemberCount = maxMemberCount;
            }
        }

        public static class GroupMemberListBean implements Serializable {

            /**
             * Serializable so a GroupData with members can be serialized whole; the List passed to
             * setGroupMemberList must itself be serializable for that to succeed.
             */
            private String msgTop;
            /**
             * serialNumber reads as 0 when never set; the msg fields are strings whose formats are
             * not checked here.
             */
            private int serialNumber;
            private String nickName;
            private String userAvatarFileName;
            private String role;
            private String userUid;
            private String msgNoPromt;
            private String msgTimeStart;

            public void setMsgTop(String msgTop) {
                this.msgTop = msgTop;
            }

            public void setRole(String role) {
                this.role = role;
            }

            public String getMsgNoPromt() {
                return msgNoPromt;
            }

            public String getMsgTop() {
                return msgTop;
            }

            public int getSerialNumber() {
                return serialNumber;
            }

            public void setMsgTimeStart(String msgTimeStart) {
                this.msgTimeStart = msgTimeStart;
            }

            public String getMsgTimeStart() {
                return msgTimeStart;
            }

            public String getUserAvatarFileName() {
                return userAvatarFileName;
            }

            public String getRole() {
                return role;
            }

            public String getUserUid() {
                return userUid;
            }

            public void setUserAvatarFileName(String userAvatarFileName) {
                this.userAvatarFileName = userAvatarFileName;
            }

            public void setMsgNoPromt(String msgNoPromt) {
                this.msgNoPromt = msgNoPromt;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setSerialNumber(int serialNumber) {
                this.serialNumber = serialNumber;
            }

            public String getNickName() {
                return nickName;
            }
        }
    }

    /**
     * 好友相关
     */
    public static class FriendData implements Serializable{

        /**
         * Pairs a user profile with an isFriend flag; the accessors isFriend() and setFriend()
         * give the bean property the name friend.
         */
        private UserInfoBean userInfo;
        private boolean isFriend;

        public void setUserInfo(UserInfoBean userInfo) {
            this.userInfo = userInfo;
        }

        public UserInfoBean getUserInfo() {
            return userInfo;
        }

        public void setFriend(boolean friend) {
            isFriend = friend;
        }

        public boolean isFriend() {
            return isFriend;
        }

        public static class UserInfoBean implements Serializable{

            /**
             * Serializable because FriendData holds it; all four profile fields are strings read
             * back exactly as set, null when unset.
             */
            private String avatar;
            private String nickName;
            private String uid;
            private String userName;

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getNickName() {
                return nickName;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public String getUid() {
                return uid;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUserName() {
                return userName;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }

}
