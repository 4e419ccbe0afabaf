/*
 * Carries a user id and a token string for a refresh call. Both setters return this so they can be
 * chained, and getApi and getBodyType give the path constant and a JSON body type. Neither field
 * is checked, so any one left unset stays null.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * 刷新Token
 */
public class RefreshTokenApi implements IRequestApi, IRequestType {

    private String userUid;
    private String token;

    public RefreshTokenApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public RefreshTokenApi setToken(String token) {
        this.token = token;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.refreshToken;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
