/*
 * Exposes a request's ParamType; RequestParams implements it.
 */
package com.soltatra.imsdk.netty.request.param;

public interface RequestType {
     public ParamType getParamType();
}
