/*
 * Describes one send-verification-code request for the app's HTTP layer. The constructor picks the
 * endpoint once, and the chained setters fill the request fields. The framework then reads the
 * path, a JSON body type and a client with its own timeouts through the three interface methods.
 * Nothing changes the URL after construction, so build, fill, then hand the instance over.
 */
package com.soltatra.login.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.AppStateManager;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.config.IRequestClient;

/**
 * desc   : 发送验证码
 */
public class SendVerifyCodeApi implements IRequestApi, IRequestType, IRequestClient {

    private int type;
    // 短信验证
    /**
     * 登录帐号
     */
    private String loginInfo;
    /**
     * 帐号电话区号
     */
    private String areaCode;
    /**
     * 接收短信用户账号
     */
    private String code;
    /**
     * 登录类型
     */
    private int loginType;
    /**
     * 滑块ticket
     */
    private String ticket;
    /**
     * 滑块randstr
     */
    private String randstr;
    /**
     * 验证码参数
     */
    private String captchaVerifyParam;
    /**
     * 请求URL
     */
    private String url;

    /**
     * The V3 path is used only when isSupportV3Code is true and isCode is "1", "3" or "4". Any
     * other isCode, including null, falls back to V2. For example, ("4", true) gives V3, while
     * ("4", false) and ("2", true) both give V2.
     */
    public SendVerifyCodeApi(String isCode, boolean isSupportV3Code) {
        if (isSupportV3Code) {
            if ("1".equals(isCode)) {
                this.url = ApiPath.sendVerificationCodeV3;
            } else if ("4".equals(isCode)) {
                this.url = ApiPath.sendVerificationCodeV3;
            } else if ("3".equals(isCode)) {
                this.url = ApiPath.sendVerificationCodeV3;
            } else {
                this.url = ApiPath.sendVerificationCodeV2;
            }
        } else {
            this.url = ApiPath.sendVerificationCodeV2;
        }
    }

    public SendVerifyCodeApi setType(int type) {
        this.type = type;
        return this;
    }

    public SendVerifyCodeApi setLoginInfo(String loginInfo) {
        this.loginInfo = loginInfo;
        return this;
    }

    public SendVerifyCodeApi setAreaCode(String areaCode) {
        this.areaCode = areaCode;
        return this;
    }

    public SendVerifyCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public SendVerifyCodeApi setLoginType(int loginType) {
        this.loginType = loginType;
        return this;
    }

    public SendVerifyCodeApi setTicket(String ticket) {
        this.ticket = ticket;
        return this;
    }

    public SendVerifyCodeApi setRandstr(String randstr) {
        this.randstr = randstr;
        return this;
    }


    /**
     * Unlike the other setters this returns void, so it cannot sit inside a setter chain and must
     * be called as its own statement.
     */
    public void setCaptchaVerifyParam(String captchaVerifyParam) {
        this.captchaVerifyParam = captchaVerifyParam;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        // Starts from the app's shared client so its other settings carry over, then sets
        // 15-second read, write and connect timeouts that apply to this request only. A new client
        // is built on every call.
        OkHttpClient.Builder builder = AppStateManager.getInstance().getHttpClient().newBuilder();
        builder.readTimeout(15000, TimeUnit.MILLISECONDS); // 设置读取超时时间
        builder.writeTimeout(15000, TimeUnit.MILLISECONDS); // 设置写的超时时间
        builder.connectTimeout(15000, TimeUnit.MILLISECONDS); // 设置连接超时时间
        return builder.build();
    }

    @NonNull
    @Override
    public String getApi() {
        return url;
    }
}
