package com.soltatra.imsdk.http.easyhttp.config;

import androidx.annotation.NonNull;

/**
 * A server: its host, and the body type, cache and client its requests use unless the API object
 * gives its own.
 */
public interface IRequestServer extends IRequestType, IRequestCache, IRequestClient {

    @NonNull
    String getHost();
}
