/*
 * Supplies what a connection needs from its host: heartbeat and auth packets, heartbeat,
 * reconnect, timeout and resend timings and counts, a network check, and a sink for received
 * messages. Timings are in milliseconds where stated, and a lost-heartbeat count of zero turns off
 * network checking.
 */
package com.soltatra.imsdk.netty.core.listener;

import com.soltatra.imsdk.proto.message.IMAuthMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMPingMessage;

public interface OnEventListener {
    /**
     * 连续心跳无响应次数，开启网络检测处理(达到指定次数该方法响应，如果为0表示无需检测网络)
     */
    int connectionUnavailableLostHeartbeatCount();

    /**
     * 是否周期性重连（如果false不进行周期性重连、但是会在中断后重连一次）
     */
    boolean isPeriodReconnect();

    /**
     * 心跳讯息包
     */
    IMPingMessage getHeartbeatMessage();

    /**
     * 重连讯息包
     */
    IMAuthMessage getAuthMessage();

    /**
     * 处理接收的信息
     */
    void dispatchMsg(IMMessage messageDTO);

    /**
     * 判断网络
     */
    boolean isNetworkAvailable();

    /**
     * 心跳 单位毫秒
     */
    int getHeartbeatInterval();

    /**
     * 重连总次数，不包括立即重连的一次
     */
    int getReconnectCount();

    /**
     * 重连间隔时间，单位毫秒
     */
    int getReconnectInterval();

    /**
     * 连接超时时间，单位毫秒
     */
    int getConnectTimeout();

    /**
     * 重发消息 间隔时间
     */
    int getResendInterval();

    /**
     * 重发消息 次数
     */
    int getResendCount();
}
