/*
 * Request for changing the security code on ApiPath.updateSecurityCode. It carries the most fields
 * of the three security-code requests: userUid, originalSecurityCode, the new securityCode,
 * encryptKey and password, each set through a setter returning this, and getBodyType declares a
 * JSON body.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SecurityCodeUpdateApi  implements IRequestType, IRequestApi {

    private String userUid;
    /**
     * originalSecurityCode and securityCode are separate fields of the same type, so swapping the
     * two setter calls would send the old and new codes the wrong way round.
     */
    private String originalSecurityCode;
    private String securityCode;
    private String encryptKey;
    private String password;

    public SecurityCodeUpdateApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SecurityCodeUpdateApi setOriginalSecurityCode(String originalSecurityCode) {
        this.originalSecurityCode = originalSecurityCode;
        return this;
    }

    public SecurityCodeUpdateApi setSecurityCode(String securityCode) {
        this.securityCode = securityCode;
        return this;
    }

    public SecurityCodeUpdateApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.updateSecurityCode;
    }

    public SecurityCodeUpdateApi setPassword(String password) {
        this.password = password;
        return this;
    }
}
