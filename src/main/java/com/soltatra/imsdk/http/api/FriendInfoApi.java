/*
 * Requests one friend's details by the current user's uid and the friend's uid, sent as JSON to
 * the friend-detail path, and models the reply. The setters on the request return this for
 * chaining, and the request class is Serializable. Response carries the avatar, remark, friend
 * uid, nickname, remarks, user name and the mute and pin flags as ints. Its getters return fields
 * as stored, so an unset field comes back null or 0.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

public class FriendInfoApi implements IRequestApi, IRequestType, Serializable {

    private String userUid;
    private String friendUserUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/friend/detailByUserUidAndFriendUserUid";
    }

    public FriendInfoApi setFriendUserUid(String friendUserUid) {
        this.friendUserUid = friendUserUid;
        return this;
    }

    public FriendInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * A static nested class with only the implicit constructor; unlike the outer request, it is
     * not Serializable itself.
     */
    public static class Response {
        private String avatar;

        /**
         * descRemark and remarks are separate fields, each with its own getter and setter.
         */
        private String descRemark;

        /**
         * The text is labelled UserInfo and prints every field, quoting the two int flags as if
         * they were strings, for example msgTop='1'.
         */
        @Override
        public String toString() {
            return "UserInfo{" +
                    "avatar='" + avatar + '\'' +
                    ", descRemark='" + descRemark + '\'' +
                    ", friendUserUID='" + friendUserUID + '\'' +
                    ", msgNoPromt='" + msgNoPromt + '\'' +
                    ", msgTop='" + msgTop + '\'' +
                    ", nickname='" + nickname + '\'' +
                    ", remarks='" + remarks + '\'' +
                    ", userName='" + userName + '\'' +
                    '}';
        }

        public String getRemarks() {
            return remarks;
        }

        public String getUserName() {
            return userName;
        }

        public String getFriendUserUID() {
            return friendUserUID;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getNickname() {
            return nickname;
        }

        private String friendUserUID;
        private String nickname;
        private String remarks;
        private String userName;
        /**
         * msgNoPromt and msgTop are ints, so a reply without them leaves both at 0.
         */
        private int msgNoPromt;
        private int msgTop;

        public void setMsgNoPromt(int msgNoPromt) {
            this.msgNoPromt = msgNoPromt;
        }

        public int getMsgNoPromt() {
            return msgNoPromt;
        }

        public int getMsgTop() {
            return msgTop;
        }
        //          好友备注
        public void setDescRemark(String descRemark) {
            this.descRemark = descRemark;
        }

        //    好友头像
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        //        好友UID
        public void setFriendUserUID(String friendUserUID) {
            this.friendUserUID = friendUserUID;
        }

        //        好友昵称
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        // 置顶值
        public void setMsgTop(int msgTop) {
            this.msgTop = msgTop;
        }

        public String getDescRemark() {
            return descRemark;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
        public String getAvatar() {
            return avatar;
        }
    }
}
