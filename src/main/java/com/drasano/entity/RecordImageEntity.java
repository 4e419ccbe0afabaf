/*
 * Record of an image error with a description, the image URL and the Throwable. The constructor
 * stamps it with a full time string and a minute-precision one.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description: 错误实体对象
 */
public class RecordImageEntity {
    /**
     * 记录时间
     */
    private String recordTime;

    /**
     * 简单记录时间
     */
    private String recordSimpleTime;

    /**
     * 图片描述
     */
    private String desc;

    /**
     * 图片链接
     */
    private String url;

    /**
     * The URL is stored exactly as given, with no validation or escaping.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * 错误信息
     */
    private Throwable exception;

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    /**
     * Both stamps use the default time zone. The simple pattern is the full one without seconds.
     */
    public RecordImageEntity() {
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public String getUrl() {
        return url;
    }

    public Throwable getException() {
        return exception;
    }

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }
}
