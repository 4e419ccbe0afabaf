/*
 * Reads the key, login type and account from the extras PassActivity set, then on Next fetches a
 * fresh encryption key, encrypts it joined with the typed code, and posts the encrypted code, the
 * key and scKey. The answer goes to PassActivity.onLoginResult, which stores the login or shows
 * the server's message.
 */
package com.soltatra.login.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.doo.lat.LatM;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.login.R;
import com.soltatra.login.databinding.ActivityNewDeviceLoginBinding;
import com.soltatra.login.http.SecurityCodeLoginApi;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;

/**
 * The second step of a login on a new device for an account with a device security code: the
 * code is sent encrypted with a fresh key, together with the key ("scKey") the password step gave.
 */
public class NewDeviceLoginActivity extends BaseActivity<ActivityNewDeviceLoginBinding> {

    private String scKey;
    private int loginType;
    private String account;

    public static void start(Activity activity, String scKey, int loginType, String account) {
        activity.startActivity(PassActivity.intent(activity, NewDeviceLoginActivity.class, loginType, account)
                .putExtra("scKey", scKey));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.new_device_login_title));
        scKey = getIntent().getStringExtra("scKey");
        // Type 1 when the extra is absent, the same default PassActivity uses.
        loginType = getIntent().getIntExtra("loginType", 1);
        account = getIntent().getStringExtra("account");
        mBinding.edtCode.setHint(getString(R.string.new_device_code_hint));
    }

    @Override
    public void onEvent() {
        click(mBinding.btNext, this::onNextClick);
    }

    private void onNextClick(View v) {
        String code = mBinding.edtCode.getPassword();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.new_device_code_hint);
            return;
        }
        // Off across both requests, the key fetch and the login; the success path and each failure
        // path turn it back on, so a second tap cannot start another send while one is running.
        mBinding.btNext.setEnabled(false);
        // The key comes first in the encrypted text, as with the password in PassActivity, and is
        // also sent alongside it.
        PassActivity.withEncryptKey(this, key -> HttpExecutor.execute(this, new SecurityCodeLoginApi().setScKey(scKey)
                        .setSecurityCode(LatM.getInstance().ep(this, key + code)).setEncryptKey(key),
                new HttpCallback<HttpData<LoginModel>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<LoginModel> res) {
                        mBinding.btNext.setEnabled(true);
                        // Re-enabled before the result is handled, since a refused login leaves
                        // the user on this screen to try again.
                        PassActivity.onLoginResult(NewDeviceLoginActivity.this, res, loginType, account);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mBinding.btNext.setEnabled(true);
                    }
                }), () -> mBinding.btNext.setEnabled(true));
    }
}
