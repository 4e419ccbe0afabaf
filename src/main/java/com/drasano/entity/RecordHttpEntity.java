/*
 * Record of a failed HTTP request: method, URL, parameters, response, user id and the Throwable,
 * with full and minute-precision stamps taken in the constructor. Unlike LogHttpEntity, it does
 * not extend LogBaseEntity and keeps the exception as a Throwable rather than text.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description: Http请求错误扩展实体对象
 */
public class RecordHttpEntity {
    /**
     * 记录时间
     */
    private String recordTime;

    /**
     * 简单记录时间
     */
    private String recordSimpleTime;

    /**
     * 错误信息
     */
    private Throwable exception;

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    /**
     * response is declared below this setter, which Java allows because field order does not
     * matter inside method bodies.
     */
    public void setResponse(String response) {
        this.response = response;
    }

    /**
     * 请求方法
     */
    private String requestMethod;

    /**
     * 请求地址
     */
    private String requestUrl;

    /**
     * 请求参数
     */
    private String requestParams;

    /**
     * 返回数据
     */
    private String response;

    /**
     * 用户id
     */
    private String ztid;

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    public Throwable getException() {
        return exception;
    }

    public void setZtid(String ztid) {
        this.ztid = ztid;
    }

    /**
     * setRecordTime leaves recordSimpleTime as it was, so set both to keep them consistent.
     */
    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public String getResponse() {
        return response;
    }

    public String getRequestMethod() {
        return requestMethod;
    }

    public String getZtid() {
        return ztid;
    }

    /**
     * The Throwable is kept as an object, so its stack trace stays available to whoever reads the
     * record.
     */
    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setRequestMethod(String requestMethod) {
        this.requestMethod = requestMethod;
    }

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * The stamps mark when this object is built. A record created before the request fails shows
     * its creation time, not the failure time.
     */
    public RecordHttpEntity() {
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }
}
