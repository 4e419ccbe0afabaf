/*
 * Immutable value that NettyHttpClient fills from one aggregated reply and returns to its caller.
 * Each field is set once in the constructor.
 */
package com.dradario.network.netty;

/** Status line and body (UTF-8 text) of one NettyHttpClient response. */
public class CustomHttpResponse {
    private final int statusCode;
    private final String statusMessage;
    private final String content;

    public CustomHttpResponse(int statusCode, String statusMessage, String content) {
        this.statusCode = statusCode;
        // The reason phrase from the status line, such as OK for 200.
        this.statusMessage = statusMessage;
        this.content = content;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getContent() {
        return content;
    }
}
