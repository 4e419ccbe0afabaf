package com.soltatra.imsdk.http.easyhttp.exception;

/**
 * The response could not be read or parsed.
 */
public class DataException extends HttpException {

    public DataException(String message, Throwable cause) {
        super(message, cause);
    }
}
