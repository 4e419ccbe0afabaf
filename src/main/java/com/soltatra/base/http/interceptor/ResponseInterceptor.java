package com.soltatra.base.http.interceptor;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import unnamed.AppLogger;

/** Logs every answer the server gives that is not a success, with its request. */
public class ResponseInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.isSuccessful()) {
            AppLogger.warn("HTTP", request.method(), request.url(), "->", response.code(), response.message());
        }
        return response;
    }
}
