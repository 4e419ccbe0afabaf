package com.soltatra.imsdk.http.easyhttp.exception;

/**
 * The server did not answer in time.
 */
public class TimeoutException extends HttpException {

    public TimeoutException(String message, Throwable cause) {
        super(message, cause);
    }
}
