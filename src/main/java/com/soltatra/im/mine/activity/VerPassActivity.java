/*
 * Lets the signed-in user close their account by entering their password. start puts a user id in
 * the intent, and initView reads it, sets the title and tip, and hides both code fields. A confirm
 * press makes two requests in strict order. EncryptApi fetches a key first. Then, inside that
 * success callback, AccountCloseApi is built from the key and the password. Only a successful
 * close triggers the restart.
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
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.AccountCloseApi;
import com.soltatra.im.mine.databinding.ActivityDeviceSecurityCodeBinding;

import unnamed.AppRestarter;
import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;

/**
 * Closes (unsubscribes) the account after the login password is verified by the server, then
 * restarts the app signed out.
 */
public class VerPassActivity extends BaseActivity<ActivityDeviceSecurityCodeBinding> {

    /**
     * Set from the "userId" extra in initView; it is null if the intent carried no such extra.
     */
    public String userId;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, VerPassActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.ver_pass_title));
        mBinding.tvTips.setText(R.string.ver_pass_tips);
        // The binding also carries two code fields, and hiding them leaves etPassword as the only
        // input read here.
        gone(mBinding.etCode);
        gone(mBinding.etCodeNew);
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        click(mBinding.btConfirm, this::onConfirmClick);
    }

    private void onConfirmClick(View view) {
        String password = mBinding.etPassword.getText().toString();
        // An empty password stops here with a hint, and no request is sent.
        if (TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.mine_origin_pwd_hint);
            return;
        }
        // Each press requests a fresh key, and the close request can only be built after it
        // arrives, because the key is both sent and placed before the password.
        HttpExecutor.execute(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                String key = result.getData();
                UserInfoApi.UserInfo info = AppSettings.getInstance().getUserInfo();
                // Uses the name from the cached user info, and falls back to the login info's name
                // when no user info is stored.
                String userName = info != null ? info.getUserName()
                        : AppSettings.getInstance().getLoginInfo().getUserName();
                // The password sent is LatM's ep applied to the key followed by the typed text;
                // for example, key "k1" and password "abc" give ep of "k1abc".
                closeAccount(new AccountCloseApi()
                        .setLoginType(1)
                        .setLoginInfo(userName)
                        .setEncryptKey(key)
                        .setUserPw(LatM.getInstance().ep(VerPassActivity.this, key + password)));
            }
        });
    }

    public final void closeAccount(AccountCloseApi api) {
        HttpExecutor.execute(this, api, new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<Object> result) {
                // Only onSucceed is overridden, so a failed close leaves this screen open with
                // whatever HttpCallback does by default.
                AppRestarter.getInstance().getHandler().restart(VerPassActivity.this);
            }
        });
    }
}
