package com.dradario.network.netty;

import java.io.IOException;

/** A NettyHttpClient request given up because its race was decided or it was cancelled. */
public class RequestCancelledException extends IOException {
    public RequestCancelledException(String message) {
        super(message);
    }
}
