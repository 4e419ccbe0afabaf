/*
 * Runs three requests in a chain once the fields pass their checks: the code is verified, a fresh
 * encryption key is fetched, and then the new password, encrypted with that key, is sent with the
 * code. The Confirm button stays off from the first request until one of them fails or the screen
 * finishes on success; the code itself is requested through PassActivity.sendCode with the forget
 * type.
 */
package com.soltatra.login.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.doo.lat.LatM;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.login.R;
import com.soltatra.login.databinding.ActivityResetPasswordBinding;
import com.soltatra.login.http.CheckVerificationApi;
import com.soltatra.login.http.ResetPwdApi;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.LengthValidator;
import unnamed.ToastUtils;

/**
 * Resets a forgotten login password, from the password step: a code is sent to the phone or mail,
 * checked, and then the new password (typed twice, 6 to 16 characters) is sent encrypted.
 */
public class ResetPasswordActivity extends BaseActivity<ActivityResetPasswordBinding> {

    /**
     * Sent both when requesting the code and with the reset request itself.
     */
    private static final int SEND_CODE_TYPE_FORGET = 3;

    private String account;
    private int loginType;
    private String areaCode;

    public static void start(Activity activity, String account, int loginType, String countryCode) {
        activity.startActivity(PassActivity.intent(activity, ResetPasswordActivity.class, loginType, account)
                .putExtra("countryCode", countryCode));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.login_forget_pwd));
        account = getIntent().getStringExtra("account");
        // Defaults to 3; only type 3 passes the country code on as areaCode, and every other type
        // sends null.
        loginType = getIntent().getIntExtra("loginType", 3);
        areaCode = loginType == 3 ? getIntent().getStringExtra("countryCode") : null;
        // Shows the bare account, without the country code PassActivity puts before a type 3
        // account.
        mBinding.tvAccount.setText(account);
        mBinding.inputPass.setHint(getString(R.string.register_pwd_hint));
        mBinding.inputPassConfirm.setHint(getString(R.string.register_again_pwd_hint));
    }

    @Override
    public void onEvent() {
        click(mBinding.sendCodeBtn, this::onSendCodeClick);
        click(mBinding.btSure, this::onSureClick);
    }

    private void onSendCodeClick(View v) {
        PassActivity.sendCode(this, mBinding.sendCodeBtn, SEND_CODE_TYPE_FORGET, loginType, account, areaCode);
    }

    private void onSureClick(View v) {
        String code = mBinding.etCode.getText().toString().trim();
        String password = mBinding.inputPass.getPassword();
        // Checks run in order and stop at the first failure: empty code, then password length,
        // then a mismatch with the confirmation, each with its own message.
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.code_empty);
        } else if (!LengthValidator.isValidLength(password)) {
            ToastUtils.show(R.string.hint_error_pwd_length);
        } else if (!password.equals(mBinding.inputPassConfirm.getPassword())) {
            ToastUtils.show(R.string.hint_error_pass);
        } else {
            mBinding.btSure.setEnabled(false);
            HttpExecutor.execute(this, new CheckVerificationApi().setLoginInfo(account).setCode(code)
                            .setAreaCode(areaCode).setLoginType(loginType),
                    new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
                        @Override
                        public void onSucceed(HttpData<Object> data) {
                            // The code has been accepted; only now is a key fetched, and a failed
                            // fetch re-enables the button.
                            PassActivity.withEncryptKey(ResetPasswordActivity.this, key -> reset(code, password, key),
                                    () -> mBinding.btSure.setEnabled(true));
                        }

                        @Override
                        public void onFail(Exception e) {
                            super.onFail(e);
                            mBinding.btSure.setEnabled(true);
                        }
                    });
        }
    }

    private void reset(String code, String password, String key) {
        // The key is put before the password when encrypting, as in the login step, and the same
        // code is sent again with the new password.
        HttpExecutor.execute(this, new ResetPwdApi().setLoginInfo(account).setType(SEND_CODE_TYPE_FORGET).setCode(code)
                        .setAreaCode(areaCode).setLoginType(loginType)
                        .setUserPw(LatM.getInstance().ep(this, key + password)).setEncryptKey(key),
                new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> data) {
                        ToastUtils.show(R.string.reset_pwd_success);
                        // Finishing returns to the password step, where the user can log in with
                        // the new password.
                        finish();
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mBinding.btSure.setEnabled(true);
                    }
                });
    }
}
