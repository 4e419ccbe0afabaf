/*
 * Writes request log lines under one tag, and only when an installed IMEasyConfig has logging
 * switched on. Before into() there is no config, so nothing is logged and no exception is raised.
 */
package com.soltatra.imsdk.http.easyhttp;

import android.util.Log;

import com.soltatra.imsdk.http.easyhttp.request.HttpRequest;

/**
 * Request logging, on only when the configuration enables it.
 */
public final class EasyLog {

    private static final String TAG = "IMEasyHttp";

    private EasyLog() {
    }

    public static void printLog(HttpRequest<?> httpRequest, String text) {
        if (isEnabled()) {
            Log.i(TAG, tag(httpRequest) + text);
        }
    }

    public static void printJson(HttpRequest<?> httpRequest, String json) {
        if (isEnabled()) {
            Log.d(TAG, tag(httpRequest) + json);
        }
    }

    private static boolean isEnabled() {
        // peekInstance is used because getInstance would throw before into().
        IMEasyConfig config = IMEasyConfig.peekInstance();
        return config != null && config.isLogEnabled();
    }

    private static String tag(HttpRequest<?> httpRequest) {
        // The prefix is the request's API name plus a space, or empty when there is no request or
        // API.
        return httpRequest == null || httpRequest.getRequestApi() == null
                ? "" : httpRequest.getRequestApi().getApi() + " ";
    }
}
