/*
 * Holds the three integer codes for the IM connection state; the ConnectStatus annotation has
 * SOURCE retention, so it is dropped from compiled classes.
 */
package com.soltatra.imsdk.netty.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 连接IM服务器状态类
 */
public class IMConnectStatus {

    /**
     * 连接成功
     */
    public static final int CONNECT_STATE_SUCCESSFUL = 1;
    /**
     * 连接失败
     */
    public static final int CONNECT_STATE_FAILURE = -1;
    /**
     * 连接中
     */
    public static final int CONNECT_STATE_CONNECTING = 0;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ConnectStatus {
    }
}
