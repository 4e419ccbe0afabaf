/*
 * Generic Gson-mapped response envelope holding a code, a payload of type T, a message and a trace
 * id; getMsg and getMessage read the same field.
 */
package com.welnetia.network.entity;

import com.google.gson.annotations.SerializedName;

public class HttpDataEntity<T> {

    private int code;
    private T data;

    /**
     * msg 或者 message 都用来接收消息
     */
    @SerializedName(value = "msg", alternate = {"message"})
    private String message;
    private String traceId;

    public T getData() {
        return data;
    }

    public String getTraceId() {
        return traceId;
    }

    public String getMsg() {
        return message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Only code 10000 counts as success; a response without a code field leaves the int at 0 and
     * so fails.
     */
    public boolean isSucceed() {
        return code == 10000;
    }

    public int getCode() {
        return code;
    }
}
