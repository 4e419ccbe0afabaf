package com.soltatra.im.mine.activity;

import com.soltatra.im.mine.R;

import unnamed.LoganHelper;
import unnamed.ToastUtils;

/**
 * Ends the loading dialog opened by uploadLogs, then shows a success or failure toast.
 */
public class LogUploadCallback implements LoganHelper.UploadCallback2 {
    private final AboutUsActivity activity;

    public LogUploadCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String msg) {
        activity.hideDialog();
        ToastUtils.show(R.string.mine_log_upload_success);
    }

    @Override
    public void onFailure(String msg) {
        activity.hideDialog();
        ToastUtils.show(R.string.mine_log_upload_fail);
    }
}
