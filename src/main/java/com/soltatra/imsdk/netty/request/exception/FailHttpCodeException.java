package com.soltatra.imsdk.netty.request.exception;

/**
 * A tunnelled request answered with a status or envelope code other than success; the code and
 * the server's message are kept for TcpHttpExceptionHandler to classify.
 */
public class FailHttpCodeException extends Exception {

    private final int code;
    private final String msg;

    public FailHttpCodeException(int code, String msg) {
        super(String.format("FailHttpCodeException: code: %d, message: %s", code, msg));
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
