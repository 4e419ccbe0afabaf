package com.soltatra.imsdk.netty.request;

import com.soltatra.imsdk.proto.message.RequestMessage;
import com.soltatra.imsdk.proto.message.ResponseMessage;

/**
 * Tcp Http请求响应拦截器
 */
public interface TcpHttpResponseInterceptor {

    /**
     * 拦截器链
     */
    interface TcpChain {
        /**
         * 获取当前请求
         *
         * @return 请求消息
         */
        RequestMessage requestMessage();

        /**
         * 获取当前响应
         *
         * @return 响应消息
         */
        ResponseMessage responseMessage();

        /**
         * 继续执行拦截器链
         *
         * @param response 响应消息
         * @return 最终的响应消息
         */
        ResponseMessage proceed(ResponseMessage response);
    }

    /**
     * 拦截器处理方法
     *
     * @param chain 拦截器链
     * @return 处理后的响应消息
     */
    ResponseMessage intercept(TcpChain chain);
}
