/*
 * Extends the base log record with the Netty host and port in use, both set by the caller.
 */
package com.drasano.entity;

/**
 * Description: Netty扩展日志文件模版
 */
public class LogNettyEntity extends LogBaseEntity{
    /**
     * Netty当前的Host
     */
    private String currentHost;

    /**
     * Netty当前的Port
     */
    private int currentPort;

    /**
     * currentPort is a primitive int, so it reads 0 until it is set, never null.
     */
    public void setCurrentPort(int currentPort) {
        this.currentPort = currentPort;
    }

    public void setCurrentHost(String currentHost) {
        this.currentHost = currentHost;
    }

    public String getCurrentHost() {
        return currentHost;
    }

    public int getCurrentPort() {
        return currentPort;
    }
}
