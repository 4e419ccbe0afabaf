/*
 * Builds the confirm-send request for a group-send message. Callers chain setters for the user
 * uid, label id, message type code and body string, and the request goes as JSON to the fixed path
 * from getApi. Only mtype has a getter.
 */
package com.soltatra.im.chat.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

/**
 * 发送消息的目标人数-确定发送消息
 */
public class GroupSendSendMessageApi implements IRequestApi, IRequestType {
    private String userUid;

    public int getMtype() {
        return mtype;
    }

    private String labelId;

    /**
     * mtype stays 0 and body null until set, and neither is checked against the other here.
     */
    private int mtype;
    private String body;


    @NonNull
    @Override
    public String getApi() {
        return "/biz/groupHair/sendHairMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public GroupSendSendMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public GroupSendSendMessageApi setLabelId(String labelId) {
        this.labelId = labelId;
        return this;
    }

    public GroupSendSendMessageApi setMtype(int mtype) {
        this.mtype = mtype;
        return this;
    }

    public GroupSendSendMessageApi setBody(String body) {
        this.body = body;
        return this;
    }

}
