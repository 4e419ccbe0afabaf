/*
 * Builds a JSON request to Api.collectDetail from the user's uid, a collect id and a message id,
 * and defines Response, the shape of the reply. Response holds one saved message: three ids as
 * long numbers, the sender's nick and icon, send and create times as strings, the body as a raw
 * string and two int type codes. Its toString prints all ten fields, which helps when logging a
 * reply.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class CollectDetailApi implements IRequestApi, IRequestType {

    private String userUid;
    private String collectId;
    private String msgId;

    @NonNull
    @Override
    public String getApi() {
        return Api.collectDetail;
    }

    public CollectDetailApi setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public CollectDetailApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CollectDetailApi setCollectId(String collectId) {
        this.collectId = collectId;
        return this;
    }

    /**
     * The ids here are long, while CollectGetListApi.Response.ItemsDTO keeps fromUid and collectId
     * as String. Values moved between the two types must be converted.
     */
    public static class Response {
        private long userId;//我的uid

        private long fromUid;//发送人uid

        private long id;//消息id

        private String nick;//发送人昵称

        private String icon;//发送人头像

        private String sendTime;//发送时间

        private String createTime;//创建时间

        /**
         * The body is kept as one raw string, so any structure inside it has to be parsed by the
         * caller.
         */
        private String body;//消息体

        /**
         * When no value is ever set, ctype, mtype and the three long ids stay 0. A 0 here
         * therefore cannot be told apart from a value that was never set.
         */
        private int ctype;

        private int mtype;

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public long getId() {
            return id;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFromUid(long fromUid) {
            this.fromUid = fromUid;
        }

        public String getSendTime() {
            return sendTime;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getNick() {
            return nick;
        }

        public void setSendTime(String sendTime) {
            this.sendTime = sendTime;
        }

        public void setNick(String nick) {
            this.nick = nick;
        }

        public int getCtype() {
            return ctype;
        }

        public String getIcon() {
            return icon;
        }

        public long getUserId() {
            return userId;
        }

        public int getMtype() {
            return mtype;
        }

        @Override
        public String toString() {
            // Strings are wrapped in quotes and numbers are not. Java string concatenation turns
            // null into the text null, so a missing nick prints as nick='null'.
            return "Response{" +
                    "id=" + id +
                    ", userId=" + userId +
                    ", fromUid=" + fromUid +
                    ", nick='" + nick + '\'' +
                    ", icon='" + icon + '\'' +
                    ", sendTime='" + sendTime + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", body='" + body + '\'' +
                    ", ctype=" + ctype +
                    ", mtype=" + mtype +
                    '}';
        }

        public long getFromUid() {
            return fromUid;
        }

        public void setMtype(int mtype) {
            this.mtype = mtype;
        }

        public String getBody() {
            return body;
        }
    }

}
