package com.soltatra.imsdk.http.easyhttp.listener;

import okhttp3.Call;

/**
 * Callbacks of an asynchronous request, all on the main thread; none after the request's lifecycle
 * is destroyed.
 */
public interface OnHttpListener<T> {

    /** The request starts; the call is given once it has been made, else null. */
    default void onStart(Call call) {
    }

    void onSucceed(T result);

    /** A result, read from the cache when cache is true. */
    default void onSucceed(T result, boolean cache) {
        onSucceed(result);
    }

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
