/*
 * Implements every UploadListener callback as an empty method, so a caller can subclass it and
 * override only the events it needs.
 */
package com.soltatra.base.oss;

import com.soltatra.base.oss.core.UploadResult;

public class SimpleUploadListener implements UploadListener {


    @Override
    public void onSuccess(String tag, UploadResult result) {

    }

    @Override
    public void onFail(String tag, Exception e) {

    }

    @Override
    public void onProgress(String tag, long currentProgress, long totalProgress) {

    }

    @Override
    public void onStop(String tag) {

    }
}
