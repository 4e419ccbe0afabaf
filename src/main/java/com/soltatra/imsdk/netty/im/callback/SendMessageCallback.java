/*
 * Callback contract for sending a message: attached, then success or error with its cause.
 */
package com.soltatra.imsdk.netty.im.callback;

import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * 文件描述：发送消息回调接口
 */
public interface SendMessageCallback {
    void onAttached(MsgBean msgBean);

    void onSuccess(MsgBean msgBean);

    void onError(MsgBean msgBean, Throwable e);
}
