/*
 * Describes a request that searches users by user name at ApiPath.SEARCH_FRIEND, with the single
 * userName field as the query. Unlike the other requests in this package, it does not implement
 * IRequestType, so it declares no body type of its own. Each match comes back as a SearchResult
 * holding a name, avatar, uid, role fields and an added flag.
 */
package com.soltatra.imsdk.contact.api;

import androidx.annotation.NonNull;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 搜索好友
 */
public class SearchFriendApi implements IRequestApi , Serializable {
    @NonNull
    @Override
    public String getApi() {
        return ApiPath.SEARCH_FRIEND;
    }
    /**
     * Null until setUserName runs. The value is stored as given, without trimming or case changes.
     */
    private String userName;
    public String getUserName() {
        return userName;
    }
    public SearchFriendApi setUserName(String userName) {
        this.userName = userName;
        return this;
    };



    /**
     * One matched user. The uid field is spelled userUID here, unlike userUid elsewhere, so
     * getUserUID and setUserUID are its accessors.
     */
    public static final class SearchResult implements Serializable {

        private String userName;

        private String avatar;

        private String userUID;

        private String nickname;

        private String roleName;

        private String roleNameEn;

        private String headWearUrl;

        /**
         * roleId reads 0 when the reply leaves it unset.
         */
        private int roleId;

        /**
         * Defaults to false when unset, and isAdded reports the value as stored.
         */
        private boolean added;

        public boolean isAdded() {
            return added;
        }

        public String getUserUID() {
            return userUID;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setAdded(boolean added) {
            this.added = added;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public void setUserUID(String userUID) {
            this.userUID = userUID;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public String getNickname() {
            return nickname;
        }
    }
}
