package com.soltatra.imsdk.http.easyhttp.model;

/**
 * DEFAULT uses no cache; USE_CACHE_AFTER_FAILURE stores each result and answers a failed request
 * from the stored one.
 */
public enum CacheMode {
    DEFAULT,
    USE_CACHE_AFTER_FAILURE
}
