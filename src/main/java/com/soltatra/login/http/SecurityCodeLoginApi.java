package com.soltatra.login.http;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.RequestBodyType;
import unnamed.RequestApi;

/**
 * Posts scKey, securityCode and encryptKey as JSON to ApiPath.securityCodeLogin. Any value not set
 * stays null.
 */
public class SecurityCodeLoginApi implements RequestApi, RequestBodyType {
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
