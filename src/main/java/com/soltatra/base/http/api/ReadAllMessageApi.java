package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeRequest;

/**
 * Sends only userUid in the JSON body.
 */
public class ReadAllMessageApi implements ApiRequest, BodyTypeRequest {

    private String userUid;

    public ReadAllMessageApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        // The path is a literal here, not a constant from Api.
        return "/biz/message/readAllMessage";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
