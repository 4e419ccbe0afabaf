/*
 * Confirms or rejects a desktop login started by a scanned code. launch passes the device id and
 * the code's key. Each button sends AuthLoginApi with step 1 (confirm) or 2 (cancel) and the
 * signed-in user's uid. The screen closes only when the server answers true. Otherwise a failure
 * toast is shown and the user can try again.
 */
package com.soltatra.base.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soltatra.base.R;
import com.soltatra.base.databinding.ActivityScanLoginBinding;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.AuthLoginApi;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.ToastUtils;
import unnamed.HttpExecutor;
import unnamed.HttpCallbackOptions;

public class ScanLoginActivity extends BaseActivity<ActivityScanLoginBinding> {

    public String userUid;
    public String deviceId;
    public String ewmKey;

    public ScanLoginActivity() {
        // The uid is taken from AppSettings' login info when the instance is constructed, before
        // initView runs.
        userUid = AppSettings.getInstance().getLoginInfo().getUserUID();
    }

    public static void launch(Context context, String deviceId, String ewmKey) {
        Intent intent = new Intent(context, ScanLoginActivity.class);
        intent.putExtra("deviceId", deviceId);
        // Stored under "key", which initView reads back into ewmKey.
        intent.putExtra("key", ewmKey);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        deviceId = getIntent().getStringExtra("deviceId");
        ewmKey = getIntent().getStringExtra("key");
        mBinding.textTv.setText(getString(R.string.scan_login_title, getString(R.string.app_name)));
    }

    @Override
    public void onEvent() {
        click(mBinding.btConfirm, this::onConfirmClick);
        click(mBinding.btCancel, this::onCancelClick);
    }

    private void onCancelClick(View v) {
        requestAuthLogin(2);
    }

    private void onConfirmClick(View v) {
        requestAuthLogin(1);
    }

    public final void requestAuthLogin(int step) {
        AuthLoginApi authLoginApi = new AuthLoginApi();
        authLoginApi.setStep(step).setUserUid(userUid).setDeviceUuid(deviceId).setEwmKey(ewmKey);
        HttpExecutor.execute(this, authLoginApi, new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Boolean> result) {
                // A null data value counts as failure, the same as false.
                if (result.getData() != null && result.getData()) {
                    ScanLoginActivity.this.finish();
                } else {
                    ToastUtils.showToast(ScanLoginActivity.this.getString(R.string.common_operate_fail));
                }
            }
        });
    }
}
