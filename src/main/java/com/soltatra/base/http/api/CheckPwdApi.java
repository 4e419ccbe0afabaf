/*
 * Builds a JSON request to Api.checkUserPassword from a uid, a password and an encryption key,
 * each set by a chained setter.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class CheckPwdApi implements IRequestApi, IRequestType {


    private String userUid;
    private String password;
    /**
     * The key travels alongside the password in the same request. In this package, EncryptApi is
     * the request whose path is Api.getEncryptKey.
     */
    private String encryptKey;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return Api.checkUserPassword;
    }

    public CheckPwdApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public CheckPwdApi setPassword(String password) {
        this.password = password;
        return this;
    }

    public CheckPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }
}
