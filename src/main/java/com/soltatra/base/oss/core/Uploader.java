/*
 * Controls one upload; enqueue starts it with a callback and uploadModel returns its settings.
 */
package com.soltatra.base.oss.core;

import com.soltatra.base.oss.core.internal.UploadCallback;

public interface Uploader {

    void enqueue(UploadCallback callback);

    void pause();

    void resume();

    void cancel();

    Uploader clone();

    UploadModel uploadModel();

}
