/*
 * Describes a JSON request to the message-recall endpoint. Chained setters fill the operator
 * nickname, receiver, ids, chat type, a status and the message id, each returning this instance.
 * getApi and getBodyType give the path and body format.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class MessageWithdrawApi implements IRequestApi, IRequestType {

    private String operateNick;

    private String receiveId;
    private String uid;
    private String userUid;
    /**
     * status is a primitive int, so it holds 0 if setStatus is never called.
     */
    private int status;
    private String chatType;
    private String sMsgId;

    public MessageWithdrawApi setChatType(String chatType) {
        this.chatType = chatType;
        return this;
    }

    public MessageWithdrawApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public MessageWithdrawApi setReceiveId(String receiveId) {
        this.receiveId = receiveId;
        return this;
    }

    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public MessageWithdrawApi setOperateNick(String operateNick) {
        this.operateNick = operateNick;
        return this;
    }

    public MessageWithdrawApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public MessageWithdrawApi setUid(String uid) {
        this.uid = uid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        return "/biz/message/messageRecall";
    }

    /**
     * The setter name keeps the lowercase s prefix of the field sMsgId, giving setsMsgId.
     */
    public MessageWithdrawApi setsMsgId(String sMsgId) {
        this.sMsgId = sMsgId;
        return this;
    }

}
