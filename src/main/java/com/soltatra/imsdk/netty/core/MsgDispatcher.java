/*
 * Forwards inbound messages to an event listener and send failures to a status callback, both
 * supplied by one setter. Until that setter runs, or for whichever argument was null, the matching
 * forward is dropped without notice.
 */
package com.soltatra.imsdk.netty.core;

import com.soltatra.imsdk.netty.core.listener.MessageSendStatusCallback;
import com.soltatra.imsdk.netty.core.listener.OnEventListener;
import com.soltatra.imsdk.proto.message.IMMessage;

/**
 * 消息分发器：1-收到了消息，2-消息发送失败
 */
public class MsgDispatcher {

    private OnEventListener mOnEventListener;
    private MessageSendStatusCallback mSendStatusCallback;

    /**
     * Each call replaces both references together, so passing null for one argument turns that
     * path off even if it was set before.
     */
    public void setOnEventListener(OnEventListener onEventListener, MessageSendStatusCallback sendStatusCallback) {
        this.mOnEventListener = onEventListener;
        this.mSendStatusCallback = sendStatusCallback;
    }

    public void receivedMsg(IMMessage data) {
        if (mOnEventListener == null) {
            return;
        }
        mOnEventListener.dispatchMsg(data);
    }

    public void sendFailed(IMMessage msg, boolean isTimeOut, Throwable cause) {
        if (mSendStatusCallback == null) {
            return;
        }
        mSendStatusCallback.sendFailed(msg, isTimeOut, cause);
    }
}
