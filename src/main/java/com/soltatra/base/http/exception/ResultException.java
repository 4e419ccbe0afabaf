package com.soltatra.base.http.exception;

import com.soltatra.base.http.HttpData;
import com.soltatra.imsdk.http.easyhttp.exception.HttpException;

/** The server answered with an error code; the answer is kept for its code, message and trace id. */
public final class ResultException extends HttpException {

    private final HttpData<?> mData;

    public ResultException(String message, HttpData<?> data) {
        super(message);
        mData = data;
    }

    public HttpData<?> getHttpData() {
        return mData;
    }
}
