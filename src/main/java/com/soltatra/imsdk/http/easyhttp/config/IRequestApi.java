package com.soltatra.imsdk.http.easyhttp.config;

import androidx.annotation.NonNull;

/**
 * An API object: its path, and its fields as the request's parameters.
 */
public interface IRequestApi {

    /** The path, appended to the server's host. */
    @NonNull
    String getApi();
}
