/*
 * Keeps one lazily opened MMKV store for cached HTTP answers and builds the text key an entry is
 * stored under.
 */
package com.soltatra.base.http;

import com.blankj.utilcode.util.Utils;
import com.soltatra.imsdk.http.easyhttp.request.HttpRequest;
import com.tencent.mmkv.MMKV;

import unnamed.GsonHolder;

/** The HTTP response cache: one MMKV store, keyed by a request's method, URL and parameters. */
public final class HttpCacheManager {

    private static volatile MMKV sMmkv;

    public static MMKV getMmkv() {
        // Double-checked locking: the volatile field lets callers skip the lock once the store is
        // open. Without the recheck inside the lock, two threads could both open it.
        if (sMmkv == null) {
            synchronized (HttpCacheManager.class) {
                if (sMmkv == null) {
                    // MMKV must be initialized before any store is opened.
                    MMKV.initialize(Utils.getApp());
                    sMmkv = MMKV.mmkvWithID("http_cache");
                }
            }
        }
        return sMmkv;
    }

    public static String generateCacheKey(HttpRequest<?> request) {
        // Key = method, space, host plus api path, space, the request object as JSON. For example,
        // POST with host h, path /x and fields {"id":1} gives "POST h/x {"id":1}".
        return request.getRequestMethod() + " " + request.getRequestServer().getHost() + request.getRequestApi().getApi()
                + " " + GsonHolder.getGson().toJson(request.getRequestApi());
    }
}
