/*
 * Describes the request that exchanges sign-in points for a user; it is sent as JSON to
 * ApiPath.signInExchange. It has two chained setters and no reply model.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SignInExchangeApi implements IRequestType, IRequestApi {
    private String userUid;
    /**
     * points is a String, so the caller must format the number itself; it is not parsed or checked
     * here.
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
