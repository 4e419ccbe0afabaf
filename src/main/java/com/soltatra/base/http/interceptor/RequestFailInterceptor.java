package com.soltatra.base.http.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AppLogger;

/** Logs a request that got no answer (no network, timeout, refused) and passes the failure on. */
public class RequestFailInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            AppLogger.warn("HTTP", request.method(), request.url(), "failed:", e);
            throw e;
        }
    }
}
