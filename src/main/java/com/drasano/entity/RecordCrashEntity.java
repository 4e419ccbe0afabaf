/*
 * Crash record holding a text description and the Throwable. The constructor stamps it with a full
 * time string and a minute-precision one.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description: 错误实体对象
 */
public class RecordCrashEntity {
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
     * 错误信息
     */
    private Throwable exception;

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public Throwable getException() {
        return exception;
    }

    public String getRecordTime() {
        return recordTime;
    }

    /**
     * The declared return type is Object, though setContent only stores a String, so callers cast
     * to use it as text.
     */
    public Object getContent() {
        return content;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    public RecordCrashEntity() {
        // Both stamps use the default time zone. The simple pattern omits seconds, so a full stamp
        // ending 10:15:42 pairs with a simple one ending 10:15.
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public void setContent(String content) {
        this.content = content;
    }
}
