/*
 * Declares the contract of a connection client: setup with event, send-status and
 * connection-status callbacks, a connect/reset/close lifecycle, authentication and its reversal,
 * message sending, and access to the retry and timeout settings and the helper managers it holds.
 * Only the contract is defined here, so each implementation decides the call order and the
 * behaviour.
 */
package com.soltatra.imsdk.netty.core.client;

import com.soltatra.imsdk.netty.core.MsgDispatcher;
import com.soltatra.imsdk.netty.core.listener.ImConnectStatusCallback;
import com.soltatra.imsdk.netty.core.listener.MessageSendStatusCallback;
import com.soltatra.imsdk.netty.core.listener.OnEventListener;
import com.soltatra.imsdk.netty.core.manager.MsgAuthManager;
import com.soltatra.imsdk.netty.core.manager.MsgTimeoutTimerManager;
import com.soltatra.imsdk.netty.core.manager.MsgUnreadManager;
import com.soltatra.imsdk.proto.message.IMAuthMessage;
import com.soltatra.imsdk.proto.message.IMMessage;
import com.soltatra.imsdk.proto.message.IMPingMessage;
import com.soltatra.imsdk.proto.message.ResponseMessage;

public interface ImClient {

    boolean isClosed();

    void init(OnEventListener onEventListener, MessageSendStatusCallback sendStatusCallback, ImConnectStatusCallback callback);

    void updateUrlList();

    void connect();

    /**
     * Paired with a no-argument overload; the implementation chooses what that form does about
     * forcing.
     */
    void resetConnect(boolean forceReconnect);

    void resetConnect();

    void authenticate();

    void decertification();

    /**
     * The single-argument overload leaves the send mode to the implementation.
     */
    void sendMsg(IMMessage proto, boolean isSendMode);

    void sendMsg(IMMessage proto);

    void handleHttpResponse(ResponseMessage msg);

    void close();

    IMAuthMessage getAuthMessage();

    IMPingMessage getHeartbeatMessage();

    int getReconnectInterval();

    int getConnectTimeout();

    int getResendInterval();

    int getResendCount();

    void setAppStatus(int state);

    MsgAuthManager getMsgAuthManager();

    MsgDispatcher getMsgDispatcher();

    MsgUnreadManager getMsgUnreadManager();

    MsgTimeoutTimerManager getMsgTimeoutTimerManager();
}
