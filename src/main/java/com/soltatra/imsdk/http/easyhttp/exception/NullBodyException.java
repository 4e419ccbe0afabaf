package com.soltatra.imsdk.http.easyhttp.exception;

/**
 * The response had no body.
 */
public class NullBodyException extends HttpException {

    public NullBodyException(String message) {
        super(message);
    }
}
