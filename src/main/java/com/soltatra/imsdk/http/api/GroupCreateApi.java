/*
 * Models group creation against "/biz/group/createGroup". The outer class carries the owner, the
 * calling user, the owner's nickname and a list of Request entries, one per member, all sent as
 * JSON. Response holds the created group's ID, name, avatar, member counts and a list of
 * GroupMemberListDTO entries. The caller builds the member list, passes it through
 * setGroupMemberParams and chains the other setters; each returns this, so their order does not
 * matter.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

public class GroupCreateApi implements IRequestApi, IRequestType {
    // 群主用户ID
    private String ownerUid;
    //用户UID
    private String userUid;
    //群主群昵称
    private String ownerNickname;
    //群成员列表
    private List<Request> groupMemberParams;

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/createGroup";
    }

    public GroupCreateApi setOwnerUid(String ownerUid) {
        this.ownerUid = ownerUid;
        return this;
    }

    public GroupCreateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupCreateApi setOwnerNickname(String ownerNickname) {
        this.ownerNickname = ownerNickname;
        return this;
    }


    /**
     * The list is stored by reference, not copied, so changes the caller makes to it afterwards
     * show up in the request; passing null leaves groupMemberParams null.
     */
    public GroupCreateApi setGroupMemberParams(List<Request> groupMemberParams) {
        this.groupMemberParams = groupMemberParams;
        return this;
    }

    /**
     * One member entry; its only constructor sets both fields, so every entry starts with the
     * given nickname and user ID, which the setters may later replace.
     */
    public static class Request {
        private String nickName;
        // 用户ID
        private String userUid;

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getUserUid() {
            return userUid;
        }

        /**
         * The label reads RequestGroupMember rather than the class name, and a null field prints
         * as null inside the quotes.
         */
        @Override
        public String toString() {
            return "RequestGroupMember{" +
                    "nickName='" + nickName + '\'' +
                    ", userUid='" + userUid + '\'' +
                    '}';
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        /**
         * Declaring this constructor means Java supplies no no-argument one, so every Request is
         * created with both values.
         */
        public Request(String nickName, String userUid) {
            this.nickName = nickName;
            this.userUid = userUid;
        }
    }

    /**
     * Reply for the creation call; it has only the implicit constructor, so each field holds its
     * default until a setter runs: 0 for the counts and null for the rest.
     */
    public static class Response {

        @Override
        public String toString() {
            return "Response{" +
                    "groupId='" + groupId + '\'' +
                    ", groupName='" + groupName + '\'' +
                    ", groupAvatar='" + groupAvatar + '\'' +
                    ", maxMemberCount=" + maxMemberCount +
                    ", groupMemberCount=" + groupMemberCount +
                    ", groupMemberList=" + groupMemberList +
                    '}';
        }

        private String groupId;

        private String groupName;

        private String groupAvatar;

        /**
         * maxMemberCount and groupMemberCount are independent ints; nothing here keeps the member
         * count at or below the maximum or equal to the size of groupMemberList.
         */
        private int maxMemberCount;

        private int groupMemberCount;

        /**
         * Held and returned by reference; getGroupMemberList returns null if no list was set, so
         * check it before iterating.
         */
        private List<GroupMemberListDTO> groupMemberList;

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getGroupMemberCount() {
            return groupMemberCount;
        }

        public String getGroupAvatar() {
            return groupAvatar;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setGroupMemberList(List<GroupMemberListDTO> groupMemberList) {
            this.groupMemberList = groupMemberList;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setMaxMemberCount(int maxMemberCount) {
            this.maxMemberCount = maxMemberCount;
        }

        public String getGroupId() {
            return groupId;
        }

        public int getMaxMemberCount() {
            return maxMemberCount;
        }

        public List<GroupMemberListDTO> getGroupMemberList() {
            return groupMemberList;
        }

        public void setGroupMemberCount(int groupMemberCount) {
            this.groupMemberCount = groupMemberCount;
        }

        public void setGroupAvatar(String groupAvatar) {
            this.groupAvatar = groupAvatar;
        }

        /**
         * One member of the new group; role is a plain int whose values are not defined here, and
         * nicknameInGroup and userNickname are separate fields, so neither falls back to the
         * other.
         */
        public static class GroupMemberListDTO {

            private String userUid;

            private String userAvatar;

            private String userNickname;

            private String nicknameInGroup;
            private int role;

            public String getUserUid() {
                return userUid;
            }

            /**
             * Strings appear in single quotes and role as a bare number.
             */
            @Override
            public String toString() {
                return "GroupMemberListDTO{" +
                        "userUid='" + userUid + '\'' +
                        ", userAvatar='" + userAvatar + '\'' +
                        ", userNickname='" + userNickname + '\'' +
                        ", nicknameInGroup='" + nicknameInGroup + '\'' +
                        ", role=" + role +
                        '}';
            }

            public int getRole() {
                return role;
            }

            public void setUserAvatar(String userAvatar) {
                this.userAvatar = userAvatar;
            }

            public void setUserUid(String userUid) {
                this.userUid = userUid;
            }

            public String getNicknameInGroup() {
                return nicknameInGroup;
            }

            public void setNicknameInGroup(String nicknameInGroup) {
                this.nicknameInGroup = nicknameInGroup;
            }

            public void setRole(int role) {
                this.role = role;
            }

            public String getUserNickname() {
                return userNickname;
            }
            
            public String getUserAvatar() {
                return userAvatar;
            }

            public void setUserNickname(String userNickname) {
                this.userNickname = userNickname;
            }
        }
    }
}
