/*
 * Resets the wallet payment password after the user proves identity by account password, emailed
 * code or SMS code, with the mode taken from the pageType extra. The email and phone modes first
 * need a captcha: type "2" uses the native CaptchaDialog, while types "3" and "4" load a bundled
 * HTML page in a WebView dialog whose JavaScript bridge reports the result. A passed captcha from
 * either UI leads to sendVerifyCodeWithCaptcha, which either starts the resend countdown or falls
 * back to another captcha. Submitting validates the inputs, fetches a key through EncryptApi,
 * encrypts the password with that key as a prefix via LatM, and posts UpdatePayPasswordApi,
 * closing the screen on success. captchaType is shared mutable state: initView seeds it from the
 * boot config and the failure paths reset it to "2".
 */
package com.soltatra.redpack.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.EncryptApi;
import com.soltatra.base.http.exception.ResultException;
import com.soltatra.base.quickweb.WebBean;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.im.readpack.R;
import com.soltatra.im.readpack.databinding.ActivityFindPswBinding;
import com.soltatra.redpack.api.SendVerifyCodeApi;
import com.soltatra.redpack.api.UpdatePayPasswordApi;

import unnamed.ApiErrorMessages;
import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.CaptchaBridge;
import unnamed.CaptchaDialog;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.ToastUtils;

/**
 * 通过账号方式修改钱包密码
 * 包括：三种验证方式，账号、手机、邮箱，以及修改设置密码
 */
public class FindPswActivity extends BaseActivity<ActivityFindPswBinding> {
    /**
     * Length of the resend countdown in milliseconds; with a 1000 ms interval this gives about 60
     * ticks.
     */
    public long countdownMillis = 60 * 1000;
    public CountDownTimer codeTimer;
    /**
     * Holds the captcha version from the boot config, so onSendCodeClick can restore it after a
     * fallback has set captchaType to "2".
     */
    public String captchaVersion;
    /**
     * Chooses the captcha UI: "2" opens the native dialog, and "3" or "4" open the WebView dialog
     * with a different page and different result fields.
     */
    public String captchaType = "2";
    public String account;
    /**
     * Replaced on every web dialog open and only started for type "3"; it fails the captcha if the
     * page has not answered within 30 seconds.
     */
    public CountDownTimer webTimeoutTimer;

    /**
     * 1 - 账号验证
     * 2 - 邮箱验证
     * 3 - 手机验证
     */
    public int pageType = 3;
    /**
     * Shown as the phone code prefix in phone mode.
     */
    public String region = "";
    /**
     * Counts server code 51002 failures since the last send click; the web captcha is retried only
     * while the count is below 2.
     */
    public int retryCount = 0;
    /**
     * Created on first use and reused for later captcha attempts.
     */
    public CaptchaDialog verifyDialog;

    @Override
    public void onEvent() {
        click(mBinding.sendCodeBtn, this::onSendCodeClick);
        click(mBinding.tvSure, this::onSubmitClick);
    }

    private void onSendCodeClick(View v) {
        // Resets captchaType to the configured web version and clears the retry count, so an
        // earlier fallback does not stick. For example, with config "4", two 51002 failures leave
        // captchaType at "2", and the next click sets it back to "4".
        if ("4".equals(captchaVersion) || "3".equals(captchaVersion)) {
            captchaType = captchaVersion;
            retryCount = 0;
        }
        if ("2".equals(captchaType)) {
            showCaptchaDialog();
        } else {
            showCaptchaWebDialog(false);
        }
    }

    /**
     * The extra keys must match the ones initView reads; pageType 1, 2 or 3 selects account, email
     * or phone mode.
     */
    public static void start3(Context context, int pageType, String account, String region) {
        Intent intent = new Intent(context, FindPswActivity.class);
        intent.putExtra("pageType", pageType);
        intent.putExtra("userAccount", account);
        intent.putExtra("userRegion", region);
        context.startActivity(intent);
    }

    /**
     * Tears down the web captcha, clears the loading dialog, forces the native captcha for the
     * next attempt and re-enables the send button. Error callbacks pass showRetry true so the
     * pending timeout is cancelled and cannot report a second failure later. The timeout itself
     * passes false because its timer has already finished.
     */
    public final void onCaptchaFailed(boolean showRetry, Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
        hideDialogForce();
        captchaType = "2";
        mBinding.sendCodeBtn.setEnabled(true);
        ToastUtils.showToast(R.string.contact_verification_fail);
        if (showRetry) {
            webTimeoutTimer.cancel();
        }
    }

    /**
     * showRetry only matters for type "4", where it loads the second-stage page instead of the
     * first.
     */
    public final void showCaptchaWebDialog(boolean showRetry) {
        // The loading dialog stays up until the bridge reports success or onCaptchaFailed hides
        // it.
        showLoadingDialog("");
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview);
        Window window = dialog.getWindow();
        if (null != window) {
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            // A transparent background with zero dim leaves all visuals to the HTML page.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getAttributes().dimAmount = 0.0f;
        }
        WebView webView = dialog.findViewById(R.id.dialogWebView);
        webView.setBackgroundColor(0);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);//开启本地存储
        settings.setBlockNetworkImage(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Disables the cache so each open loads the captcha page fresh.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //使用webView的话，必须打开javascript的开关H5才能回调
        settings.setJavaScriptEnabled(true);
        // The tick callback is empty; only onFinish matters, and it fires 30 seconds after start.
        webTimeoutTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                //图形验证有加载时间限制，缓慢网络的情况下可能加载失败
                AppLogger.log("initWebDialogView()======handle dialog loading time out.");
                onCaptchaFailed(false, dialog);
            }
        };
        // Only type "3" is time-limited; type "4" pages can stay open without a timeout.
        if (captchaType.equals("3")) {
            webTimeoutTimer.start();
        }

        // Both HTTP error responses and load errors count as a captcha failure with retry cleanup.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                AppLogger.log("initWebDialogView()======handle WebView http error. code:" + errorResponse.getStatusCode());
                onCaptchaFailed(true, dialog);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                AppLogger.log("initWebDialogView()======handle WebView received error. code:" + errorCode + " description:" + description);
                onCaptchaFailed(true, dialog);
            }
        });
        // The page calls this bridge under the JavaScript name "testInterface". On success it
        // passes the WebBean on with an empty code, so sendVerifyCodeWithCaptcha uses only the web
        // captcha fields.
        webView.addJavascriptInterface(new CaptchaBridge(dialog, new CaptchaBridge.CaptchaCallback() {
            @Override
            public void onVerified(WebBean webBean) {
                hideDialogForce();
                webTimeoutTimer.cancel();
                sendVerifyCodeWithCaptcha(webBean, "");
            }

            @Override
            public void onFailed() {
                onCaptchaFailed(true, dialog);
            }
        }), "testInterface");
        // Returning false leaves touch handling to the WebView itself.
        webView.setOnTouchListener((view, motionEvent) -> {
            return false;
        });
        if (captchaType.equals("4")) {
            if (showRetry) {
                webView.loadUrl("file:///android_asset/ali_second.html");
            } else {
                webView.loadUrl("file:///android_asset/ali_first.html");
            }

        } else if (captchaType.equals("3")) {
            webView.loadUrl("file:///android_asset/captcha.html");
        }
        // The dialog is shown even when captchaType matches neither branch above, in which case no
        // page is loaded.
        dialog.show();
    }

    /**
     * Each tick shows the whole seconds left, for example 59000 ms gives 59. The button was
     * disabled by sendVerifyCodeWithCaptcha and is only re-enabled in onFinish.
     */
    public final void startCountdown() {
        codeTimer = new CountDownTimer(countdownMillis, 1000) {
            public void onTick(long millisUntilFinished) {
                mBinding.sendCodeBtn.setText(StringUtils.getString(R.string.login_enter_get_verify_again, millisUntilFinished / 1000));
            }

            public void onFinish() {
                mBinding.sendCodeBtn.setEnabled(true);
                mBinding.sendCodeBtn.setText(R.string.login_enter_get_verify);
            }
        };
        codeTimer.start();
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_verify_title));
        // Missing extras default to phone mode, and account and region become null.
        pageType = getIntent().getIntExtra("pageType", 3);
        account = getIntent().getStringExtra("userAccount");
        region = getIntent().getStringExtra("userRegion");
        mBinding.inputPass.setHint(getString(R.string.mine_wallet_pay_psw));
        // Payment password fields accept digits only, in line with the six-digit check in
        // submitPasswordChange.
        mBinding.inputPass.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.inputPass.setHintColor(getResources().getColor(R.color.color_cccccc_666666));
        mBinding.inputPassConfirm.setHint(getString(R.string.mine_wallet_pay_psw_sure));
        mBinding.inputPassConfirm.getEditText().setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.inputPassConfirm.setHintColor(getResources().getColor(R.color.color_cccccc_666666));
        // Shows only the current mode's fields: account mode shows the account password row and no
        // code row, while email and phone show the verification code row.
        switch (pageType) {
            case 1:
                mBinding.tvTitle.setText(R.string.mine_wallet_verify_by_account_title);
                mBinding.tvTips.setText(R.string.mine_wallet_verify_by_account_tips);
                mBinding.etAccount.setVisibility(View.VISIBLE);
                mBinding.llPassword.setVisibility(View.VISIBLE);
                mBinding.etPsw.setHint(getString(R.string.mine_wallet_account_psw_hint));
                mBinding.etAccount.setText(account);
                // Places the cursor after the prefilled text.
                mBinding.etAccount.setSelection(mBinding.etAccount.getText().toString().length());
                break;
            case 2:
                mBinding.tvTitle.setText(R.string.mine_wallet_verify_by_email_title);
                mBinding.tvTips.setText(R.string.mine_wallet_verify_by_email_tips);
                mBinding.etMail.setVisibility(View.VISIBLE);
                mBinding.verificationCodeLl.setVisibility(View.VISIBLE);
                mBinding.etMail.setText(account);
                mBinding.etMail.setSelection(mBinding.etMail.getText().toString().length());
                break;
            case 3:
                mBinding.tvTitle.setText(R.string.mine_wallet_verify_by_phone_title);
                mBinding.tvTips.setText(R.string.mine_wallet_verify_by_phone_tips);
                mBinding.areaEtPhone.setVisibility(View.VISIBLE);
                mBinding.verificationCodeLl.setVisibility(View.VISIBLE);
                mBinding.tvPhoneCode.setText(region);
                mBinding.etPhone.setText(account);
                mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
                break;
            default:
                break;
        }

        // captchaVersion is only set when boot config exists; without it, onSendCodeClick never
        // leaves the native captcha.
        BootInfo mBootInfo = AppSettings.getInstance().getBootInfo();
        if (mBootInfo != null && mBootInfo.getConfigInfo() != null) {
            captchaType = mBootInfo.getConfigInfo().getCaptchaVersion();
            if (TextUtils.isEmpty(captchaType)) {
                captchaType = "2";
            }
            captchaVersion = captchaType;
        }
    }

    /**
     * 账号修改支付密码，需要再获取一个密钥，分别加密新支付密码和账号密码，
     * 组装参数，进行服务器交互
     */
    public final void updatePasswordWithKey(String key) {
        // pass is the new payment password; newPass comes from etPsw, the password row that only
        // account mode shows.
        String pass = mBinding.inputPass.getPassword();
        String newPass = mBinding.etPsw.getPassword();

        // Fetches a second key: the payment password is encrypted as key+pass, while the etPsw
        // value is encrypted as pswKey+newPass and sent with pswKey in PsdVer.
        HttpExecutor.execute(this, new EncryptApi(),
                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        if (result != null && result.getData() != null) {
                            String pswKey = result.getData();
                            String encryPass = LatM.getInstance().ep(FindPswActivity.this, key + pass);
                            String encryNewPass = LatM.getInstance().ep(FindPswActivity.this, pswKey + newPass);
                            UpdatePayPasswordApi api = new UpdatePayPasswordApi()
                                    .setEncryptKey(key)
                                    .setPasswordVerification(new UpdatePayPasswordApi.PsdVer(pswKey, encryNewPass))
                                    .setChannel(pageType)
                                    .setPayPw(encryPass)
                                    .setUserUid(ImManager.getInstance().getSdkSettings().getUid());
                            sendUpdatePassword(api);
                        } else {
                            // A missing key is routed into the callback's own failure handling
                            // instead of sending a request.
                            onFail(new IllegalArgumentException("data.getData() is null"));
                        }
                    }
                });

    }

    /**
     * 邮箱修改支付密码
     */
    public final void updatePasswordByEmail(String key) {
        // Email mode sends the email, the code and a PsdVer carrying the same key and encrypted
        // payment password.
        String pass = mBinding.inputPass.getPassword();
        String email = mBinding.etMail.getText().toString();
        String vCode = mBinding.etVerificationCode.getText().toString();
        String encryPass = LatM.getInstance().ep(this, (key + pass));
        UpdatePayPasswordApi updatePayPasswordApi = new UpdatePayPasswordApi()
                .setEncryptKey(key)
                .setEmailVerification(new UpdatePayPasswordApi.EmailVer(email, vCode))
                .setPasswordVerification(new UpdatePayPasswordApi.PsdVer(key, encryPass))
                .setChannel(pageType)
                .setPayPw(encryPass)
                .setUserUid(ImManager.getInstance().getSdkSettings().getUid());

        sendUpdatePassword(updatePayPasswordApi);
    }

    /**
     * 手机号修改支付密码
     */
    public final void updatePasswordByPhone(String key) {
        // Phone mode sends only the phone, the code and the encrypted payment password, with no
        // PsdVer.
        String pass = mBinding.inputPass.getPassword();
        String phone = mBinding.etPhone.getText().toString();
        String vCode = mBinding.etVerificationCode.getText().toString();
        String encryPass = LatM.getInstance().ep(this, (key + pass));
        UpdatePayPasswordApi updatePayPasswordApi = new UpdatePayPasswordApi()
                .setEncryptKey(key)
                .setPhoneVerification(new UpdatePayPasswordApi.PhoneVer(phone, vCode))
                .setChannel(pageType)
                .setPayPw(encryPass)
                .setUserUid(ImManager.getInstance().getSdkSettings().getUid());

        sendUpdatePassword(updatePayPasswordApi);
    }

    private void onSubmitClick(View v) {
        submitPasswordChange();
    }

    public final void submitPasswordChange() {
        String pass = mBinding.inputPass.getPassword();
        String confirmPass = mBinding.inputPassConfirm.getPassword();
        // The code field is read in every mode, but it is only required when pageType is not 1.
        String pswCode = mBinding.etVerificationCode.getText().toString();
        // check before send request
        if (pageType != 1
                && TextUtils.isEmpty(pswCode)) {
            ToastUtils.showToast(R.string.register_mode_verification_code);
            return;
        }
        // Checks run in order: code, password, confirmation, length, then match; the first failure
        // shows a toast and stops.
        if (TextUtils.isEmpty(pass)) {
            ToastUtils.showToast(getString(R.string.mine_wallet_pay_psw));
            return;
        }
        if (TextUtils.isEmpty(confirmPass)) {
            ToastUtils.showToast(getString(R.string.mine_wallet_pay_psw_sure));
            return;
        }
        // Any length other than six is rejected: "1234567" and "123" both stop here.
        if (pass.length() != 6) {
            ToastUtils.showToast(getString(R.string.wallet_psd_input_six_pay_psd));
            return;
        }

        if (!pass.equals(confirmPass)) {
            ToastUtils.showToast(getString(R.string.hint_error_pass));
            return;
        }
        // Gets the encryption key first, then hands it to the builder for the current mode; any
        // pageType other than 1 to 3 does nothing.
        HttpExecutor.execute(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                switch (pageType) {
                    case 1:
                        updatePasswordWithKey(result.getData());
                        break;
                    case 2:
                        updatePasswordByEmail(result.getData());
                        break;
                    case 3:
                        updatePasswordByPhone(result.getData());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    public final void sendUpdatePassword(UpdatePayPasswordApi api) {
        // On success it shows the server message, hides the dialog and closes the screen; failures
        // are left to HttpCallback's default handling.
        HttpExecutor.request(this, api,
                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        ToastUtils.showToast(result.getMessage());
                        FindPswActivity.this.hideDialog();
                        FindPswActivity.this.finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling both timers stops their callbacks from touching views or dialogs after the
        // activity is gone.
        if (codeTimer != null) {
            codeTimer.cancel();
        }
        if (webTimeoutTimer != null) {
            webTimeoutTimer.cancel();
        }
    }

    public final void sendVerifyCodeWithCaptcha(WebBean webBean, String captchaCode) {
        SendVerifyCodeApi sendVerifyCodeApi = new SendVerifyCodeApi();
        SendVerifyCodeApi.CaptchaParamBean captchaParamBean = new SendVerifyCodeApi.CaptchaParamBean();
        // Type "4" sends the page's data blob and type "3" sends ticket and randstr; the native
        // path passes a null webBean and a non-empty code instead.
        if (webBean != null) {
            if (captchaType.equals("4")) {
                captchaParamBean.setCaptchaVerifyParam(webBean.getData());
            } else if (captchaType.equals("3")) {
                captchaParamBean.setTicket(webBean.getTicket());
                captchaParamBean.setRandstr(webBean.getRandstr());
            }
        }
        // Phone and email modes check that their target is filled in; account mode sets no channel
        // type.
        switch (pageType) {
            case 3:
                if (TextUtils.isEmpty(mBinding.etPhone.getText().toString())) {
                    ToastUtils.showToast(R.string.phone_empty_tip);
                    return;
                }
                sendVerifyCodeApi.setChannelType(3);
                break;
            case 2:
                if (TextUtils.isEmpty(mBinding.etMail.getText().toString())) {
                    ToastUtils.showToast(R.string.email_empty_tip);
                    return;
                }
                sendVerifyCodeApi.setChannelType(2);
                break;
        }
        if (!TextUtils.isEmpty(captchaCode)) {
            captchaParamBean.setCode(captchaCode);
        }
        sendVerifyCodeApi.setCaptchaParam(captchaParamBean);
        sendVerifyCodeApi.setUserUid(ImManager.getInstance().getSdkSettings().getUid());
        // Disabling the button blocks double sends. It is re-enabled on the listed result codes or
        // on failure, and otherwise only when the countdown ends.
        mBinding.sendCodeBtn.setEnabled(false);
        HttpExecutor.request(this, sendVerifyCodeApi,
                new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        // These three codes arrive as a success response but are shown as error
                        // messages, and no countdown starts.
                        if (result.getCode() == 40015
                                || result.getCode() == 40029
                                || result.getCode() == 40030) {
                            ToastUtils.showToast(ApiErrorMessages.getInstance().getMessage(result.getCode(), result.getMessage()));
                            mBinding.sendCodeBtn.setEnabled(true);
                        } else {
                            startCountdown();
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // Server code 51002 retries the web captcha once using the second-stage
                        // page; a second 51002 switches to the native dialog, and 51006 or 450010
                        // go straight to it.
                        if (e instanceof ResultException) {
                            ResultException ex = (ResultException) e;
                            switch(ex.getHttpData().getCode()) {
                                case 51002:
                                    retryCount++;
                                    if (retryCount < 2) {
                                        showCaptchaWebDialog(true);
                                    } else {
                                        captchaType = "2";
                                        showCaptchaDialog();
                                    }
                                    break;
                                case 51006:
                                case 450010:
                                    captchaType = "2";
                                    showCaptchaDialog();
                                    break;
                            }
                        }
                        // Re-enabled on every failure, whether or not a new captcha was shown.
                        mBinding.sendCodeBtn.setEnabled(true);
                    }
                });
    }

    public final void showCaptchaDialog() {
        if (verifyDialog == null) {
            // The uid and the 4 are passed to CaptchaDialog unchanged.
            verifyDialog = new CaptchaDialog(this, ImManager.getInstance().getSdkSettings().getUid(), this, 4);
            verifyDialog.setOnListener(new CaptchaDialog.Listener() {
                @Override
                public void onVerified(String code) {
                    sendVerifyCodeWithCaptcha(null, code);
                }

                @Override
                public void onCancel() {
                }
            });
        }
        // Skips showing the dialog while the activity is finishing, so no window is attached to a
        // closing activity.
        if (!isFinishing()) {
            verifyDialog.show();
        }
    }
}
