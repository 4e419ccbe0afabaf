/*
 * Reports send outcomes; the read handler calls sendSuccess with the pending message taken from
 * the timeout manager and its ACK.
 */
package com.soltatra.imsdk.netty.core.listener;

import com.soltatra.imsdk.proto.message.IMChatMessageACK;
import com.soltatra.imsdk.proto.message.IMMessage;

public interface MessageSendStatusCallback {
    //发送消息成功
    void sendSuccess(IMMessage message, IMChatMessageACK acK);

    //发送消息失败   message = 发送的消息体 ,    isResend=是否重发
    void sendFailed(IMMessage message, boolean isResend , Throwable t);
}
