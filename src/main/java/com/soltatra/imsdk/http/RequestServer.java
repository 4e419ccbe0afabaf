/*
 * Supplies the base host for requests and declares JSON request bodies. Cache time, OkHttp client
 * and cache mode are left to the interface defaults.
 */
package com.soltatra.imsdk.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.config.IRequestServer;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.imsdk.http.easyhttp.model.CacheMode;

import okhttp3.OkHttpClient;

/**
 * 动态域名配置
 */
public class RequestServer implements IRequestServer {
    private String host;
    public RequestServer(String hostName) {
        if (!hostName.startsWith("http")) {
            hostName = "https://" + hostName;
        }
        host = hostName;
    }
    @NonNull
    @Override
    public String getHost() {
        return host;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }

    @Override
    public OkHttpClient getOkHttpClient() {
        return IRequestServer.super.getOkHttpClient();
    }

    @Override
    public CacheMode getCacheMode() {
        return IRequestServer.super.getCacheMode();
    }
}
