/*
 * Marks a request failure caused by no network being available, with or without an underlying
 * cause.
 */
package com.soltatra.imsdk.http.easyhttp.exception;

/**
 * No network is available.
 */
public class NetworkException extends HttpException {

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
