/*
 * Shows only the registration entries the boot configuration allows. A tap forwards to
 * RegisterWithModeActivity with that entry's code: 3 for phone, 2 for email, 1 for account.
 */
package com.soltatra.login.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.login.databinding.ActivityRegisterModeSelectBinding;

import unnamed.AppSettings;

/**
 * @描述 选择注册方式界面
 */
public class RegisterModeSelectActivity extends BaseActivity<ActivityRegisterModeSelectBinding> {

    public boolean phoneModeEnabled = true;
    public boolean emailModeEnabled = true;
    public boolean accountModeEnabled = true;

    @Override
    public void initView() {
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        // Missing boot info or config info yields 0, which matches none of the sets below and
        // hides all three entries.
        int registerMethod = bootInfo != null && bootInfo.getConfigInfo() != null
                ? bootInfo.getConfigInfo().getRegisterMethod()
                : 0;

        // Each mode is enabled by a fixed set of codes: phone 3, 4, 5, 7; email 2, 4, 6, 7;
        // account 1, 5, 6, 7. Example: 4 shows phone and email, 7 shows all three, and 1 shows
        // account only.
        phoneModeEnabled = registerMethod == 3
                || registerMethod == 4
                || registerMethod == 5
                || registerMethod == 7;
        emailModeEnabled = registerMethod == 2
                || registerMethod == 4
                || registerMethod == 6
                || registerMethod == 7;
        accountModeEnabled = registerMethod == 1
                || registerMethod == 5
                || registerMethod == 6
                || registerMethod == 7;

        // The fields are overwritten above, so their true defaults only hold before initView runs.
        updateModeVisibility(accountModeEnabled, phoneModeEnabled, emailModeEnabled);
    }

    @Override
    public void onEvent() {
        click(mBinding.registerModePhone, this::onPhoneModeClick);
        click(mBinding.registerModeEmail, this::onEmailModeClick);
        click(mBinding.registerModeAccount, this::onAccountModeClick);
    }

    private void onPhoneModeClick(View view) {
        RegisterWithModeActivity.start2(this, 3);
    }

    private void onEmailModeClick(View view) {
        RegisterWithModeActivity.start2(this, 2);
    }

    private void onAccountModeClick(View view) {
        RegisterWithModeActivity.start2(this, 1);
    }

    public final void updateModeVisibility(boolean showAccount, boolean showPhone, boolean showEmail) {
        // Uses GONE rather than INVISIBLE, so hidden entries take no space in the layout.
        mBinding.registerModeAccount.setVisibility(showAccount ? View.VISIBLE : View.GONE);
        mBinding.registerModePhone.setVisibility(showPhone ? View.VISIBLE : View.GONE);
        mBinding.registerModeEmail.setVisibility(showEmail ? View.VISIBLE : View.GONE);
    }

    public static void launchWithLoginType(Context context, int loginType) {
        Intent intent = new Intent(context, RegisterModeSelectActivity.class);
        intent.putExtra("loginType", loginType);
        context.startActivity(intent);
    }
}
