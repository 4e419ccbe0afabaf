/*
 * Logout request on ApiPath.logout, carrying userUid and tokenLogin, both set by chained setters,
 * with a JSON body declared by getBodyType.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class LogoutApi  implements IRequestType, IRequestApi {

    private String userUid;
    /**
     * Stays null if setTokenLogin is never called; nothing in this class checks either field
     * before use.
     */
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
