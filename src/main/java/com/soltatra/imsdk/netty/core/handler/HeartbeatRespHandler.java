/*
 * Intercepts server pong replies in the inbound pipeline. For an IMPongMessage it removes the
 * entry with the pong's message id from the client's ping send-fail manager, and the pong goes no
 * further. Every other message type is passed on to the next handler.
 */
package com.soltatra.imsdk.netty.core.handler;

import com.soltatra.imsdk.netty.core.client.NettyTcpClient;
import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMPongMessage;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

/**
 * 监听服务端心跳响应的handler
 */
public class HeartbeatRespHandler extends ChannelInboundHandlerAdapter {

    private NettyTcpClient imsClient;

    public HeartbeatRespHandler(NettyTcpClient imsClient) {
        this.imsClient = imsClient;
    }

    @Override
    public void channelRead(ChannelHandlerContext ctx, Object object) {

        // Expects an already decoded IMMessage; any other object type throws ClassCastException
        // here.
        IMMessage message = (IMMessage) object;

        // A null message or one without a data type is neither handled nor forwarded, so it stops
        // at this handler.
        if (message != null && message.getDataType() != null) {

            if (message.getDataType() == IMMessage.DataType.IMPongMessage) {

                Logger.d("收到服务端心跳响应消息，message=" + message);

                IMPongMessage pongMessage = message.getPongMessage();

                Logger.d("收到服务端心跳响应消息，准备从主动监测心跳管理器中移除ping消息，message=" + message);

                // Removal is keyed by msgId, so only a tracked ping registered under the same id
                // as the pong is cleared.
                imsClient.getMsgTimeoutTimerManager()
                        .getMsgSendFailPingManager()
                        .remove(pongMessage.getMsgId());

            } else {

                // Only non-pong messages continue down the pipeline.
                ctx.fireChannelRead(object);
            }
        }
    }
}
