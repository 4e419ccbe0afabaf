/*
 * Describes a JSON request to the token-refresh endpoint, carrying a user id and a token set
 * through chained setters that return the same instance.
 */
package com.soltatra.imsdk.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

public class RefreshTokenApi implements IRequestApi, IRequestType {

    private String userUid;

    private String token;


    @Override
    @NonNull
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public RefreshTokenApi setToken(String token) {
        this.token = token;
        return this;
    }

    public RefreshTokenApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @Override
    @NonNull
    public String getApi() {
        // This path sits under an auth prefix, unlike the biz paths used by the sibling classes.
        return "/auth/account/v2/autoToken";
    }
}
