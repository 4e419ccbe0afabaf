/*
 * Describes a request to the verification-code check endpoint at ApiPath.checkVerification, with a
 * JSON body. Its setters fill login info, code, area code and login type, and each returns this
 * for chaining. Because it implements Serializable, an instance can be put into an Intent or
 * Bundle as a Serializable extra.
 */
package com.soltatra.login.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class CheckVerificationApi implements IRequestApi, IRequestType , Serializable {
    private String loginInfo;
    private String code;
    private String areaCode;
    private int loginType;
    /**
     * type starts at 1 and has no setter in this class, so every instance keeps the value 1.
     */
    private int type = 1 ;

    public CheckVerificationApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public CheckVerificationApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public CheckVerificationApi setCode(String code) {
        this.code = code;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.checkVerification;
    }

    public CheckVerificationApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
