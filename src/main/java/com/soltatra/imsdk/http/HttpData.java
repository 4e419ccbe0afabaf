/*
 * Generic envelope for a server reply. Gson fills code, message, data and traceId from the JSON
 * body, and RequestHandler.requestSucceed then stores the response's date header through
 * setResponseDate. Each boolean helper compares code with one fixed value, so at most one of them
 * is true for a given reply.
 */
package com.soltatra.imsdk.http;

public class HttpData<T> {

    // 返回码
    private int code;
    // 提示语
    private String message;
    // 返回数据
    private T data;
    //服务器响应时间
    private String responseDate;
    //请求唯一标识
    private String traceId;

    /**
     * Token 失效
     */
    public boolean isTokenFailure() {
        return code == 401;
    }

    /**
     * This is the only setter. It is called after parsing because the date comes from the response
     * headers, not from the JSON body.
     */
    public void setResponseDate(String responseDate) {
        this.responseDate = responseDate;
    }

    /**
     * 注销
     */
    public boolean isLogout() {
        return code == 410;
    }

    /**
     * Key 失效
     */
    public boolean keyInvalid() {
        return code == 403;
    }

    /**
     * 获取提示
     */
    public String getMsg() {
        return message;
    }

    /**
     * 容许速率（请求频繁）
     */
    public boolean rateLimit() {
        return code == 429;
    }

    /**
     * 获取结果
     */
    public T getData() {
        return data;
    }

    /**
     * 获取错误码
     */
    public int getCode() {
        return code;
    }

    public String getTraceId() {
        return traceId;
    }

    /**
     * 用户未同意
     */
    public boolean isNotAgree() {
        return code == 420;
    }
    /**
     * 获取服务器时间
     * 格式为响应头 date 的原始值
     * 需要自己处理转为本地时间
     */
    public String getResponseTime() {
        return responseDate;
    }

    /**
     * 服务调用异常
     */
    public boolean error() {
        return code == 500;
    }

    /**
     * 请求结果是否成功
     */
    public boolean isSucceed() {
        // Success means exactly one code. Any other value counts as not succeeded, including 0
        // when the body has no code field and Gson leaves the int at its default.
        return code == 10000;
    }
}
