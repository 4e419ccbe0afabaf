package com.soltatra.imsdk.http.easyhttp.config;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.IMEasyConfig;

import okhttp3.OkHttpClient;

/**
 * The OkHttp client a request goes through; the configured one unless overridden.
 */
public interface IRequestClient {

    @NonNull
    default OkHttpClient getOkHttpClient() {
        return IMEasyConfig.getInstance().getClient();
    }
}
