/*
 * Runs a list of response interceptors in order, where each step is a new chain one index further
 * along, carrying the same request and the latest response. A caller starts at index 0 and calls
 * proceed with the initial response. Each interceptor must call proceed on the chain it receives
 * to pass control on, and the value returned past the end of the list travels back out through
 * every intercept call.
 */
package com.soltatra.imsdk.netty.request;

import com.soltatra.imsdk.proto.message.RequestMessage;
import com.soltatra.imsdk.proto.message.ResponseMessage;

import java.util.List;

// 拦截器链实现
public class TcpResponseChain implements TcpHttpResponseInterceptor.TcpChain {
    private final int index;
    private final RequestMessage requestMessage;
    private final ResponseMessage responseMessage;
    /**
     * Every chain built from this one shares the same list reference.
     */
    private final List<TcpHttpResponseInterceptor> interceptors;

    public TcpResponseChain(int index, RequestMessage requestMessage,ResponseMessage responseMessage, List<TcpHttpResponseInterceptor> interceptors) {
        this.index = index;
        this.requestMessage = requestMessage;
        this.responseMessage = responseMessage;
        this.interceptors = interceptors;
    }

    @Override
    public RequestMessage requestMessage() {
        return this.requestMessage;
    }

    @Override
    public ResponseMessage responseMessage() {
        return this.responseMessage;
    }

    @Override
    public ResponseMessage proceed(ResponseMessage response) {
        // Past the last interceptor the response is returned unchanged, so an empty list returns
        // the input directly. With interceptors A and B, proceed at index 0 calls A with a chain
        // at index 1, A's proceed calls B with a chain at index 2, and B's proceed returns its
        // argument.
        if (index >= interceptors.size()) {
            return response;
        }

        TcpHttpResponseInterceptor.TcpChain chain = new TcpResponseChain(index+1, requestMessage,response, interceptors);
        TcpHttpResponseInterceptor interceptor = interceptors.get(index);
        return interceptor.intercept(chain);
    }
}
