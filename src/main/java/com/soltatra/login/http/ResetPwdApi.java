/*
 * Describes a password reset request to ApiPath.resetPwd, with a JSON body. Its setters fill login
 * info, type, code, area code, login type, userPw and encryptKey, and each returns this so the
 * calls can be chained. It implements Serializable, so an instance can be carried as a
 * Serializable extra.
 */
package com.soltatra.login.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.io.Serializable;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class ResetPwdApi implements IRequestApi, IRequestType , Serializable {
    private String loginInfo;
    /**
     * Unlike CheckVerificationApi and RegisterWithModeApi, type has no initial value here, so it
     * is 0 until setType is called. For example, building a request without setType leaves type at
     * 0.
     */
    private int type ;
    private String code;
    private String areaCode;
    private int loginType;
    private String userPw;
    private String encryptKey;

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.resetPwd;
    }

    public ResetPwdApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public ResetPwdApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public ResetPwdApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public ResetPwdApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ResetPwdApi setCode(String code) {
        this.code = code;
        return this;
    }

    public ResetPwdApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public ResetPwdApi setType(int type) {
        this.type = type;
        return this;
    }
}
