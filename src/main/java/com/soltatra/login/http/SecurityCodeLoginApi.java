/*
 * Describes a login request that uses a security code, sent to ApiPath.securityCodeLogin with a
 * JSON body. It holds only scKey, securityCode and encryptKey, and each is set by a setter that
 * returns this so all three can be chained.
 */
package com.soltatra.login.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class SecurityCodeLoginApi implements IRequestApi, IRequestType {
    private String scKey;
    private String securityCode;
    private String encryptKey;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SecurityCodeLoginApi setScKey(String scKey) {
        this.scKey = scKey;
        return this;
    }

    public SecurityCodeLoginApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    public SecurityCodeLoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.securityCodeLogin;
    }

}
