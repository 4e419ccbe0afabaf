/*
 * Holds the HTTP settings shared by the whole process. Callers build a config with with(), chain
 * the setters, then call into(). into() checks that a server and a handler are set and publishes
 * the object as the shared instance. getInstance throws until that has happened, while
 * peekInstance returns null instead. The setters keep changing the object after into(), so later
 * header changes, such as a new token, reach requests that read the shared config.
 */
package com.soltatra.imsdk.http.easyhttp;

import com.soltatra.imsdk.http.easyhttp.config.IRequestHandler;
import com.soltatra.imsdk.http.easyhttp.config.IRequestServer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.OkHttpClient;

/**
 * The process-wide HTTP configuration: client, server, handler, headers, log switch and retries.
 * Built with {@link #with(OkHttpClient)} and installed by {@link #into()}.
 */
public final class IMEasyConfig {

    /**
     * volatile, so a config installed on one thread is seen by others.
     */
    private static volatile IMEasyConfig sConfig;

    private final OkHttpClient mClient;
    private IRequestServer mServer;
    private IRequestHandler mHandler;
    private boolean mLogEnabled;
    private int mRetryCount;
    /**
     * A concurrent map, because headers can be changed while requests on other threads read them.
     */
    private final Map<String, String> mHeaders = new ConcurrentHashMap<>();

    private IMEasyConfig(OkHttpClient client) {
        mClient = client;
    }

    public static IMEasyConfig with(OkHttpClient client) {
        return new IMEasyConfig(client);
    }

    public static IMEasyConfig getInstance() {
        if (sConfig == null) {
            throw new IllegalStateException("IMEasyConfig is not initialized, call into() first");
        }
        return sConfig;
    }

    /** The installed configuration, or null before {@link #into()}. */
    public static IMEasyConfig peekInstance() {
        return sConfig;
    }

    public IMEasyConfig setServer(IRequestServer server) {
        mServer = server;
        return this;
    }

    public IMEasyConfig setHandler(IRequestHandler handler) {
        mHandler = handler;
        return this;
    }

    public IMEasyConfig setLogEnabled(boolean enabled) {
        mLogEnabled = enabled;
        return this;
    }

    public IMEasyConfig setRetryCount(int count) {
        // Negative counts clamp to zero; for example -3 becomes 0, meaning no retries.
        mRetryCount = Math.max(0, count);
        return this;
    }

    /** A header every request carries, such as the token; a null value removes it. */
    public IMEasyConfig addHeader(String key, String value) {
        if (value == null) {
            mHeaders.remove(key);
        } else {
            mHeaders.put(key, value);
        }
        return this;
    }

    public void into() {
        // Both are required; without them the config is never installed.
        if (mServer == null || mHandler == null) {
            throw new IllegalArgumentException("IMEasyConfig needs a server and a handler");
        }
        // The last into() wins and replaces any config installed earlier.
        sConfig = this;
    }

    public OkHttpClient getClient() {
        return mClient;
    }

    public IRequestServer getServer() {
        return mServer;
    }

    public IRequestHandler getHandler() {
        return mHandler;
    }

    public boolean isLogEnabled() {
        return mLogEnabled;
    }

    public int getRetryCount() {
        return mRetryCount;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }
}
