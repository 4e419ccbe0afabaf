/*
 * Names the three parameter kinds a RequestParams can carry through setParaType.
 */
package com.soltatra.imsdk.netty.request.param;

public enum ParamType {
    URL,
    FORM,
    JSON
}
