/*
 * Requests "/biz/group/getGroupForbidState" with a group ID and the current user ID in a JSON
 * body, with setters returning this for chaining. Response holds an int flag isGroupChat, expire
 * and update times as strings, and a UID, nickname and icon stored under forbidUser names.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class GroupGetGroupForbidStatusApi implements IRequestApi, IRequestType {
    private String groupId;
    // 当前用户ID
    private String userUid;


    public GroupGetGroupForbidStatusApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupGetGroupForbidStatusApi setGroupId(String groupId) {
        this.groupId = groupId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/group/getGroupForbidState";
    }

    /**
     * This class has the same forbidUser and time string fields as GroupFindAllForbidApi.Response,
     * without the role and headWearUrl fields, but it is a separate class, so a change to one does
     * not carry over to the other.
     */
    public static class Response {

        private int isGroupChat;
        /**
         * expireTime and updateTime are kept as raw strings; no format is enforced or parsed here.
         */
        private String expireTime;
        private String updateTime;
        private String forbidUserIcon;
        private String forbidUserNickName;
        private String forbidUserUid;

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getExpireTime() {
            return expireTime;
        }

        public String getForbidUserNickName() {
            return forbidUserNickName;
        }

        public String getForbidUserIcon() {
            return forbidUserIcon;
        }

        public int getIsGroupChat() {
            return isGroupChat;
        }

        public void setForbidUserIcon(String forbidUserIcon) {
            this.forbidUserIcon = forbidUserIcon;
        }

        public void setExpireTime(String expireTime) {
            this.expireTime = expireTime;
        }

        public void setForbidUserUid(String forbidUserUid) {
            this.forbidUserUid = forbidUserUid;
        }

        public void setForbidUserNickName(String forbidUserNickName) {
            this.forbidUserNickName = forbidUserNickName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getForbidUserUid() {
            return forbidUserUid;
        }

        /**
         * isGroupChat is printed bare and every string quoted, with a null string shown as null
         * inside the quotes.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "isGroupChat=" + isGroupChat +
                    ", expireTime='" + expireTime + '\'' +
                    ", updateTime='" + updateTime + '\'' +
                    ", forbidUserIcon='" + forbidUserIcon + '\'' +
                    ", forbidUserNickName='" + forbidUserNickName + '\'' +
                    ", forbidUserUid='" + forbidUserUid + '\'' +
                    '}';
        }

        /**
         * Stores isGroupChat as given; the int is not limited to 0 or 1 here.
         */
        public void setIsGroupChat(int isGroupChat) {
            this.isGroupChat = isGroupChat;
        }
    }
}
