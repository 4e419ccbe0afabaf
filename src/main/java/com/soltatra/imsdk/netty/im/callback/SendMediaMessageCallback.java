/*
 * Callback contract for sending a media message: attached, upload progress as uploaded of total,
 * then success, error or cancel.
 */
package com.soltatra.imsdk.netty.im.callback;

import com.soltatra.imsdk.netty.model.MsgBean;

/**
 * 发送消息回调接口
 */

public interface SendMediaMessageCallback {

    void onAttached(MsgBean message, boolean isSend);
    void onProgress(MsgBean message, long uploaded, long total);
    void onSuccess(MsgBean message);
    void onError(MsgBean message, Throwable e);
    void onCanceled(MsgBean message);
}
