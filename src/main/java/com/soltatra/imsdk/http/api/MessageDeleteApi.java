/*
 * Describes the request that deletes messages. It names the chat by receiveId and chatType and
 * carries the acting userUid, a single msgId and sMsgId or a list of ids, and an operationStatus,
 * all set through chained setters. It also reports its path and JSON body type. The nested
 * Response holds what the deletion returned, including a list of ids when several are removed
 * together.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.List;

/**
 * Every string field starts null and operationStatus starts at 0. Each setter overwrites its field
 * and returns this.
 */
public class MessageDeleteApi implements IRequestApi, IRequestType {
    private String receiveId;
    private String msgId;
    /**
     * chatType is a String rather than an enum, so any text passes; nothing here checks it.
     */
    private String chatType;
    private String userUid;
    private String sMsgId;

    /**
     * 删除操作类型
     */
    private int operationStatus = 0;
    private List<String> msgIdList;

    public MessageDeleteApi setOperationStatus(int operationStatus) {
        this.operationStatus = operationStatus;
        return this;
    }

    /**
     * The setter name keeps the lower-case s of sMsgId, so it is setsMsgId.
     */
    public MessageDeleteApi setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * This stores into msgIdList, not sMsgId, and no setter named setMsgIdList exists.
     */
    public MessageDeleteApi setsMsgIdList(List<String> msgIdList) {
        this.msgIdList = msgIdList;
        return this;
    }


    public MessageDeleteApi setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }


    public MessageDeleteApi setReceiveId(String receiveId) {
        this.receiveId = receiveId;
        return this;
    }

    public MessageDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public MessageDeleteApi setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/message/deleteMsg";
    }

    /**
     * A plain holder. delMsgTime is a String, so the time arrives as text and is not parsed here.
     */
    public static final class Response {

        /*
         *   "delMsgId":"消息id",
         *         "delUserUid":"被删除消息发送者uid",
         *         "delMsgTime":"消息删除时间",
         *         "friendUserUid":"删除该条消息,对应的好友uid"
         *         "delMsgIdList":"被删除的顶置公告时会有数据,表示有多个id被删除"
         * */
        private String delMsgId;
        private String delUserUid;
        private String friendUserUid;
        private String delMsgTime;
        /**
         * Stays null unless setDelMsgIdList is called, so it must be null-checked before
         * iterating.
         */
        private List<String> delMsgIdList;

        public void setDelMsgIdList(List<String> delMsgIdList) {
            this.delMsgIdList = delMsgIdList;
        }

        public void setDelMsgId(String delMsgId) {
            this.delMsgId = delMsgId;
        }

        public String getDelUserUid() {
            return delUserUid;
        }

        public void setDelMsgTime(String delMsgTime) {
            this.delMsgTime = delMsgTime;
        }

        public void setFriendUserUid(String friendUserUid) {
            this.friendUserUid = friendUserUid;
        }

        public String getFriendUserUid() {
            return friendUserUid;
        }

        /**
         * Unlike the string fields, delMsgIdList is not quoted. A list prints through its own
         * toString, such as [a, b], and a null list prints as null.
         */
        @Override
        public String toString() {
            return "Response{" +
                    "delMsgId='" + delMsgId + '\'' +
                    ", delUserUid='" + delUserUid + '\'' +
                    ", friendUserUid='" + friendUserUid + '\'' +
                    ", delMsgTime='" + delMsgTime + '\'' +
                    ", delMsgIdList=" + delMsgIdList +
                    '}';
        }

        public String getDelMsgId() {
            return delMsgId;
        }

        public void setDelUserUid(String delUserUid) {
            this.delUserUid = delUserUid;
        }

        public String getDelMsgTime() {
            return delMsgTime;
        }

        public List<String> getDelMsgIdList() {
            return delMsgIdList;
        }
    }
}
