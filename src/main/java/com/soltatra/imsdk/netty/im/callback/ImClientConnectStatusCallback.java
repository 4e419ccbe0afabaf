package com.soltatra.imsdk.netty.im.callback;

/**
 * 客户端连接状态回调接口
 */
public interface ImClientConnectStatusCallback {

    /**
     * 连接中回调接口
     */
    void onConnecting();

    /**
     * 连接成功回调接口
     */
    void onConnected();

    /**
     * 重连失败或连接失败
     * 回调接口
     */
    void onConnectFailed();

}
