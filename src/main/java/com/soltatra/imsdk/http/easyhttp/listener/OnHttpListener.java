package com.soltatra.imsdk.http.easyhttp.listener;

/**
 * Callbacks of an asynchronous request, all on the main thread; none after the request's lifecycle
 * is destroyed.
 */
public interface OnHttpListener<T> {

    default void onHttpStart() {
    }

    void onHttpSuccess(T result);

    void onHttpFail(Exception e);

    default void onHttpEnd() {
    }
}
