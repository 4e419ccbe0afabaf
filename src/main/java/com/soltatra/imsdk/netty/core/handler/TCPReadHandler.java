/*
 * Netty inbound handler that turns incoming frames into IMMessage objects and routes them by data
 * type. channelRead accepts either a raw ByteBuf, which it copies and parses, or an already
 * decoded IMMessage, and queues each on a HighPerformanceMessageHandler whose callbacks run
 * processMessageInternal. That method hands responses to the client (large ones on a background
 * thread), resolves pending sends through the timeout manager and the send callback, and answers
 * single and group chats with a to-ACK. Every type except responses is then passed to the
 * dispatcher. On channel loss or error the processor is shut down, the connected flag cleared and
 * a reconnect requested.
 */
package com.soltatra.imsdk.netty.core.handler;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.soltatra.imsdk.netty.core.client.ImClient;
import com.soltatra.imsdk.netty.core.listener.MessageSendStatusCallback;
import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.proto.message.ChatType;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMChatMessageACK;
import com.soltatra.imsdk.proto.message.IMChatMessageToACK;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMServerMessage;
import com.soltatra.imsdk.proto.message.MsgHaveReadMessage;
import com.soltatra.imsdk.proto.message.ResponseMessage;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;

import java.util.List;
import java.util.UUID;

import unnamed.DeviceUtils;
import unnamed.ImManager;
import unnamed.GsonHolder;
import unnamed.LoganHelper;

public class TCPReadHandler extends ChannelInboundHandlerAdapter {

    private final String TAG = "『TCPReadHandler』";
    private ImClient imClient;
    private MessageSendStatusCallback mSendStatusCallback;
    private HighPerformanceMessageHandler highPerformanceHandler;

    /**
     * Both processor callbacks funnel into processMessageInternal, so single and batched delivery
     * follow the same routing; because that method catches its own exceptions, one failing message
     * does not stop the rest of a batch.
     */
    public TCPReadHandler(ImClient imClient, MessageSendStatusCallback sendStatusCallback) {
        this.imClient = imClient;
        this.mSendStatusCallback = sendStatusCallback;
        
        // 初始化高性能消息处理器
        this.highPerformanceHandler = new HighPerformanceMessageHandler(new HighPerformanceMessageHandler.MessageProcessor() {
            @Override
            public void processMessage(IMMessage message) {
                // 处理单条消息
                processMessageInternal(message);
            }
            
            @Override
            public void processBatch(List<IMMessage> batch) {
                // 批量处理消息
                for (IMMessage message : batch) {
                    processMessageInternal(message);
                }
            }
        });
    }
    
    // 内部消息处理方法
    private void processMessageInternal(IMMessage message) {
        // Any exception from routing, callbacks or sends is logged and swallowed here rather than
        // reaching the HighPerformanceMessageHandler.
        try {
            LoganHelper.getInstance().writeTraceLog("『TCPReadHandler』", GsonHolder.getGson().toJson(message));
        IMMessage.DataType dataType = message.getDataType();
            Logger.d("『TCPReadHandler』 processMessage处理消息，类型: " + dataType);
        {
            //HTTP响应消息
            if (dataType == IMMessage.DataType.ResponseMessage) {
                ResponseMessage responseMessage = message.getResponseMessage();
                Logger.i("『TCPReadHandler』 ✅ 收到HTTP响应消息！RequestId: " + 
                    (responseMessage != null ? responseMessage.getRequestId() : "null") + 
                    ", Status: " + (responseMessage != null ? responseMessage.getStatus() : "null"));
                
                if (responseMessage != null) {
                    Logger.d("『TCPReadHandler』 调用imClient.handleHttpResponse处理响应");
                    
                    // 检测是否为大数据量响应
                    boolean isLargeResponse = isLargeResponse(responseMessage);
                    
                    // The large path returns as soon as the task is queued, so a large response
                    // may finish after messages that arrived later.
                    if (isLargeResponse) {
                        // 大数据量响应异步处理
                        processLargeResponseAsync(responseMessage);
                    } else {
                        // 普通响应同步处理
                        imClient.handleHttpResponse(responseMessage);
                    }
                    Logger.d("『TCPReadHandler』 HTTP响应处理完成");
                } else {
                    Logger.e("『TCPReadHandler』 ResponseMessage为null！");
                }
                // Responses end here and never reach the message dispatcher, unlike every other
                // data type.
                return;
            }
            
            //消息发送响应
            if (dataType == IMMessage.DataType.IMChatMessageACK) {
                IMChatMessageACK chatMessageAck = message.getChatMessageAck();
                // remove both clears the pending entry for the sent message and yields it; a
                // repeated ACK for an id already removed gets null back and triggers no second
                // sendSuccess.
                IMMessage previousMessage = imClient.getMsgTimeoutTimerManager().remove(chatMessageAck.getAckMsgId());
                if (previousMessage != null) {
                    mSendStatusCallback.sendSuccess(previousMessage, chatMessageAck);
                }
            }
            
            if (dataType == IMMessage.DataType.IMServerMessage) {
                // 服务端消息
                IMServerMessage serverMessage = message.getServerMessage();
                if (null != serverMessage && serverMessage.getSMsgType() == IMServerMessage.ServerMsgType.MsgHaveReadMessage) {
                    // 服务端确认收到消息
                    MsgHaveReadMessage msgHaveReadMessage = serverMessage.getMsgHaveReadMessage();
                    // A read receipt counts as delivery confirmation: the client message id clears
                    // the pending entry, and buildAck builds an ACK whose msgId is the server
                    // message id, with sendTime read from this message's chat payload.
                    IMMessage previousMessage = imClient.getMsgTimeoutTimerManager().remove(msgHaveReadMessage.getCMsgId());
                    if (null != previousMessage) {
                        mSendStatusCallback.sendSuccess(previousMessage, buildAck(msgHaveReadMessage.getCMsgId(),
                                msgHaveReadMessage.getMsgId(),
                                message.getChatMessage().getSendTime()));
                    }
                }
            }

            if(dataType == IMMessage.DataType.IMChatMessage){
                IMChatMessage chatMessage = message.getChatMessage();
                ChatType cType = chatMessage.getCType();
                // Only single and group chats are answered with a to-ACK; other chat types are
                // just dispatched.
                if(cType == ChatType.SingleChat
                        // 群聊回复sack
                        || cType == ChatType.GroupChat
                ){
                    // 回复sack消息
                    IMMessage toAckMessage = buildToAck(chatMessage);
                    Logger.d("收到消息后回复的ack："+toAckMessage);
                    imClient.sendMsg(toAckMessage);
                }
            }

            // Reached by ACK, server and chat messages alike, so the dispatcher also sees messages
            // already handled above.
            imClient.getMsgDispatcher().receivedMsg(message);
        }
        } catch (Exception e) {
            Logger.e("处理消息异常: " + e.getMessage());
        }
    }



    /**
     * Builds the receipt for a received chat message: a fresh UUID msgId, the received ids as
     * ackMsgId and sMsgId, and this device's source tag; the chat type is always SingleChat, even
     * when acknowledging a group message.
     */
    private IMMessage buildToAck(IMChatMessage messageBody) {
        // 接收方为空或过短时改用toUid
        String toUser = messageBody.getTo();
        // Example: an empty to, or "abc123" at 6 characters, switches to toUid, while a
        // 7-character value is kept.
        if (TextUtils.isEmpty(toUser) || toUser.length() <= 6) {
            toUser = messageBody.getToUid();
        }
        IMChatMessageToACK toACK = IMChatMessageToACK.newBuilder()
                .setMsgId(getMsgId())
                .setAckMsgId(messageBody.getMsgId())
                .setSMsgId(messageBody.getSMsgId())
                .setTo(toUser)
                .setFrom(messageBody.getFrom())
                .setCType(ChatType.SingleChat)
                .setToSource(getToSource())
                .build();

        IMMessage imMessage = IMMessage.newBuilder().setDataType(IMMessage.DataType.IMChatMessageToACK).setChatMessageToACK(toACK).build();

        return imMessage;
    }

    /**
     * Returns "ANDROID_" plus the device id, using the SDK's stored context and falling back to
     * the application context when none is set.
     */
    private String getToSource(){
        Context context = ImManager.getInstance().getContext();
        if(null == context){
            context = Utils.getApp();
        }
        return "ANDROID_"+ DeviceUtils.getDeviceId(context);
    }

    @Override
    public void channelInactive(ChannelHandlerContext ctx) throws Exception {
        // Passes the event on first, then runs the teardown sequence that exceptionCaught repeats:
        // shut the processor, clear the connected flag, close the channel, request a reconnect.
        super.channelInactive(ctx);
        Logger.e("TCPReadHandler channelInactive()  当前channel已失效准备关闭当前channel并重连");
        // 关闭高性能消息处理器
        if (highPerformanceHandler != null) {
            highPerformanceHandler.shutdown();
        }
        ImManager.getInstance().setTcpConnected(false);
        Channel channel = ctx.channel();
        if (channel != null) {
            channel.close();
            ctx.close();
        }
        Logger.d("当前channel已失效准备重连.........");
        imClient.resetConnect(false);
    }

    /**
     * Accepts both a raw buffer and a decoded message, so it works with or without a decoder ahead
     * of it; any other object is forwarded unchanged through super.
     */
    @Override
    public void channelRead(ChannelHandlerContext ctx, Object msg) throws Exception {
        // 检查消息类型，支持原始字节流和已解析的消息对象
        if (msg instanceof io.netty.buffer.ByteBuf) {
            // 处理 ByteBuf 类型的消息
            io.netty.buffer.ByteBuf byteBuf = (io.netty.buffer.ByteBuf) msg;
            try {
                // 将 ByteBuf 转换为字节数组
                byte[] messageBytes = new byte[byteBuf.readableBytes()];
                // readBytes consumes every readable byte, so the array holds the whole buffer
                // content.
                byteBuf.readBytes(messageBytes);
                
                // 解析为 IMMessage
                IMMessage imMessage = IMMessage.parseFrom(messageBytes);
                Logger.d(String.format("收到解密消息，消息内容：%s", imMessage));
                // Messages without a data type are not routed; only a trace line is written.
                if(null!=imMessage && null!=imMessage.getDataType()){
                    processMessage(imMessage);
                }else{
                    LoganHelper.getInstance().writeTraceLog("『TCPReadHandler』","IMMessage: "+ (
                            (null!=imMessage)?"message.getDataType() == null":"null"
                    ));
                }

            } catch (Exception e) {
                Logger.e("解析解密消息失败: " + e.getMessage());
            } finally {
                // Released in finally because this handler consumes the buffer, including when
                // parsing fails; the IMMessage branch holds no buffer and releases nothing.
                byteBuf.release(); // 释放 ByteBuf
            }
        } else if (msg instanceof IMMessage) {
            // 处理已解析的 IMMessage 消息
            IMMessage imMessage = (IMMessage) msg;
            Logger.d(String.format("收到消息，消息内容：%s", imMessage));

            if(null!=imMessage && null!=imMessage.getDataType()){
                processMessage(imMessage);
            }else{
                LoganHelper.getInstance().writeTraceLog("『TCPReadHandler』","IMMessage: "+ (
                        (null!=imMessage)?"message.getDataType() == null":"null"
                ));
            }
        } else {
            super.channelRead(ctx, msg);
        }
    }
    
    /**
     * Queues the message on the processor; direct processing is used only when the processor is
     * null.
     */
    private void processMessage(IMMessage imMessage) {
        // 使用高性能消息处理器处理消息
        if (highPerformanceHandler != null) {
            highPerformanceHandler.addMessage(imMessage);
        } else {
            // 回退到直接处理
            processMessageInternal(imMessage);
        }
    }
    
    
    
    
    
    private IMChatMessageACK buildAck(String msgId, String uId, long sendTime) {
        // msgId fills ackMsgId, and uId becomes the ACK's msgId.
        return IMChatMessageACK.newBuilder().setAckMsgId(msgId).setMsgId(uId).setSendTime(sendTime).build();
    }

    @Override
    public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) throws Exception {
        // The exception is passed to the next handler before the teardown and reconnect sequence
        // runs.
        super.exceptionCaught(ctx, cause);
        Logger.e("当前连接异常，TCPReadHandler exceptionCaught() 异常原因:" + cause.toString() + "\n准备重连");
        //关闭Channel
        // 关闭高性能消息处理器
        if (highPerformanceHandler != null) {
            highPerformanceHandler.shutdown();
        }
        ImManager.getInstance().setTcpConnected(false);
        Channel channel = ctx.channel();
        if (channel != null) {
            channel.close();
            ctx.close();
        }
        Logger.e("当前长连接异常，准备重连。。。。。。。。。。。。。。。。。。。。。。。。。");
        imClient.resetConnect(false);

    }

    private String getMsgId(){
        // Produces a 32-character hex id: the 36-character UUID string without its four dashes.
        return UUID.randomUUID().toString().toLowerCase().replace("-", "");
    }
    
    /**
     * 异步处理大数据量响应
     * 在后台线程中处理
     */
    private void processLargeResponseAsync(ResponseMessage responseMessage) {
        // Runs handleHttpResponse off the calling thread so a large body does not hold up the
        // messages queued behind it; exceptions are logged here because nothing else observes the
        // task.
        com.soltatra.imsdk.netty.im.utils.CThreadPoolExecutor.runInBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.i("『TCPReadHandler』 开始异步处理大数据量响应: " + responseMessage.getRequestId());
                    imClient.handleHttpResponse(responseMessage);
                    Logger.i("『TCPReadHandler』 大数据量响应处理完成: " + responseMessage.getRequestId());
                } catch (Exception e) {
                    Logger.e("『TCPReadHandler』 异步处理大数据量响应异常: " + e.getMessage());
                }
            }
        });
    }
    
    /**
     * 检测是否为大数据量响应
     * @param responseMessage 响应消息
     * @return 是否为大数据量响应
     */
    private boolean isLargeResponse(ResponseMessage responseMessage) {
        // A missing response or body counts as small and is handled synchronously.
        if (responseMessage == null || responseMessage.getBody() == null) {
            return false;
        }
        
        // Counts encoded bytes rather than characters, so non-ASCII text reaches the limit sooner;
        // a body of exactly 1,048,576 bytes stays synchronous, while 1,048,577 goes async.
        int bodySize = responseMessage.getBody().getBytes().length;
        Logger.d("『TCPReadHandler』 响应大小检测: " + responseMessage.getRequestId() + ", 大小: " + bodySize + " bytes");
        
        // 超过1MB认为是大数据量响应
        return bodySize > 1024 * 1024;
    }
}
