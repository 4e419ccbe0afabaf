/*
 * Record of an upload error holding a description, a tag string naming the error type and the
 * Throwable. The constructor stamps it with full and minute-precision times.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description: 错误实体对象
 */
public class RecordUploadEntity {

    /**
     * 记录时间
     */
    private String recordTime;

    /**
     * 简单记录时间
     */
    private String recordSimpleTime;

    /**
     * 错误描述
     */
    private String content;

    /**
     * 错误类型
     */
    private String tag;

    /**
     * 错误信息
     */
    private Throwable exception;

    /**
     * Returns the String tag typed as Object, so callers cast it or call toString to get the text.
     */
    public Object getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Object getContent() {
        return content;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    /**
     * Both stamps use the default time zone. The simple one drops seconds from the yyyy-MM-dd
     * HH:mm:ss pattern.
     */
    public RecordUploadEntity() {
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    /**
     * Replacing recordTime does not touch recordSimpleTime, so set both when they must match.
     */
    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public Throwable getException() {
        return exception;
    }
}
