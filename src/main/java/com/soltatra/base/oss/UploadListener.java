package com.soltatra.base.oss;

import com.soltatra.base.oss.core.UploadResult;

/**
 * 回调函数在主线程
 */
public interface UploadListener {

    /**
     * 上传成功
     *
     * @param tag
     * @param result
     */
    void onSuccess(String tag, UploadResult result);

    /**
     * 上传出错
     *
     * @param tag
     * @param exception
     */
    void onFail(String tag, Exception exception);

    /**
     * 上传进度
     *
     * @param tag
     * @param currentProgress 当前进度
     * @param totalProgress   总值
     */
    void onProgress(String tag, long currentProgress, long totalProgress);

    /**
     * 停止上传
     *
     * @param tag
     */
    void onStop(String tag);

}
