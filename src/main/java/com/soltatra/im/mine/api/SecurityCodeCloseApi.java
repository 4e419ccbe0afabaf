/*
 * Request for turning off the security code on ApiPath.closeSecurityCode: callers chain
 * setUserUid, setOriginalSecurityCode, setEncryptKey and setPassword, and getBodyType declares a
 * JSON body.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SecurityCodeCloseApi implements IRequestType, IRequestApi {

    private String userUid;
    /**
     * Holds the existing code; unlike SecurityCodeUpdateApi there is no securityCode field for a
     * new value.
     */
    private String originalSecurityCode;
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
