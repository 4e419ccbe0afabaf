package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestApi;
import unnamed.RequestType;

/**
 * Posts under the balance path, not the sign-in record path.
 */
public class SignInExchangeApi implements RequestType, RequestApi {
    private String userUid;
    /**
     * Points travel as a string; no numeric check happens here.
     */
    private String points;

    @Override
    public @NonNull
    BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull
    String getApi() {
        return ApiPath.signInExchange;
    }

    public SignInExchangeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SignInExchangeApi setPoints(String points) {
        this.points = points;
        return this;
    }
}
