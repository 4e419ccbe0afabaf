package com.soltatra.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.doo.lat.LatM;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.EncryptApi;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.login.R;
import com.soltatra.login.databinding.ActivityPassBinding;
import com.soltatra.login.http.LoginApi;
import com.soltatra.login.http.SendVerifyCodeApi;

import java.util.function.Consumer;

import unnamed.AppRestarter;
import unnamed.AppSettings;
import unnamed.AppStateManager;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.PasswordInputFilter;
import unnamed.ToastUtils;

/**
 * The password step of login, opened by LoginActivity for an account that exists (extras
 * "account", "passExit", "loginType", "countryCode"). An account with a password logs in with it,
 * sent encrypted with a fresh key; one without logs in with a code sent to its phone or mail. A
 * phone or mail account can reset its password from here. An account with a device security code
 * continues on NewDeviceLoginActivity; otherwise the login is stored and the app starts over
 * signed in.
 */
public class PassActivity extends BaseActivity<ActivityPassBinding> {

    private static final int SEND_CODE_TYPE_LOGIN = 2;

    private String account;
    private boolean passExit;
    private int loginType;
    private String countryCode;

    @Override
    public void initView() {
        account = getIntent().getStringExtra("account");
        passExit = getIntent().getBooleanExtra("passExit", true);
        loginType = getIntent().getIntExtra("loginType", 1);
        countryCode = getIntent().getStringExtra("countryCode");
        mBinding.tvAccount.setText(loginType == 3 ? countryCode + " " + account : account);
        mBinding.inputPass.setHint(getString(R.string.register_pwd_hint));
        mBinding.inputPass.getEditText().setFilters(new InputFilter[]{new PasswordInputFilter()});
        mBinding.inputPass.setVisibility(passExit ? View.VISIBLE : View.GONE);
        mBinding.codeLl.setVisibility(passExit ? View.GONE : View.VISIBLE);
        // Only a phone or a mail can receive the code that resets a password.
        mBinding.tvForget.setVisibility(loginType == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onEvent() {
        click(mBinding.btLogin, this::onLoginClick);
        click(mBinding.sendCodeBtn, this::onSendCodeClick);
        click(mBinding.tvForget, v -> ResetPasswordActivity.start(this, account, loginType, countryCode));
    }

    private String areaCode() {
        return loginType == 3 ? countryCode : null;
    }

    private void onSendCodeClick(View v) {
        sendCode(this, mBinding.sendCodeBtn, SEND_CODE_TYPE_LOGIN, loginType, account, areaCode());
    }

    /** Sends a code (no captcha) to the phone or mail; the button stays off unless it failed. */
    static void sendCode(LifecycleOwner owner, View button, int type, int loginType, String account, String areaCode) {
        button.setEnabled(false);
        HttpExecutor.execute(owner, new SendVerifyCodeApi("1", true).setType(type)
                        .setLoginInfo(account).setLoginType(loginType).setAreaCode(areaCode),
                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<String> data) {
                        ToastUtils.show(R.string.code_sent);
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        button.setEnabled(true);
                    }
                });
    }

    private void onLoginClick(View v) {
        String password = mBinding.inputPass.getPassword();
        String code = mBinding.etCode.getText().toString().trim();
        if (passExit && TextUtils.isEmpty(password)) {
            ToastUtils.show(R.string.login_tips_empty_pwd);
            return;
        }
        if (!passExit && TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.code_empty);
            return;
        }
        mBinding.btLogin.setEnabled(false);
        withEncryptKey(this, key -> {
            LoginApi api = new LoginApi(false).setLoginInfo(account).setLoginType(loginType).setAreaCode(areaCode());
            if (passExit) {
                api.setUserPw(LatM.getInstance().ep(this, key + password)).setEncryptKey(key);
            } else {
                api.setCode(code);
            }
            login(api);
        }, () -> mBinding.btLogin.setEnabled(true));
    }

    private void login(LoginApi api) {
        HttpExecutor.execute(this, api, new HttpCallback<HttpData<LoginModel>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<LoginModel> res) {
                mBinding.btLogin.setEnabled(true);
                onLoginResult(PassActivity.this, res, loginType, account);
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btLogin.setEnabled(true);
            }
        });
    }

    /**
     * A barred account, device or IP (40015, 40029, 40030) comes back here with the server's
     * text; a login that needs the device security code carries its key in multSign and no token.
     */
    static void onLoginResult(Activity activity, HttpData<LoginModel> res, int loginType, String account) {
        LoginModel model = res.getData();
        if (res.getCode() != HttpData.SUCCEED || model == null) {
            ToastUtils.showToast(res.getMessage());
        } else if (TextUtils.isEmpty(model.getToken()) && !TextUtils.isEmpty(model.getMultSign())) {
            NewDeviceLoginActivity.start(activity, model.getMultSign(), loginType, account);
        } else {
            // Stored as registration stores it; the launcher then finds the login.
            AppStateManager.getInstance().put("token", model.getToken());
            AppSettings.getInstance().saveLoginInfo(model);
            AppSettings.getInstance().addLastLoginAccount(loginType, account);
            AppRestarter.getInstance().getAppManager().restart(activity);
            ActivityUtils.finishAllActivities();
        }
    }

    /** Fetches a fresh key for an encrypted password; failed runs when there is none. */
    static void withEncryptKey(LifecycleOwner owner, Consumer<String> then, Runnable failed) {
        HttpExecutor.executeQuiet(owner, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> res) {
                if (res == null || TextUtils.isEmpty(res.getData())) {
                    ToastUtils.showToast(R.string.register_failed_retry);
                    failed.run();
                    return;
                }
                then.accept(res.getData());
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                failed.run();
            }
        });
    }

    static Intent intent(Activity activity, Class<?> screen, int loginType, String account) {
        return new Intent(activity, screen).putExtra("loginType", loginType).putExtra("account", account);
    }
}
