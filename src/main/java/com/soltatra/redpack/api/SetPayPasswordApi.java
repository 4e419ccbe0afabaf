/*
 * Describes the request that sets a pay password for a user; it is sent as JSON to
 * ApiPath.setPayPassword. The caller fills the user uid, the password value and encryptKey through
 * chained setters. Unlike most requests here, it also exposes a getter for each of the three.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SetPayPasswordApi implements IRequestType, IRequestApi {
    private String userUid;
    private String payPw;
    /**
     * Values are stored exactly as given; this class does no encryption or checks on payPw or
     * encryptKey.
     */
    private String encryptKey;

    @Override
    public @NonNull
    BodyType getBodyType() {
        return BodyType.JSON;
    }


    public SetPayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SetPayPasswordApi setPayPw(String payPw) {
        this.payPw = payPw;
        return this;
    }

    public SetPayPasswordApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    public String getPayPw() {
        return payPw;
    }

    public String getEncryptKey() {
        return encryptKey;
    }

    @Override
    public @NonNull String getApi() {
        return ApiPath.setPayPassword;
    }


}
