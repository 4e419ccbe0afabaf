/*
 * Numeric pay-password screen reused for several steps, chosen by the pageType extra: new entry,
 * confirmation, verifying the current password, and a new-plus-confirm pair for changing it. Each
 * full entry goes to onPasswordInput, which either relaunches this activity for the next step with
 * the typed digits and finishes, or calls submitPassword. submitPassword first fetches a key with
 * EncryptApi, then by page type sets, validates or updates the password, each request carrying
 * that key and LatM.ep over key plus digits. A successful validate passes its key and sent value
 * forward as oldKey and oldPsw, which the update request later returns inside OldPsdVer.
 */
package com.soltatra.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.EncryptApi;
import com.soltatra.im.readpack.R;
import com.soltatra.im.readpack.databinding.ActivitySettingPswBinding;
import com.soltatra.redpack.api.SetPayPasswordApi;
import com.soltatra.redpack.api.UpdatePayPasswordApi;
import com.soltatra.redpack.api.ValidPayPasswordApi;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.ToastUtils;

public class SettingPswActivity extends BaseActivity<ActivitySettingPswBinding> {

    /**
     * Page-type values; onPasswordInput and PaySettingActivity pass them as the literals 1, 2, 20
     * and 21, so those must stay in step with these constants.
     */
    public final int PAGE_NEW = 0;//新建密码界面
    public final int PAGE_CONFIRM = 1;//确认密码界面
    public final int PAGE_VERIFY = 2;//验证密码页面
    public final int PAGE_NEW_STEP = 20;//新密码第一阶段
    public final int PAGE_UPDATE_CONFIRM = 21;//更改密码确认
    /**
     * Twelve keys in keypad order; onKeyboardClick relies on index 9 being the blank key, 10 being
     * 0 and 11 being backspace.
     */
    public static final String[] KEYBOARD_KEYS = new String[]{
            "1", "2", "3", "4", "5", "6", "7", "8", "9", "", "0", "<<"
    };

    /**
     * Defaults to PAGE_NEW and is replaced from the intent in initView.
     */
    public int pageType = PAGE_NEW;
    public String oldPsw;
    public String oldKey;
    /**
     * Digits entered on the previous step; the confirm pages compare the second entry against it.
     */
    public String strPsw = "";

    /**
     * Used for the change-password chain, carrying the verified key and value forward together
     * with any first entry.
     */
    public static void launchWithOldKey(Context context, int pageType, String oldKey, String oldPsw, String strPsw) {
        Intent intent = new Intent(context, SettingPswActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("oldKey", oldKey);
        intent.putExtra("oldPsw", oldPsw);
        intent.putExtra("strPsw", strPsw);
        context.startActivity(intent);
    }

    public static void launch(Context context, int pageType, String strPsw) {
        Intent intent = new Intent(context, SettingPswActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("strPsw", strPsw);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        setTitle("");
        pageType = getIntent().getIntExtra("pageType", PAGE_NEW);
        strPsw = getIntent().getStringExtra("strPsw");
        // launch adds no oldKey, so on pages started through it oldKey and oldPsw stay null.
        if (getIntent().hasExtra("oldKey")) {
            oldKey = getIntent().getStringExtra("oldKey");
            oldPsw = getIntent().getStringExtra("oldPsw");
        }

        if (pageType == PAGE_NEW) {
            mBinding.tvTitle.setText(getString(R.string.mine_wallet_setting_psw));
            mBinding.tvTips.setText(getString(R.string.mine_wallet_setting_psw_tips));
        } else if (pageType == PAGE_CONFIRM) {
            mBinding.tvTitle.setText(getString(R.string.mine_wallet_setting_psw_again));
            mBinding.tvTips.setText(getString(R.string.mine_wallet_setting_psw_again_tips));
        } else if (pageType == PAGE_VERIFY) {
            mBinding.tvTitle.setText(getString(R.string.mine_wallet_verify_psw));
            mBinding.tvTips.setVisibility(View.GONE);
            mBinding.tvForgetPsw.setVisibility(View.VISIBLE);
        } else if (pageType == PAGE_NEW_STEP) {
            mBinding.tvTitle.setText(getString(R.string.mine_wallet_setting_psw));
            mBinding.tvTips.setText(getString(R.string.mine_wallet_setting_psw_tips));
        } else if (pageType == PAGE_UPDATE_CONFIRM) {
            mBinding.tvTitle.setText(getString(R.string.mine_wallet_setting_psw_again));
            mBinding.tvTips.setText(getString(R.string.mine_wallet_setting_psw_again_tips));
        }

        mBinding.keyboardView.setKeyboardKeys(KEYBOARD_KEYS);
        mBinding.keyboardView.setOnClickKeyboardListener(this::onKeyboardClick);
    }

    @Override
    public void onEvent() {
        //当输入满时回调
        mBinding.payEditView.setOnInputFinishedListener(this::onPasswordInput);
        click(mBinding.tvForgetPsw, this::onForgetPswClick);
    }

    private void onKeyboardClick(int position, String value) {
        // Index 9 is the blank key and does nothing; indexes 0 to 8 and 10 add their digit, and 11
        // removes the last one.
        if (position == 9) {//空
        } else if (position < 12 && position != 11) {//点击0-9按钮
            mBinding.payEditView.add(value);
        } else if (position == 11) {//点击退格键
            mBinding.payEditView.remove();
        }
    }

    /**
     * Called when the input view is full. PAGE_NEW and PAGE_NEW_STEP never submit; they reopen
     * this screen as the matching confirm step and finish, so back does not return to the first
     * entry.
     */
    private void onPasswordInput(String string) {
        if (pageType == PAGE_NEW) {
            launch(this, 1, string);
            finish();
        } else if (pageType == PAGE_CONFIRM) {//第二次输入密码
            // A mismatch only shows a toast and leaves this page open for another try.
            if (strPsw.equals(string)) {
                submitPassword(string);
            } else {
                ToastUtils.show(StringUtils.getString(R.string.mine_wallet_set_pay_psd_inconsistent));
            }
        } else if (pageType == PAGE_VERIFY) {
            submitPassword(string);
        } else if (pageType == PAGE_NEW_STEP) {
            launchWithOldKey(this, 21, oldKey, oldPsw, string);
            finish();
        } else if (pageType == PAGE_UPDATE_CONFIRM) {
            if (strPsw.equals(string)) {
                submitPassword(string);
            } else {
                ToastUtils.show(StringUtils.getString(R.string.mine_wallet_set_pay_psd_inconsistent));
            }
        }
    }

    public final void submitPassword(String password) {
        // A fresh key is requested for each submission; a page type outside the three handled
        // cases does nothing with it.
        HttpExecutor.get(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                switch (pageType) {
                    case PAGE_CONFIRM:
                        setPayPassword(result.getData(), password);
                        break;
                    case PAGE_VERIFY:
                        validatePassword(result.getData(), password);
                        break;
                    case PAGE_UPDATE_CONFIRM:
                        // The update sends channel 21, the current page type, plus the old key and
                        // value verified on PAGE_VERIFY.
                        String cipherPassword = LatM.getInstance().ep(SettingPswActivity.this, result.getData() + password);
                        UpdatePayPasswordApi updatePayPasswordApi = new UpdatePayPasswordApi()
                                .setEncryptKey(result.getData())
                                .setOldPayPasswordVerification(new UpdatePayPasswordApi.OldPsdVer(oldKey, oldPsw))
                                .setChannel(pageType)
                                .setPayPw(cipherPassword)
                                .setUserUid(ImManager.getInstance().getSdkSettings().getUserUid());
                        updatePassword(updatePayPasswordApi);
                        break;
                }
            }
        });
    }

    public final void setPayPassword(String encryptKey, String password) {
        // The server receives the key and LatM.ep of the key followed by the digits: key K with
        // digits 123456 sends ep of K123456.
        String cipherPassword = LatM.getInstance().ep(this, encryptKey + password);
        HttpExecutor.post(this,
                new SetPayPasswordApi()
                        .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                        .setEncryptKey(encryptKey)
                        .setPayPw(cipherPassword),
                new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        ToastUtils.show(StringUtils.getString(R.string.pattern_lock_set_success));
                        // Closes every SettingPswActivity instance, then this one, so no step of
                        // the chain stays on the stack.
                        ActivityUtils.finishActivity(SettingPswActivity.class);
                        SettingPswActivity.this.finish();
                    }
                });
    }

    public final void updatePassword(UpdatePayPasswordApi updatePayPasswordApi) {
        HttpExecutor.post(this,
                updatePayPasswordApi,
                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        ToastUtils.show(StringUtils.getString(R.string.pattern_lock_set_success));
                        // Only this page is finished here.
                        SettingPswActivity.this.finish();
                    }
                });
    }

    public final void validatePassword(String encryptKey, String password) {
        String cipherPassword = LatM.getInstance().ep(this, encryptKey + password);
        HttpExecutor.post(this,
                new ValidPayPasswordApi()
                        .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                        .setEncryptKey(encryptKey)
                        .setPayPw(cipherPassword),
                new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> result) {
                        // A null response, null data or false all count as a wrong password; the
                        // page stays open.
                        if (result == null || result.getData() == null || !result.getData()) {
                            ToastUtils.show("密码不正确");
                            return;
                        }
                        // Opens PAGE_NEW_STEP with this key as oldKey and the sent value as
                        // oldPsw, so the later update can send them back without the old password
                        // being typed again.
                        launchWithOldKey(SettingPswActivity.this, 20, encryptKey, cipherPassword, "");
                        SettingPswActivity.this.finish();
                    }
                });
    }

    private void onForgetPswClick(View view) {
        ForgetPswSettingActivity.start(this);
    }
}
