package com.soltatra.im.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.chat.R;
import com.soltatra.im.chat.databinding.ActivityGroupEditBinding;

import unnamed.ActionCallback;
import unnamed.ApiErrorMessages;
import unnamed.ImManager;
import unnamed.ImageLoader;
import unnamed.LiveDataBus;
import unnamed.ToastUtils;

/**
 * The group's avatar and name; the owner and admins rename it here. A blank name is refused.
 */
public class GroupInfoActivity extends BaseActivity<ActivityGroupEditBinding> {
    public String chatId;

    public static void start(Context context, String chatId, String groupName, String avatar) {
        Intent intent = new Intent(context, GroupInfoActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("groupName", groupName);
        intent.putExtra("avatar", avatar);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.group_info_title));
        chatId = getIntent().getStringExtra("chatId");
        mBinding.tvTip.setText(R.string.group_info_name_tip);
        mBinding.edtName.setText(getIntent().getStringExtra("groupName"));
        ImageLoader.getInstance().load(getIntent().getStringExtra("avatar")).circle(true)
                .placeholder(R.mipmap.default_avatar).into(mBinding.ivAvatar);
    }

    @Override
    public void onEvent() {
        click(mBinding.tvSave, v -> save());
    }

    public final void save() {
        String name = mBinding.edtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getString(R.string.group_info_name_empty));
            return;
        }
        showLoadingDialog("");
        ImManager.getInstance().modifyGroup(chatId, name, new ActionCallback() {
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
