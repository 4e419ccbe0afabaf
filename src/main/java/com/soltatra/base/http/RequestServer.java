/*
 * Describes one API server for the HTTP library: a base URL built from a host string, JSON request
 * bodies, and the library's defaults for cache mode, cache time and client. Constructing it also
 * asks HttpsManager to set up remote certificates.
 */
package com.soltatra.base.http;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.imsdk.http.easyhttp.model.CacheMode;
import com.dradario.network.https.HttpsManager;

import okhttp3.OkHttpClient;

import unnamed.DebugLogger;
import com.soltatra.imsdk.http.easyhttp.config.IRequestServer;

public class RequestServer implements IRequestServer {

    private String mBaseUrl;

    public RequestServer(String host) {
        if (!host.startsWith("http")) {
            mBaseUrl = "https://" + host;
        }else {
            mBaseUrl = host;
        }

        // Certificate setup failures are only logged, so the server object is still created.
        try {
            //SSL
            HttpsManager.getInstance().initRemoteCertificate();
        } catch (Exception e) {
            DebugLogger.log("RequestServer initHttpsConfig failed, host= " + mBaseUrl + ", exception= " + e);
        }
    }

    @NonNull
    @Override
    public String getHost() {
        return mBaseUrl;
    }

    @NonNull
    @Override
    public CacheMode getCacheMode() {
        return IRequestServer.super.getCacheMode();
    }

    @Override
    public long getCacheTime() {
        return IRequestServer.super.getCacheTime();
    }

    @NonNull
    @Override
    public OkHttpClient getOkHttpClient() {
        return IRequestServer.super.getOkHttpClient();
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }
}
