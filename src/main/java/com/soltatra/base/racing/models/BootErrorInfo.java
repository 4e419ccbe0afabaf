/*
 * Mutable record describing one request outcome: its type, address, server message, trace id,
 * code, success flag, position, timing and an attached BootInfo. Each setter except setData
 * returns this, so values can be set in one chained expression. The @Expose marks choose which
 * fields Gson reads and writes, but only when Gson is built to exclude fields without that
 * annotation. toString prints every field, including the unexposed ones and the nested BootInfo.
 */
package com.soltatra.base.racing.models;

import com.google.gson.annotations.Expose;

public class BootErrorInfo {

    /**
     * These constants are Strings, matching the String type of the type field; nothing in this
     * class assigns them.
     */
    public static final String TCP = "1";
    public static final String HTTP = "2";
    public static final String UNKNOWN = "-1";

    /**
     * Both directions are exposed, so with an Expose-aware Gson this field is written and read
     * back alike; without such a Gson setup the annotation changes nothing.
     */
    @Expose(serialize = true, deserialize = true)
    private String type;
    /**
     * 请求的url地址
     */
    @Expose(serialize = true, deserialize = true)
    private String url;
    /**
     * 源访问地址
     */
    private String originUrl;
    /**
     * 错误信息
     */
    @Expose(serialize = true, deserialize = true)
    private String serverMsg;

    @Expose(serialize = true, deserialize = true)
    private String traceId;
    @Expose(serialize = true, deserialize = true)
    private String code;
    /**
     * Primitive boolean, so it reads false until it is set or deserialized as true.
     */
    @Expose(serialize = true, deserialize = true)
    private boolean success;
    /**
     * index, elapsedTime and data are not exposed, so they live only in memory and in toString
     * output.
     */
    private int index;
    private long elapsedTime;
    private BootInfo data;

    @Override
    public String toString() {
        // Nested data is printed through BootInfo.toString, and a null field prints as the text
        // null.
        return "BootErrorInfo{" +
                "type='" + type + '\'' +
                ", url='" + url + '\'' +
                ", originUrl='" + originUrl + '\'' +
                ", serverMsg='" + serverMsg + '\'' +
                ", traceId='" + traceId + '\'' +
                ", code='" + code + '\'' +
                ", success=" + success +
                ", index=" + index +
                ", elapsedTime=" + elapsedTime +
                ", data=" + data +
                '}';
    }

    public String getType() {
        return type;
    }

    /**
     * Returning this lets calls chain, e.g. new
     * BootErrorInfo().setType(HTTP).setCode(code).setSuccess(false).
     */
    public BootErrorInfo setType(String type) {
        this.type = type;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public BootErrorInfo setUrl(String url) {
        this.url = url;
        return this;
    }

    public String getOriginUrl() {
        return originUrl;
    }

    public BootErrorInfo setOriginUrl(String originUrl) {
        this.originUrl = originUrl;
        return this;
    }

    public String getServerMsg() {
        return serverMsg;
    }

    public BootErrorInfo setServerMsg(String serverMsg) {
        this.serverMsg = serverMsg;
        return this;
    }

    public String getTraceId() {
        return traceId;
    }

    public BootErrorInfo setTraceId(String traceId) {
        this.traceId = traceId;
        return this;
    }

    public String getCode() {
        return code;
    }

    public BootErrorInfo setCode(String code) {
        this.code = code;
        return this;
    }

    public boolean isSuccess() {
        return success;
    }

    public BootErrorInfo setSuccess(boolean success) {
        this.success = success;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public BootErrorInfo setIndex(int index) {
        this.index = index;
        return this;
    }

    public long getElapsedTime() {
        return elapsedTime;
    }

    public BootErrorInfo setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
        return this;
    }

    public BootInfo getData() {
        return data;
    }

    /**
     * Unlike the other setters this returns void, so setData cannot appear inside a chain and must
     * be a separate statement.
     */
    public void setData(BootInfo data) {
        this.data = data;
    }
}
