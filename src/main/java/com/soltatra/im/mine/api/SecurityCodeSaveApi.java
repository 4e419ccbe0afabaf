/*
 * Request for saving a security code on ApiPath.saveSecurityCode, carrying userUid, securityCode
 * and encryptKey through chained setters, with a JSON body.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SecurityCodeSaveApi  implements IRequestType, IRequestApi {

    private String userUid;
    /**
     * Only the new code is carried here; unlike the update and close requests, there is no
     * original code or password field.
     */
    private String securityCode;
    private String encryptKey;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.saveSecurityCode;
    }

    public SecurityCodeSaveApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public SecurityCodeSaveApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SecurityCodeSaveApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }
}
