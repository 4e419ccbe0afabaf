/*
 * Edits the user's nickname in one group. The group id, current nickname and a required flag come
 * from the intent. The group-edit layout is reused with the avatar hidden. save() sends the
 * trimmed text through ImManager.syncGroupMembers, then posts "updateGroupNotice" and closes.
 */
package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.databinding.ActivityGroupEditBinding;

import unnamed.ActionCallback;
import unnamed.ApiErrorMessages;
import unnamed.ImManager;
import unnamed.LiveDataBus;
import unnamed.ToastUtils;

/**
 * The user's nickname in the group. Unless a name is required, saving it blank drops it (the
 * account's name shows again).
 */
public class GroupNickActivity extends BaseActivity<ActivityGroupEditBinding> {
    public String chatId;
    public boolean required;

    public static void start(Context context, String chatId, String nickName, boolean required) {
        Intent intent = new Intent(context, GroupNickActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("nickName", nickName);
        intent.putExtra("required", required);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_nick_title));
        chatId = getIntent().getStringExtra("chatId");
        // Defaults to false when the extra is missing, which allows an empty nickname.
        required = getIntent().getBooleanExtra("required", false);
        // The layout is shared with the group info screen; a nickname has no picture.
        mBinding.ivAvatar.setVisibility(View.GONE);
        mBinding.tvTip.setText(R.string.group_nick_tip);
        mBinding.edtName.setText(getIntent().getStringExtra("nickName"));
    }

    @Override
    public void onEvent() {
        click(mBinding.tvSave, v -> save());
    }

    public final void save() {
        String nick = mBinding.edtName.getText().toString().trim();
        // When a name is not required, an empty or all-space entry is still sent, as "".
        if (required && TextUtils.isEmpty(nick)) {
            ToastUtils.show(getString(R.string.group_nick_empty));
            return;
        }
        showLoadingDialog("");
        ImManager.getInstance().syncGroupMembers(chatId, nick, new ActionCallback() {
            @Override
            public void onSuccess() {
                hideDialog();
                LiveDataBus.get().with("updateGroupNotice").setValue(true);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                hideDialog();
                ToastUtils.show(ApiErrorMessages.getInstance().getMessage(code, msg));
            }
        });
    }
}
