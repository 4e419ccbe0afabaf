/*
 * Record of an error with an id, boot information, the raw result text, and separate error code
 * and error message fields, stamped at construction with full and minute-precision times. Every
 * field is a plain string set by the caller. Nothing here parses results into errorCode or
 * errorInfo.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @Description: 发射错误实体对象
 */
public class RecordEnterpriseEntity {

    /**
     * 记录时间
     */
    private String recordTime;

    /**
     * 简单记录时间
     */
    private String recordSimpleTime;

    /**
     * 发射错误ID
     */
    private String id;

    /**
     * 发射信息
     */
    private String bootInfo;

    /**
     * Stores the raw text as given. errorCode and errorInfo are not derived from it and must be
     * set on their own.
     */
    public void setResults(String results) {
        this.results = results;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 原始错误信息
     */
    private String results;
    /**
     * 错误码信息
     */
    private String errorCode;
    /**
     * 错误内容信息
     */
    private String errorInfo;

    /**
     * The full stamp follows yyyy-MM-dd HH:mm:ss and the simple one yyyy-MM-dd HH:mm, both in the
     * default time zone. Either can be replaced through its setter.
     */
    public RecordEnterpriseEntity() {
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorCode() {
        return errorCode;
    }

    /**
     * Replacing recordTime leaves recordSimpleTime unchanged, so set both when the stamps should
     * agree.
     */
    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getResults() {
        return results;
    }

    public void setBootInfo(String bootInfo) {
        this.bootInfo = bootInfo;
    }

    public String getBootInfo() {
        return bootInfo;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public void setErrorInfo(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getErrorInfo() {
        return errorInfo;
    }
}
