/*
 * Generic envelope for an API response that Gson fills from JSON: a numeric code, a message, a
 * payload of type T and a trace id.
 */
package com.dradario.network.entity;

import com.google.gson.annotations.SerializedName;

/**
 * 网络请求返回 api 结果实体
 */
public class HttpDataEntity<T> {


    private int code;

    @SerializedName(value = "msg", alternate = {"message"})
    private String message;

    private T data;

    private String traceId;

    /**
     * Only code 10000 counts as success; any other value, including 0 when the key is absent, is a
     * failure.
     */
    public boolean isSucceed() {
        return this.code == 10000;
    }


    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return message;
    }

    public String getTraceId() {
        return traceId;
    }

    public T getData() {
        return data;
    }
}
