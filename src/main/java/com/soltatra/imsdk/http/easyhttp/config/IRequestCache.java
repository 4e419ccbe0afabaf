package com.soltatra.imsdk.http.easyhttp.config;

import androidx.annotation.NonNull;

import com.soltatra.imsdk.http.easyhttp.model.CacheMode;

/**
 * Whether the handler's cache is written and read for a request, and for how long it holds.
 */
public interface IRequestCache {

    @NonNull
    default CacheMode getCacheMode() {
        return CacheMode.DEFAULT;
    }

    default long getCacheTime() {
        return Long.MAX_VALUE;
    }
}
