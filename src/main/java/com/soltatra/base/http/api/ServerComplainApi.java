/*
 * Builds a complaint request with the same fields as SystemComplainApi, but sends it through its
 * own OkHttp client. Chained setters fill the complaint fields, and getApi strips "/biz" from the
 * shared complaint path. getOkHttpClient assembles a client from the three interceptors held by
 * HttpExecutor, or from fresh ones where those are null. The cache methods defer to the
 * IRequestServer defaults.
 */
package com.soltatra.base.http.api;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.imsdk.http.easyhttp.model.CacheMode;
import com.soltatra.base.http.TimingEventListener;
import com.soltatra.base.http.interceptor.RequestFailInterceptor;
import com.soltatra.base.http.interceptor.ResponseInterceptor;
import com.soltatra.base.http.interceptor.TokenExpireInterceptor;

import java.net.Proxy;

import okhttp3.OkHttpClient;

import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import unnamed.AppConfig;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import unnamed.HttpExecutor;
import com.soltatra.imsdk.http.easyhttp.config.IRequestServer;

/**
 * 系统投诉
 */
public class ServerComplainApi implements IRequestApi, IRequestType, IRequestServer {

    private String userUid;

    private String ufbToType;

    private String ufbComment;

    /**
     * Fixed at construction with no setter, so every instance of this class carries the same
     * product code.
     */
    private String productCode = "alex";


    public ServerComplainApi setUfbContentGroup(int ufbContentGroup) {
        this.ufbContentGroup = ufbContentGroup;
        return this;
    }

    private String ufbUserEmail;

    private String nickname;

    private String ufbImages;

    private int ufbContentGroup;

    private String ufbToGroupId;
    private String ufbToUserId;

    private String ufbTo;

    public ServerComplainApi setUfbUserEmail(String ufbUserEmail) {
        this.ufbUserEmail = ufbUserEmail;
        return this;
    }

    public ServerComplainApi setUfbComment(String ufbComment) {
        this.ufbComment = ufbComment;
        return this;
    }


    public ServerComplainApi setUfbToGroupId(String ufbToGroupId) {
        this.ufbToGroupId = ufbToGroupId;
        return this;
    }

    public ServerComplainApi setUfbToUserId(String ufbToUserId) {
        this.ufbToUserId = ufbToUserId;
        return this;
    }

    /**
     * Returns the IRequestServer default unchanged, so the override has the same effect as not
     * overriding.
     */
    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }

    /**
     * Builds a new client on every call; nothing is cached here. Each interceptor comes from
     * HttpExecutor, and any one that is null there is replaced by a fresh default instance, so the
     * chain always holds all three.
     */
    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        RequestFailInterceptor requestFailInterceptor = HttpExecutor.getRequestFailInterceptor();
        TokenExpireInterceptor tokenExpireInterceptor = HttpExecutor.getTokenExpireInterceptor();
        ResponseInterceptor responseInterceptor = HttpExecutor.getResponseInterceptor();
        // OkHttp runs application interceptors in the order they are added, so the token-expiry
        // interceptor sees the request first and the response last, wrapping the other two.
        // TimingEventListener::new serves as the EventListener factory, which gives each call its
        // own listener.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .eventListenerFactory(TimingEventListener::new)
                .addInterceptor(tokenExpireInterceptor == null ? new TokenExpireInterceptor() : tokenExpireInterceptor)
                .addInterceptor(responseInterceptor == null ? new ResponseInterceptor() : responseInterceptor)
                .addInterceptor(requestFailInterceptor == null ? new RequestFailInterceptor() : requestFailInterceptor);
        // In debug builds Proxy.NO_PROXY makes the client bypass any system proxy. Other builds
        // keep OkHttp's default proxy selection.
        if (AppConfig.isDebug) {
            builder.proxy(Proxy.NO_PROXY);
        }
        return builder.build();
    }

    /**
     * Also the interface default, like getCacheTime.
     */
    @NonNull
    @Override
    public CacheMode getCacheMode() {
        return IRequestServer.super.getCacheMode();
    }

    @NonNull
    @Override
    public String getHost() {
        return "";
    }

    public ServerComplainApi setUfbToType(String ufbToType) {
        this.ufbToType = ufbToType;
        return this;
    }

    public ServerComplainApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public ServerComplainApi setUfbImages(String ufbImages) {
        this.ufbImages = ufbImages;
        return this;
    }

    public ServerComplainApi setUfbTo(String ufbTo) {
        this.ufbTo = ufbTo;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    /**
     * String.replace removes every "/biz" occurrence, not just a leading one. For example, a path
     * such as "/biz/feedback/add" becomes "/feedback/add", while SystemComplainApi uses the
     * constant unchanged.
     */
    @NonNull
    @Override
    public String getApi() {
        return Api.systemComplain.replace("/biz", "");
    }


    public ServerComplainApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

}
