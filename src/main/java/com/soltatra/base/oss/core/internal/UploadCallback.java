package com.soltatra.base.oss.core.internal;

import com.soltatra.base.oss.core.UploadResult;

/**
 * 内部上传回调
 */
public interface UploadCallback {
    //上传进度
    void onProgress(String tag, long totalSize, long currentSize);

    //上传成功
    void onSuccess(String tag, UploadResult result);

    //上传失败
    void onFail(String tag, Exception error);

    //上传停止
    void onStop(String tag);
}
