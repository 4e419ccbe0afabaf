/*
 * Handles the result of the confirm action in mode 2 of GroupContactActivity: success returns
 * RESULT_OK to the caller and closes the screen, while failure only shows a toast so the user
 * stays on the list and can retry.
 */
package com.soltatra.imsdk.contact.activity;

import android.app.Activity;

import unnamed.ActionCallback;
import unnamed.ApiErrorMessages;
import unnamed.ToastUtils;

public class ForbidResultCallback implements ActionCallback {

    private final GroupContactActivity activity;

    public ForbidResultCallback(GroupContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFail(int errcode, String errmsg) {
        ToastUtils.show(ApiErrorMessages.getInstance().getErrorMessage(errcode, errmsg));
    }
}
