/*
 * Wallet payment settings screen whose two rows lead elsewhere: changing the password opens
 * SettingPswActivity, and forgetting it opens ForgetPswSettingActivity.
 */
package com.soltatra.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.im.readpack.R;
import com.soltatra.im.readpack.databinding.ActivityPaySettingBinding;

/**
 * 支付设置
 */
public class PaySettingActivity extends BaseActivity<ActivityPaySettingBinding> {

    public static void launch(Context context) {
        Intent intent = new Intent(context, PaySettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_setting));
    }

    @Override
    public void onEvent() {
        //修改密码
        click(mBinding.tvChangePsw, this::onChangePswClick);
        //忘记密码
        click(mBinding.tvForgetPsw, this::onForgetPswClick);
    }

    private void onChangePswClick(View view) {
        // Page type 2 is SettingPswActivity's PAGE_VERIFY, so the current password is checked
        // before a new one is entered; the empty preset digits are not compared in that mode.
        SettingPswActivity.launch(this, 2, "");
    }

    private void onForgetPswClick(View view) {
        ForgetPswSettingActivity.start(this);
    }
}
