package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * Holds both collectId and msgId. Nothing here requires either one, so both may be left null.
 */
public class CollectDeleteApi implements RequestApi, RequestType {

    private String collectId;
    private String msgId;
    private String userUid;

    public CollectDeleteApi setCollectId(String collectId) {
        this.collectId = collectId;
        return this;
    }

    public CollectDeleteApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CollectDeleteApi setMsgId(String msgId) {
        this.msgId = msgId;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.collectDelete;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
