/*
 * Signals a failed TCP-carried request, either wrapping a cause or carrying the ResponseMessage;
 * getResponse is null when the cause-wrapping constructor was used.
 */
package com.soltatra.imsdk.netty.request.exception;

import com.soltatra.imsdk.proto.message.ResponseMessage;

public class FailHttpRequestException extends Exception {

    private ResponseMessage response;

    public ResponseMessage getResponse() {
        return response;
    }

    public FailHttpRequestException(String message, Exception e) {
        super(message, e);
    }
    public FailHttpRequestException(String message, ResponseMessage response) {
        // The message includes the response's toString text, which wrapException searches for
        // keywords.
        super(String.format("FailHttpRequestException: message: %s, response: %s",
                message, response == null ? "null" : response.toString()));
        this.response = response;
    }
}
