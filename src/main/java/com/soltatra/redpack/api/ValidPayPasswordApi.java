/*
 * Request that checks a pay password at /biz/user/validPayPassword with a JSON body. It carries
 * the user uid, the password and its encryptKey. Each setter returns this for chaining, and each
 * getter returns the value that was set, or null if none was.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class ValidPayPasswordApi implements IRequestType, IRequestApi {
    private String encryptKey;

    public String getEncryptKey() {
        return encryptKey;
    }

    /**
     * Returns this, so the key, the uid and the password can be set in one chain.
     */
    public ValidPayPasswordApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    private String userUid;

    private String payPw;


    public ValidPayPasswordApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public ValidPayPasswordApi setPayPw(String payPw) {
        this.payPw = payPw;
        return this;
    }

    public String getUserUid() {
        return userUid;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/user/validPayPassword";
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public String getPayPw() {
        return payPw;
    }
}
