/*
 * Single callback that receives a request's URL, method, parameter string and header map.
 */
package com.soltatra.imsdk.netty.request;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public interface TcpHttpInterceptor {

    void onRequest(String url, String method, String param, Map<String, String> roomHeader) throws UnsupportedEncodingException;
}
