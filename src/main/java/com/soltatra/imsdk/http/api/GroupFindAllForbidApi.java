/*
 * Queries "/biz/group/findAllForbid" with a group ID and the current user ID in a JSON body, and
 * models the answer as Response. Each Response holds the fields of one forbid entry: the user's
 * UID, nickname and icon, expire and update times, role name in two forms, role ID and
 * headWearUrl. The request setters return this for chaining, while Response is a plain holder
 * whose setters return nothing.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GroupFindAllForbidApi implements IRequestApi, IRequestType {
    // 群ID
    private String groupId;
    // 当前用户UID
    private String userUid;

    public GroupFindAllForbidApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupFindAllForbidApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/findAllForbid";
    }

    /**
     * Times are kept as strings exactly as received, with no parsing or time zone handling here,
     * so comparing expireTime with the current time needs parsing first.
     */
    public static class Response {
        private String expireTime;
        private String updateTime;
        private String forbidUserUid;
        private String forbidUserNickName;
        /**
         * 群禁言用户头像
         */
        private String forbidUserIcon;
        /**
         * roleName and roleNameEn are independent strings; nothing here derives one from the
         * other.
         */
        private String roleName;
        private String roleNameEn;
        private String headWearUrl;
        /**
         * roleId is an int, so an absent value reads as 0 and cannot be told apart from a real 0.
         */
        private int roleId;

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        /**
         * roleId is printed inside quotes like the string fields even though it is an int, so an
         * unset value shows as roleId='0'.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "expireTime='" + expireTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", roleName='" + roleName + '\'' +
                    ", roleNameEn='" + roleNameEn + '\'' +
                    ", headWearUrl='" + headWearUrl + '\'' +
                    ", roleId='" + roleId + '\'' +
                    '}';
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setHeadWearUrl(String headWearUrl) {
            this.headWearUrl = headWearUrl;
        }

        public void setForbidUserNickName(String forbidUserNickName) {
            this.forbidUserNickName = forbidUserNickName;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        public String getHeadWearUrl() {
            return headWearUrl;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public void setRoleId(int roleId) {
            this.roleId = roleId;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public void setForbidUserUid(String forbidUserUid) {
            this.forbidUserUid = forbidUserUid;
        }

        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleNameEn(String roleNameEn) {
            this.roleNameEn = roleNameEn;
        }

        public void setForbidUserIcon(String forbidUserIcon) {
            this.forbidUserIcon = forbidUserIcon;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public String getRoleNameEn() {
            return roleNameEn;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
