/*
 * Describes a request to clear messages for a user in one chat, named by receiveId and chatType;
 * setters chain by returning this, getApi gives ApiPath.clearMessage and getBodyType JSON.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class ClearMessageApi implements IRequestApi, IRequestType {

    private String userUid;
    private String receiveId;
    /**
     * An int that stays 0 when setChatType is skipped, so the request then holds a chat type of 0.
     */
    private int chatType;


    public ClearMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ClearMessageApi setReceiveId(String receiveId) {
        this.receiveId = receiveId;
        return this;
    }

    public ClearMessageApi setChatType(int chatType) {
        this.chatType = chatType;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.clearMessage;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

}
