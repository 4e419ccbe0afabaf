/*
 * Mutable base record for one log line: network type, network IP, tag, content, extra info and a
 * timestamp. The HTTP and Netty log records extend it and inherit these protected fields.
 */
package com.drasano.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Description: 公共日志文件模版
 */
public class LogBaseEntity {

    /**
     * 网络类型，这里包括了无网
     */
    protected String netType;
    /**
     * 日志扩展信息
     */
    protected String logExtInfo;
    /**
     * 日志内容
     */
    protected String logContent;
    /**
     * 日志标签
     */
    protected String logTag;

    /**
     * 当前网络类型IP段
     */
    protected String netIp;

    /**
     * 日志时间
     */
    protected String logTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(new Date());

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public String getNetIp() {
        return netIp;
    }

    /**
     * Returns the stamp formatted as yyyy-MM-dd HH:mm:ss in the default time zone when the object
     * was created, unless setLogTime has replaced it.
     */
    public String getLogTime() {
        return logTime;
    }

    public void setNetIp(String netIp) {
        this.netIp = netIp;
    }

    public String getLogTag() {
        return logTag;
    }

    public String getLogExtInfo() {
        return logExtInfo;
    }

    /**
     * Replaces the creation stamp with any string. No format check is made on the value.
     */
    public void setLogTime(String logTime) {
        this.logTime = logTime;
    }

    public String getLogContent() {
        return logContent;
    }

    public void setLogExtInfo(String logExtInfo) {
        this.logExtInfo = logExtInfo;
    }

    public String getNetType() {
        return netType;
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public void setLogContent(String logContent) {
        this.logContent = logContent;
    }
}
