/*
 * Extends the base log record with HTTP request details: method, path, parameters, response,
 * exception text and a user id. All are plain strings set by the caller. The inherited logTime is
 * taken when the object is constructed, not when the request runs.
 */
package com.drasano.entity;

/**
 * Description: Http请求扩展日志文件模版
 */
public class LogHttpEntity extends LogBaseEntity{
    /**
     * 请求方法
     */
    private String requestMethod;

    /**
     * 请求地址
     */
    private String requestPath;

    /**
     * 异常信息
     */
    private String exception;

    /**
     * 请求参数
     */
    private String requestParams;

    /**
     * 响应结果
     */
    private String response;

    /**
     * 用户id
     */
    private String ztid;

    /**
     * The exception is held as a String here, unlike the Throwable in RecordHttpEntity, so callers
     * convert it to text before setting it.
     */
    public void setException(String exception) {
        this.exception = exception;
    }

    public String getZtid() {
        return ztid;
    }

    public void setZtid(String ztid) {
        this.ztid = ztid;
    }

    public String getException() {
        return exception;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public String getRequestPath() {
        return requestPath;
    }

    public void setRequestPath(String requestPath) {
        this.requestPath = requestPath;
    }

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    public String getResponse() {
        return response;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
