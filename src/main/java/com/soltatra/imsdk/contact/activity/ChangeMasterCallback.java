/*
 * Reports the result of a group master transfer started from MemberClickListener. On success it
 * shows a toast, opens the group chat settings screen with a refresh flag and closes the member
 * list. On failure it shows the mapped error text.
 */
package com.soltatra.imsdk.contact.activity;

import android.content.Intent;

import com.soltatra.imsdk.contact.R;

import unnamed.ActionCallback;
import unnamed.ApiErrorMessages;
import unnamed.IntentFactory;
import unnamed.ToastUtils;

public class ChangeMasterCallback implements ActionCallback {

    private final MemberClickListener listener;

    public ChangeMasterCallback(MemberClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        ToastUtils.show(listener.activity.getString(R.string.contact_group_change_master_success));
        Intent intent = IntentFactory.create("com.soltatra.im.chat.activity.GroupChatSettingActivity");
        // chatId is read from the activity when the call succeeds, so the settings screen reopens
        // for the same group with isNeedRefresh set.
        intent.putExtra("chatId", listener.activity.chatId);
        intent.putExtra("isNeedRefresh", true);
        listener.activity.startActivity(intent);
        listener.activity.finish();
    }

    @Override
    public void onFail(int errcode, String errmsg) {
        ToastUtils.show(ApiErrorMessages.getInstance().getErrorMessage(errcode, errmsg));
    }
}
