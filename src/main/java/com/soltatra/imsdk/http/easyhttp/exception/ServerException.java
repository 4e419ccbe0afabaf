package com.soltatra.imsdk.http.easyhttp.exception;

/**
 * The server could not be reached or failed.
 */
public class ServerException extends HttpException {

    public ServerException(String message) {
        super(message);
    }

    public ServerException(String message, Throwable cause) {
        super(message, cause);
    }
}
