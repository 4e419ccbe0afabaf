/*
 * Describes a request for a group's manager list, sent as a JSON body to a fixed path, with
 * groupId and userUid set through setters that return this. The nested Response models one manager
 * entry: a user id, avatar, account nickname, in-group nickname and numeric role, exposed through
 * void setters, getters and a toString for logs.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

/**
 * Each chained setter writes only its own field, so they may be called in any order. Unset fields
 * stay null.
 */
public class GroupGetManagerListApi implements IRequestApi, IRequestType {

    private String groupId;
    private String userUid;


    public GroupGetManagerListApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupGetManagerListApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupMember/listGroupManager";
    }

    /**
     * Describes a single entry with flat fields and no nested types.
     */
    public static class Response {

        private String userUid;
        private String userAvatar;
        private String userNickname;
        private String nicknameInGroup;
        /**
         * Starts at 0 on a fresh instance until setRole runs.
         */
        private int role;

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public void setUserAvatar(String userAvatar) {
            this.userAvatar = userAvatar;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public void setNicknameInGroup(String nicknameInGroup) {
            this.nicknameInGroup = nicknameInGroup;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public String getNicknameInGroup() {
            return nicknameInGroup;
        }

        public int getRole() {
            return role;
        }

        /**
         * Builds a single log line with the String fields in single quotes and role printed
         * unquoted as a number.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "userUid='" + userUid + '\'' +
                    ", userAvatar='" + userAvatar + '\'' +
                    ", userNickname='" + userNickname + '\'' +
                    ", nicknameInGroup='" + nicknameInGroup + '\'' +
                    ", role=" + role +
                    '}';
        }
    }
}
