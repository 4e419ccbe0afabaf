/*
 * Describes the request that asks for a verification code by user uid; it is sent as JSON to the
 * uid v2 path. Unlike the other requests in this package, it also supplies its own OkHttpClient,
 * derived from the shared client held by AppStateManager, with fixed 15 second timeouts. Captcha
 * data is attached through the nested CaptchaParamBean.
 */
package com.soltatra.redpack.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import unnamed.AppStateManager;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestClient;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;

public class SendVerifyCodeApi implements IRequestApi, IRequestType, IRequestClient {

    private CaptchaParamBean captchaParam;
    private int channelType;
    private String userUid;
    /**
     * Starts at 4 and has no setter, so it stays 4 for every instance.
     */
    private int type = 4;//验证码类型

    @Override
    public @NonNull String getApi() {
        return ApiPath.sendVerificationCodeUidV2;
    }

    /**
     * 自定义超时参数
     *
     * @return
     */
    @Override
    public @NonNull OkHttpClient getOkHttpClient() {
        // newBuilder copies the shared client's settings and keeps sharing its connection pool and
        // dispatcher, so only the timeouts below differ and the shared client is left unchanged.
        OkHttpClient.Builder builder = AppStateManager.getInstance().getClient().newBuilder();
        // 设置请求读取超时时间
        builder.readTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        // 设置请求写入超时时间
        builder.writeTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        // 设置请求连接超时时间
        builder.connectTimeout(15 * 1000, TimeUnit.MILLISECONDS);
        // A new client is built on every call, so repeated calls return distinct instances.
        return builder.build();
    }

    @Override
    public @NonNull
    BodyType getBodyType() {
        return BodyType.JSON;
    }

    public SendVerifyCodeApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    public SendVerifyCodeApi setChannelType(int channelType) {
        this.channelType = channelType;
        return this;
    }

    public SendVerifyCodeApi setCaptchaParam(CaptchaParamBean captchaParam) {
        this.captchaParam = captchaParam;
        return this;
    }


    /**
     * Captcha holder with setters only; any field left unset stays null.
     */
    public static class CaptchaParamBean {
        //验证参数
        private String captchaVerifyParam;

        private String ticket;

        private String randstr;

        private String code;


        public void setCaptchaVerifyParam(String captchaVerifyParam) {
            this.captchaVerifyParam = captchaVerifyParam;
        }

        public void setRandstr(String randstr) {
            this.randstr = randstr;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setTicket(String ticket) {
            this.ticket = ticket;
        }
    }

}
