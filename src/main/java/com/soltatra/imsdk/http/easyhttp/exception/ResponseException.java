package com.soltatra.imsdk.http.easyhttp.exception;

import okhttp3.Response;

/**
 * The server answered with a failing status; the response is kept for its code and message.
 */
public class ResponseException extends HttpException {

    private final Response mResponse;

    public ResponseException(String message, Response response) {
        super(message);
        mResponse = response;
    }

    public ResponseException(String message, Throwable cause, Response response) {
        super(message, cause);
        mResponse = response;
    }

    public Response getResponse() {
        return mResponse;
    }
}
