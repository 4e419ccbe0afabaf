/*
 * Describes a JSON request for a user's profile, and the profile it returns. The request carries a
 * nickname, user name and user uid, each with a chained setter and a getter. The request is itself
 * Serializable, so a built instance can be stored or passed whole. UserInfo is the reply: a flat
 * bean of profile, role and status fields with plain getters and setters. Its isStatusDisabled is
 * the only member that derives a value instead of returning a field.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * desc   : 获取用户信息
 */
public class UserInfoApi implements IRequestType, IRequestApi, Serializable {

    /**
     * Spelled nickName here while UserInfo uses nickname. They are separate fields, and nothing
     * copies one into the other.
     */
    private String nickName;
    private String userName;
    private String userUid;

    public UserInfoApi setNickName(String nickName) {
        this.nickName = nickName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/userInfo"+ "";
    }

    public String getNickName() {
        return nickName;
    }


    public String getUserUid() {
        return userUid;
    }

    public UserInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public UserInfoApi setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    /**
     * Serializable like its enclosing request. Every field is a String, int or boolean, so the
     * whole bean serializes without extra handling.
     */
    public static class UserInfo implements Serializable{
        private String userUid;
        private String nickname;
        private String userName;
        /**
         * A raw int with no mapping in this class; callers interpret the number themselves.
         */
        private int userSex;
        private String userMail;
        private String userPhone;
        private String userRegion;
        private boolean hasSecurityCode;
        /**
         * roleId is an int, and roleName and roleNameEn are separate strings; none is derived from
         * another.
         */
        private int roleId;
        private String roleName;
        private String headWearUrl;
        private String avatar;
        private String userBackgroundFile;
        private String roleNameEn;
        /**
         * isStatusDisabled treats only the value 4 as disabled. getDisableStatus still returns the
         * raw int for callers that compare other values.
         */
        private int disableStatus;
        /**
         * Kept as an int with no derived boolean, so callers compare the raw value themselves.
         */
        private int showOfflineStatus;
        private int userType;


        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getUserBackgroundFile() {
            return userBackgroundFile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setUserRegion(String userRegion) {
            this.userRegion = userRegion;
        }

        public boolean isHasSecurityCode() {
            return hasSecurityCode;
        }

        /**
         * True only when disableStatus is exactly 4. The default 0 and every other value give
         * false, so a bean built without setDisableStatus counts as not disabled.
         */
        public boolean isStatusDisabled() {
            return disableStatus == 4;
        }

        public void setUserMail(String userMail) {
            this.userMail = userMail;
        }

        public String getUserRegion() {
            return userRegion;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getUserName() {
            return userName;
        }

        public int getUserSex() {
            return userSex;
        }

        public void setUserType(int userType) {
            this.userType = userType;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setHasSecurityCode(boolean hasSecurityCode) {
            this.hasSecurityCode = hasSecurityCode;
        }

        public int getRoleId() {
            return roleId;
        }

        public void setUserSex(int userSex) {
            this.userSex = userSex;
        }

        public void setShowOfflineStatus(int showOfflineStatus) {
            this.showOfflineStatus = showOfflineStatus;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getRoleName() {
            return roleName;
        }

        public int getUserType() {
            return userType;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getShowOfflineStatus() {
            return showOfflineStatus;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setUserUid(String userUid) {
            this.userUid = userUid;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setDisableStatus(int disableStatus) {
            this.disableStatus = disableStatus;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public String getUserMail() {
            return userMail;
        }

        public void setUserBackgroundFile(String userBackgroundFile) {
            this.userBackgroundFile = userBackgroundFile;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getDisableStatus() {
            return disableStatus;
        }



    }
}
