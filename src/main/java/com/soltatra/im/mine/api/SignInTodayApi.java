package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestBodyType;

/**
 * Carries only userUid. If setUserUid is never called, the field stays null in the body.
 */
public class SignInTodayApi implements RequestApi, RequestBodyType {

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.signInToday;
    }

    private String userUid;

    public SignInTodayApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
