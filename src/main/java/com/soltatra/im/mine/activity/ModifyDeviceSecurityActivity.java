/*
 * Changes the device security code with all three fields shown: etCode holds the current code,
 * etCodeNew the new one and etPassword the login password. Both codes must be six digits and the
 * password non-empty. A fresh EncryptApi key is then fetched, each of the three values is passed
 * through LatM's ep with the key in front, and updateCode sends them with the key and the user id.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.doo.lat.LatM;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.EncryptApi;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.SecurityCodeUpdateApi;
import com.soltatra.im.mine.databinding.ActivityDeviceSecurityCodeBinding;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;

/** Changes the device security code: the current code, the new one and the login password. */
public class ModifyDeviceSecurityActivity extends BaseActivity<ActivityDeviceSecurityCodeBinding> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, ModifyDeviceSecurityActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.device_code_title));
        mBinding.tvTips.setText(R.string.mine_modify_device_security_code_tips);
        mBinding.etCode.setHint(R.string.device_code_original_hint);
        mBinding.etCodeNew.setHint(R.string.device_code_new_hint);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        click(mBinding.btConfirm, this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        String original = mBinding.etCode.getText().toString();
        String code = mBinding.etCodeNew.getText().toString();
        String password = mBinding.etPassword.getText().toString();
        // One toast covers either code failing the six-digit check, for example a current 123456
        // with a new 12345.
        if (!DeviceSecurityCodeActivity.isCode(original) || !DeviceSecurityCodeActivity.isCode(code)) {
            ToastUtils.show(R.string.device_code_length);
        } else if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.mine_origin_pwd_hint);
        } else {
            HttpExecutor.execute(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                @Override
                public void onSucceed(HttpData<String> result) {
                    // The same key prefixes all three values: key K with codes 111111 and 222222
                    // and password pw gives K111111, K222222 and Kpw as ep's inputs.
                    String key = result.getData();
                    LatM latM = LatM.getInstance();
                    updateCode(new SecurityCodeUpdateApi()
                            .setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID())
                            .setEncryptKey(key)
                            .setOriginalSecurityCode(latM.ep(ModifyDeviceSecurityActivity.this, key + original))
                            .setSecurityCode(latM.ep(ModifyDeviceSecurityActivity.this, key + code))
                            .setPassword(latM.ep(ModifyDeviceSecurityActivity.this, key + password)));
                }
            });
        }
    }

    public final void updateCode(SecurityCodeUpdateApi api) {
        // Only a successful update toasts, sets RESULT_OK and closes; on failure the fields keep
        // their input.
        HttpExecutor.execute(this, api, new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                ToastUtils.show(R.string.set_success);
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
