/*
 * Reacts to Netty idle-state events on the client connection. Reader idle makes the client
 * reconnect, writer idle sends a ping, and all-idle is only logged. A ping is sent by a cached
 * HeartbeatTask, run on the client's work loop group, which wraps the client's ping message in an
 * IMMessage. When SDK settings enable dynamic heartbeat, a second work task is queued after the
 * ping. It waits 100 ms and then calls the client's addHeartbeatHandler.
 */
package com.soltatra.imsdk.netty.core.handler;

import com.soltatra.imsdk.netty.core.client.NettyTcpClient;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMPingMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.handler.timeout.IdleState;
import io.netty.handler.timeout.IdleStateEvent;


import unnamed.AppLogger;
import unnamed.ImManager;

/**
 * 用于上报心跳信息的处理器
 */
public class HeartbeatHandler extends ChannelInboundHandlerAdapter {

    /**
     * Client that owns the connection and supplies the idle count, loop group, ping message,
     * interval and message sending.
     */
    private NettyTcpClient imsClient;

    /**
     * Created on the first writer-idle event and reused afterwards, so it keeps the context from
     * that first event.
     */
    private HeartbeatTask heartbeatTask;

    /**
     * 检查是否启用了动态心跳间隔
     *
     * @return 如果启用了动态心跳返回true，否则返回false
     */
    private boolean isDynamicHeartbeatEnabled() {
        try {
            // Any exception while reading the settings is logged and treated as disabled, so a
            // settings failure does not stop the heartbeat itself.
            return ImManager.getInstance().getSdkSettings().isDynamicHeartbeat();
        } catch (Exception e) {
            AppLogger.warn("HeartbeatHandler", "检查动态心跳状态时出错: " + e.getMessage());
            // 默认为不启用
            return false;
        }
    }

    public HeartbeatHandler(NettyTcpClient imsClient) {
        this.imsClient = imsClient;
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        // Forwards the event first so later handlers in the pipeline still see it; only
        // IdleStateEvent is acted on here.
        super.userEventTriggered(ctx, evt);

        if (evt instanceof IdleStateEvent) {
            IdleStateEvent event = (IdleStateEvent) evt;
            IdleState state = event.state();
            
            AppLogger.debug("HeartbeatHandler", "收到空闲状态事件: " + state + ", 线程: " + Thread.currentThread().getName());

            switch (state) {
                case READER_IDLE:
                    // 读空闲，触发重连事件
                    AppLogger.warn("HeartbeatHandler", "超过" + imsClient.getIdleCount() + "个心跳间隔未收到服务端响应，触发重连");
                    // Reconnection is handed to the client rather than closing the channel in this
                    // handler.
                    imsClient.resetConnect(false);
                    break;
                case WRITER_IDLE:
                    // 写空闲，触发发送心跳事件
                    AppLogger.debug("HeartbeatHandler", "触发写空闲，准备发送心跳");
                    if (heartbeatTask == null) {
                        heartbeatTask = new HeartbeatTask(ctx);
                    }
                    // The ping is built and sent on a work thread of the client's loop group, not
                    // on the thread delivering this event.
                    imsClient.getLoopGroup().execWorkTask(heartbeatTask);
                    
                    // 如果启用了动态心跳间隔，在每次心跳发送后重新设置心跳处理器
                    if (isDynamicHeartbeatEnabled()) {
                        AppLogger.debug("HeartbeatHandler", "启用了动态心跳间隔，将在心跳发送后重新设置处理器");
                        
                        // 创建一个新的任务来重新设置 Handler
                        imsClient.getLoopGroup().execWorkTask(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    Thread.sleep(100); // 短暂延迟后再重新添加
                                    imsClient.addHeartbeatHandler();
                                } catch (InterruptedException e) {
                                    AppLogger.error("HeartbeatHandler", "重新添加心跳处理器时被中断: " + e.getMessage());
                                }
                            }
                        });
                    }
                    break;
                case ALL_IDLE:
                    // 通道读写都空闲，仅记录告警
                    AppLogger.warn("HeartbeatHandler", "读写都空闲，可能网络有问题");
                    break;
            }
        }
    }

    /**
     * Inner class so each run reaches imsClient for the current ping message, interval and send
     * path.
     */
    public class HeartbeatTask implements Runnable {

        private ChannelHandlerContext ctx;

        public HeartbeatTask(ChannelHandlerContext ctx) {
            this.ctx = ctx;
        }

        @Override
        public void run() {
            // An inactive channel means nothing is sent for this beat; the next writer-idle event
            // tries again.
            if (ctx.channel().isActive()) {
                IMPingMessage pingMessage = imsClient.getHeartbeatMessage();
                // The client may have no ping message to send; the beat is skipped rather than
                // sending an empty payload.
                if (pingMessage == null) {
                    AppLogger.warn("HeartbeatTask", "心跳消息为空，跳过发送");
                    return;
                }
                
                IMMessage message = IMMessage.newBuilder()
                        .setDataType(IMMessage.DataType.IMPingMessage)
                        .setPingMessage(pingMessage)
                        .build();
                
                // 记录发送心跳的详细日志，包括心跳间隔
                AppLogger.info("HeartbeatTask", "发送心跳消息，当前心跳间隔为：" + imsClient.getHeartbeatInterval() + "ms");
                AppLogger.debug("HeartbeatTask", "心跳消息内容: " + message);
                
                imsClient.sendMsg(message, false);
            } else {
                AppLogger.warn("HeartbeatTask", "通道已不活跃，跳过心跳发送");
            }
        }
    }
}
