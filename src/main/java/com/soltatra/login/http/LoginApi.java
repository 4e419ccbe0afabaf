/*
 * Describes the login request, whose endpoint is picked once in the constructor and then returned
 * unchanged by getApi. The body is JSON. The fields cover credentials, a login-failure
 * verification code, area code, type values and the values ticket, randstr and captchaVerifyParam.
 * All setters except setCaptchaVerifyParam return this, so a request can be built in one chain.
 */
package com.soltatra.login.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;

public class LoginApi implements IRequestApi, IRequestType {
    private String url;

    private String loginInfo;
    private String userPw;
    private String loginFailVerifyCode;
    private String areaCode;
    private int type;
    private int loginType;
    private String code;
    private String ticket;
    private String randstr;
    private String captchaVerifyParam;

    private String encryptKey;

    /**
     * isTencent true selects ApiPath.loginV5 and false selects ApiPath.loginV4. For example, new
     * LoginApi(true).getApi() returns "/auth/account/v5/login".
     */
    public LoginApi(boolean isTencent){
        if (isTencent){
            this.url = ApiPath.loginV5;
        }else {
            this.url = ApiPath.loginV4;
        }

    }

    @NonNull
    @Override
    public String getApi() {
        return this.url;
    }

    public LoginApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public LoginApi setCode(String code) {
        this.code = code;
        return this;
    }

    public LoginApi setUserPw(String userPw) {
        this.userPw = userPw;
        return this;
    }


    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public LoginApi setLoginFailVerifyCode(String loginFailVerifyCode) {
        this.loginFailVerifyCode = loginFailVerifyCode;
        return this;
    }

    public LoginApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }



    public LoginApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }


    public LoginApi setType(int type) {
        this.type = type;
        return this;
    }

    public LoginApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public LoginApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }

    /**
     * This setter returns void, unlike the others, so it cannot sit inside a setter chain and must
     * be called as its own statement.
     */
    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    public LoginApi setEncryptKey(String encryptKey) {
        this.encryptKey = encryptKey;
        return this;
    }
}
