/*
 * Applies the outcome of each TCP send to the local message cache and notifies listeners. On
 * success the cache gets the server send time, then the server message id with status 3, then
 * status 2 by the client message id, and the success callback receives the cached message. On
 * failure, request messages are handed to TcpHttpClient. Chat messages are reported, marked -1 and
 * passed to the fail callback with the cause.
 */
package com.soltatra.imsdk.netty.im.listener;

import android.text.TextUtils;

import com.soltatra.imsdk.netty.core.client.NettyTcpClient;
import com.soltatra.imsdk.netty.core.listener.MessageSendStatusCallback;
import com.soltatra.imsdk.netty.core.util.Logger;
import com.soltatra.imsdk.netty.im.utils.CallbackUtils;
import com.soltatra.imsdk.netty.request.TcpHttpClient;
import com.soltatra.imsdk.proto.message.IMChatMessage;
import com.soltatra.imsdk.proto.message.IMChatMessageACK;
import com.soltatra.imsdk.proto.message.IMMessage;

import unnamed.ChatMemberCache;
import unnamed.ErrorReporter;

/**
 * TCP使用：消息发送状态的回调监听器
 */
public class ImSendStatusCallback implements MessageSendStatusCallback {



    @Override
    public void sendSuccess(IMMessage sendMessage, IMChatMessageACK messageACK) {
        Logger.d(String.format("消息发送成功，消息id：%s，回执内容：%s", sendMessage.getChatMessage(), messageACK));
        IMChatMessage message = sendMessage.getChatMessage();
        // Cache updates keyed by recipient are skipped when there is no recipient id.
        if (message != null && !TextUtils.isEmpty(message.getTo())) {
            ChatMemberCache.getInstance().updateSendTime(message.getTo(), message.getMsgId(), messageACK.getSendTime());
            Logger.d(String.format("targetId:%s, msgId:%s ,smsgid:%s", message.getTo(), message.getMsgId(),
                    messageACK.getSMsgId()));
            // 更新临时消息id为真实消息id，把消息状态设置为3
            ChatMemberCache.getInstance().updateSmsgIdAndStatus(message.getTo(), message.getMsgId(), messageACK.getSMsgId(), 3);
        }

        // 更新数据库中的消息状态
        int i = ChatMemberCache.getInstance().updateMessageStatus(sendMessage.getChatMessage().getTo(), sendMessage.getChatMessage().getMsgId(), 2);
        // The update count is only logged; a zero count does not stop the callback.
        Logger.d("消息发送成功,更新数据库是否成功：" + (i > 0));

        // 通知数据回执
        CallbackUtils.successCallback(ChatMemberCache.getInstance().getMessage(sendMessage.getChatMessage().getTo(), sendMessage.getChatMessage().getMsgId()));
    }

    /**
     * 处理HTTP请求发送失败
     */
    private void handleHttpRequestSendFailed(IMMessage requestMessage, Throwable e) {
        Logger.e("HTTP请求发送失败，消息ID: " + requestMessage.getRequestMessage().getRequestId() + ", 失败原因: " + e.getMessage());

        TcpHttpClient.handleHttpRequestSendFailed(requestMessage, e);
    }

    @Override
    public void sendFailed(IMMessage sendMessage, boolean isNetworkError, Throwable e) {
        Logger.e(String.format("消息发送失败，发送的消息：%s,失败原因：%s", sendMessage.getDataTypeValue(), e));

        // 检查是否是HTTP请求消息
        if (sendMessage.getDataType() == IMMessage.DataType.RequestMessage) {
            handleHttpRequestSendFailed(sendMessage, e);
            return;
        }


        // The current server address is recorded with the failure before the cache is changed.
        ErrorReporter.getInstance().recordMessageSendException(sendMessage.getChatMessage().getTo(), sendMessage, "消息发送失败, ImSendStatusCallback sendFailed", e,NettyTcpClient.getInstance().getCurrentServer());

        // 更新数据库中的消息状态
        int i = ChatMemberCache.getInstance().updateMessageStatus(sendMessage.getChatMessage().getTo(), sendMessage.getChatMessage().getMsgId(), -1);
        Logger.e("消息发送失败,更新数据库是否成功：" + (i > 0));

        // 通知数据回执
        CallbackUtils.failCallback(ChatMemberCache.getInstance().getMessage(sendMessage.getChatMessage().getTo(), sendMessage.getChatMessage().getMsgId()), e);
    }
}
