/*
 * Generic envelope for a JSON response: a numeric code, a message, a trace id and a typed data
 * payload, plus the server date that RequestHandler fills in from the Date header. Each boolean
 * helper compares code with one constant. Only SUCCEED counts as success, so any other code,
 * including the HTTP-style ones, is a failure.
 */
package com.soltatra.base.http;

/**
 * http返回的数据结构
 *
 */
public class HttpData<T> {
    /**
     * Success is 10000, not 200, so a body code of 200 fails isSucceed.
     */
    public static final int SUCCEED = 10000;//正常
    public static final int tokenFailure = 401;//token校验失败
    public static final int keyInvalid = 403;//密钥校验失败
    public static final int keyRateLimit = 429;//请求被限流
    public static final int serverError = 500;//服务错误
    public static final int logout = 410;//已登出
    public static final int needToSign = 420;//需要协议签约

    private int code;
    private String message;
    private String responseDate;
    private String traceId;
    private T data;

    /**
     * 是否是已下线
     */
    public boolean isLogout() {
        return code == logout;
    }

    public void setResponseDate(String responseDate) {
        this.responseDate = responseDate;
    }

    /**
     * 是否是token失效
     */
    public boolean isTokenFailure() {
        return code == tokenFailure;
    }

    public String getMessage() {
        return this.message;
    }

    public T getData() {
        return this.data;
    }

    public int getCode() {
        return this.code;
    }

    /**
     * 是否限流
     */
    public boolean rateLimit() {
        return code == keyRateLimit;
    }

    /**
     * 是否请求成功
     */
    public boolean isSucceed() {
        return code == SUCCEED;
    }

    /**
     * 是否未同意协议
     */
    public boolean isNotAgree() {
        return code == needToSign;
    }

    /**
     * 是否是服务端出错
     */
    public boolean error() {
        return code == serverError;
    }

    /**
     * 是否是密钥失效
     */
    public boolean keyInvalid() {
        return code == keyInvalid;
    }


    /**
     * 返回请求响应的服务器当前时间
     */
    public String getResponseTime() {
        // Returns the value set through setResponseDate, which is the raw Date header text, not a
        // parsed time.
        return responseDate;
    }

    public String getTraceId() {
        return traceId;
    }
}
