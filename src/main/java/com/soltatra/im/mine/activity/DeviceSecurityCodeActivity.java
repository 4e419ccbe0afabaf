/*
 * Reads the new code twice and checks it, then fetches a fresh key from EncryptApi. saveCode sends
 * the code through LatM's ep with that key prepended, along with the key itself and the login
 * user's id. The close and modify screens use the same isCode check.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.doo.lat.LatM;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.EncryptApi;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.SecurityCodeSaveApi;
import com.soltatra.im.mine.databinding.ActivityDeviceSecurityCodeBinding;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;

/**
 * Sets the device security code a new device must give at login: typed twice, sent encrypted
 * with a fresh key; RESULT_OK when the server has it.
 */
public class DeviceSecurityCodeActivity extends BaseActivity<ActivityDeviceSecurityCodeBinding> {

    public static Intent createIntent(Context context) {
        return new Intent(context, DeviceSecurityCodeActivity.class);
    }

    /** A code is six digits. */
    public static boolean isCode(String code) {
        // matches needs the whole string to be six digits: 123456 passes, while 12345, 1234567 and
        // 12 3456 fail.
        return code.matches("\\d{6}");
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_code_title));
        mBinding.tvTips.setText(R.string.mine_modify_device_security_code_tips);
        // Setting a code needs no password, so that field is hidden.
        gone(mBinding.etPassword);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        click(mBinding.btConfirm, this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        String code = mBinding.etCode.getText().toString();
        if (!isCode(code)) {
            ToastUtils.show(R.string.device_code_length);
        } else if (!code.equals(mBinding.etCodeNew.getText().toString())) {
            ToastUtils.show(R.string.device_code_different);
        } else {
            HttpExecutor.execute(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                @Override
                public void onSucceed(HttpData<String> result) {
                    // The key is passed on with the code so the request can send both the key and
                    // the value built from it.
                    saveCode(code, result.getData());
                }
            });
        }
    }

    public final void saveCode(String code, String encryptKey) {
        // The key is sent beside the ep result of the key followed by the code; key K and code
        // 123456 give K123456 as ep's input.
        HttpExecutor.execute(this, new SecurityCodeSaveApi()
                .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                .setEncryptKey(encryptKey)
                .setSecurityCode(LatM.getInstance().ep(this, encryptKey + code)),
                new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        ToastUtils.show(R.string.set_success);
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
