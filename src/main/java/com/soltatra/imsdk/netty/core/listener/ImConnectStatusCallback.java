/*
 * Callback for connection state changes: connected, connecting or failed.
 */
package com.soltatra.imsdk.netty.core.listener;

public interface ImConnectStatusCallback {
    //连接成功
    void onConnected();

    //连接中
    void onConnecting();

    //连接失败
    void onConnectFailed();
}
