package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.hjq.http.model.BodyType;

import unnamed.ApiRequest;
import unnamed.BodyTypeProvider;

/**
 * Turns the security code off. It carries the current code plus the password, whereas
 * SecurityCodeSaveApi sends only a new code.
 */
public class SecurityCodeCloseApi implements BodyTypeProvider, ApiRequest {

    private String userUid;
    private String originalSecurityCode;
    /**
     * Sent next to the code fields; this class does not apply it or encrypt anything itself.
     */
    private String encryptKey;
    private String password;

    public SecurityCodeCloseApi setPassword(String password) {
        this.password = password;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SecurityCodeCloseApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.closeSecurityCode;
    }

    public SecurityCodeCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeCloseApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
}
