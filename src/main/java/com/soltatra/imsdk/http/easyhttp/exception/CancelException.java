package com.soltatra.imsdk.http.easyhttp.exception;

/**
 * The request was cancelled or its stream failed.
 */
public class CancelException extends HttpException {

    public CancelException(String message, Throwable cause) {
        super(message, cause);
    }
}
