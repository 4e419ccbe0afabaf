package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * Logs out userUid with tokenLogin sent alongside. Either field stays null if its setter is never
 * called.
 */
public class LogoutApi  implements BodyTypeProvider, ApiRequest {

    private String userUid;
    private String tokenLogin;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public LogoutApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    public LogoutApi setTokenLogin(String tokenLogin) {
        this.tokenLogin = tokenLogin;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.logout;
    }
}
