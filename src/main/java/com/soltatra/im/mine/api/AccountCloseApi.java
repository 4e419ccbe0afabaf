/*
 * Builds the account-close request: callers chain the setters to fill loginInfo, encryptKey,
 * areaCode, userPw and loginType, and getApi and getBodyType report the path ApiPath.accountClose
 * and a JSON body.
 */
package com.soltatra.im.mine.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class AccountCloseApi  implements IRequestType, IRequestApi {

    private String loginInfo;
    private String encryptKey;
    private String areaCode;
    private String userPw;
    /**
     * loginType is an int, so it stays 0 until setLoginType is called, while the String fields
     * stay null until their setters run.
     */
    private int loginType;

    public AccountCloseApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public AccountCloseApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public AccountCloseApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }

    public AccountCloseApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }

    @NonNull
    @Override
    public String getApi() {
        return ApiPath.accountClose;
    }

    public AccountCloseApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }
}
