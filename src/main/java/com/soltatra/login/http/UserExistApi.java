/*
 * Describes a request that asks whether an account exists, sent as JSON to a fixed path. The three
 * chained setters fill the login info, area code and login type before the request is handed to
 * the HTTP layer. The class is marked deprecated.
 */
package com.soltatra.login.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

/**
 * desc   : 验证码登录用户检查是否存在
 */
@Deprecated
public class UserExistApi implements IRequestApi, IRequestType {

    private String loginInfo;

    private String areaCode;

    private int loginType;

    public UserExistApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public UserExistApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public UserExistApi setLoginType(int loginType) {
        this.loginType = loginType;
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
        return ApiPath.userExist;
    }
}
