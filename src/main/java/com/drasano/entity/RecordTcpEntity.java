/*
 * Record of a TCP or IO error: a text description, the message object involved, the Throwable and
 * the server in use. The constructor stamps it with full and minute-precision times.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description: IO错误实体对象
 */
public class RecordTcpEntity {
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
     * ZTMessage
     */
    private Object msg;

    /**
     * 错误信息
     */
    private Throwable exception;

    /**
     * TCP服务器
     */
    private String curServer;

    public String getRecordSimpleTime() {
        return recordSimpleTime;
    }

    /**
     * curServer is free-form text. No host or port format is enforced.
     */
    public void setCurServer(String curServer) {
        this.curServer = curServer;
    }

    public void setRecordSimpleTime(String recordSimpleTime) {
        this.recordSimpleTime = recordSimpleTime;
    }

    /**
     * The full stamp follows yyyy-MM-dd HH:mm:ss and the simple one yyyy-MM-dd HH:mm, both in the
     * default time zone.
     */
    public RecordTcpEntity() {
        recordTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());
        recordSimpleTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date());
    }

    /**
     * Declared to return Object, though setContent only accepts a String.
     */
    public Object getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * msg is typed Object, so any message type can be attached and callers cast it when reading it
     * back.
     */
    public Object getMsg() {
        return msg;
    }

    public void setException(Throwable exception) {
        this.exception = exception;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public Throwable getException() {
        return exception;
    }

    public String getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(String recordTime) {
        this.recordTime = recordTime;
    }

    public String getCurServer() {
        return curServer;
    }
}
