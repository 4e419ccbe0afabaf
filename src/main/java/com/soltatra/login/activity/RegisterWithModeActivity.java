/*
 * Runs the sign-up screen for one of three modes chosen by the intent's "type" extra: 1 account
 * name, 2 email, 3 phone (the default). initView shapes the form from that mode and from the boot
 * configuration, and onEvent wires the buttons and input watchers. Email codes are requested
 * directly, but a phone code may first pass a web slider page or an image-code dialog, chosen by
 * captchaChannel; failures lower it to "2", and the next send tap restores it when the configured
 * channel is 3 or 4. Submitting validates locally, then chains an existing-user check, a key fetch
 * and the registration request, with btNext disabled throughout and re-enabled on the failure
 * branches. Success stores the login and restarts the app, while restriction codes open the
 * force-offline dialog.
 */
package com.soltatra.login.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.doo.lat.LatM;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.ApplyForceOfflineApi;
import com.soltatra.base.http.api.EncryptApi;
import com.soltatra.base.http.api.UserPswExistApi;
import com.soltatra.base.http.exception.ResultException;
import com.soltatra.base.http.model.LoginModel;
import com.soltatra.base.quickweb.WebBean;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.base.view.web.WebViewActivity;
import com.soltatra.login.R;
import com.soltatra.login.databinding.ActivityRegisterWithModeBinding;
import com.soltatra.login.http.RegisterWithModeApi;
import com.soltatra.login.http.SendVerifyCodeApi;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.Locale;

import unnamed.AppLogger;
import unnamed.AppRestarter;
import unnamed.AppSettings;
import unnamed.AppStateManager;
import unnamed.CaptchaBridge;
import unnamed.CountryUtils;
import unnamed.ForceOfflineDialog;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.InputTextWatcher;
import unnamed.InputValidator;
import unnamed.InvalidCharTextWatcher;
import unnamed.LanguageManager;
import unnamed.LengthValidator;
import unnamed.LinkSpan;
import unnamed.PasswordInputFilter;
import unnamed.PhoneCaptchaDialog;
import unnamed.ToastUtils;

/**
 * 根据模式（手机号、邮箱、账号密码）进行注册
 */
public class RegisterWithModeActivity extends BaseActivity<ActivityRegisterWithModeBinding> {

    /**
     * Set from the boot configuration in initView and false when there is none; in this class its
     * only effect is choosing which password-rule text tvBottomTips shows.
     */
    private boolean checkEnglishSymbol;
    // 标记是否同意用户协议。默认为 true
    private boolean agreed = true;
    // 是否必须填写邀请码
    private boolean inviteCodeRequired = false;
    //国家区号
    private String areaCode = "";
    // 注册类型
    private int registerType;
    //验证类型
    private String captchaChannel = "2";
    //配置下发的验证类型
    private String defaultCaptchaChannel;
    //重新发送验证码倒计时
    private CountDownTimer sendCodeTimer;
    //验证码等待超时
    private CountDownTimer webCaptchaTimer;
    //图形验证码弹框
    private PhoneCaptchaDialog phoneCaptchaDialog;
    //强制下线弹框
    private ForceOfflineDialog forceOfflineDialog;


    /**
     * 启动当前活动（仅传递注册类型）。
     *
     * @param context  上下文
     * @param type 注册类型（1 账号、2 邮箱、3 手机号）
     */
    public static void start2(Context context, int type) {
        // With only "type" set, initView gets a null account and prefills nothing, and the area
        // code is derived from the device locale.
        Intent intent = new Intent(context, RegisterWithModeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 启动当前活动（预填账号与国家区号）。
     *
     * @param context    上下文
     * @param type       注册类型
     * @param account    账号（手机号/邮箱等）
     * @param countryCode 国家区号，可空
     */
    public static void startWithAccount(Context context, int type, String account, String countryCode) {
        // A null or empty countryCode falls back to the locale-based area code, and account is
        // written into whichever input the chosen mode keeps visible.
        Intent intent = new Intent(context, RegisterWithModeActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("account", account);
        intent.putExtra("countryCode", countryCode);
        context.startActivity(intent);
    }


    @Override
    public void onEvent() {
        click(mBinding.ivLeftBack, this::onBackClick);
        click(mBinding.btPhoneCode, this::onCountryCodeClick);
        // Debouncing makes a burst of taps on the send button run onSendCodeClick once per
        // debounce window, so one tap cannot start two captcha flows or two code requests.
        ClickUtils.applySingleDebouncing(mBinding.sendCodeBtn, this::onSendCodeClick);
        click(mBinding.btNext, this::onNextClick);
        click(mBinding.tvAgree, this::onAgreeTextClick);

        // The two password inputs also get passwordWatcher and confirmPasswordWatcher in initView,
        // so each of them carries two watchers.
        mBinding.etMail.addTextChangedListener(new InputTextWatcher(mBinding.etMail));
        mBinding.etAccount.addTextChangedListener(new InputTextWatcher(mBinding.etAccount));
        mBinding.etPhone.addTextChangedListener(new InputTextWatcher(mBinding.etPhone));
        mBinding.etVerificationCode.addTextChangedListener(new InputTextWatcher(mBinding.etVerificationCode));
        mBinding.inputPass.getEditText().addTextChangedListener(new InputTextWatcher(mBinding.inputPass.getEditText()));
        mBinding.inputPassConfirm.getEditText().addTextChangedListener(new InputTextWatcher(mBinding.inputPassConfirm.getEditText()));
        mBinding.etInviteCode.addTextChangedListener(new InputTextWatcher(mBinding.etInviteCode));
    }

    @Override
    public void initView() {
        // A missing extra means phone mode. Any value other than 2 or 3 gets the account layout,
        // but submitRegister only fills data for 1, 2 and 3. With type 0, accountOrMail stays ""
        // and validation stops at the register_user_error toast.
        registerType = getIntent().getIntExtra("type", 3);
        //预填账号
        String account = getIntent().getStringExtra("account");
        String co = getIntent().getStringExtra("countryCode");

        // An explicit country code from the caller takes priority over the one derived from the
        // locale.
        if (!TextUtils.isEmpty(co)) {
            setAreaCode2(co);
        } else {
            initCountryCodeFromLocale();
        }

        //读取启动配置
        BootInfo bi = AppSettings.getInstance().getBootInfo();
        // Without boot info, inviteCodeRequired and checkEnglishSymbol stay false and
        // captchaChannel keeps "2". A configured channel that is empty or outside "1" to "4" is
        // also forced to "2": for example, "5" becomes "2".
        if (bi != null && bi.getConfigInfo() != null) {
            inviteCodeRequired = bi.getConfigInfo().getIsMustInviteCode() == 1;
            checkEnglishSymbol = bi.getConfigInfo().isCheckEnglishSymbol();
            captchaChannel = bi.getConfigInfo().getCaptchaChannel();
            if (TextUtils.isEmpty(captchaChannel)) {
                captchaChannel = "2";
            } else {
                if (!(captchaChannel.equals("1") ||
                        captchaChannel.equals("2") ||
                        captchaChannel.equals("3") ||
                        captchaChannel.equals("4"))) {
                    captchaChannel = "2";
                }
            }
        }
        // A snapshot of the configured channel. captchaChannel itself is lowered to "2" at runtime
        // after captcha failures, and onSendCodeClick restores it from this value.
        defaultCaptchaChannel = captchaChannel;
        //按配置显示底部密码规则提示
        if (checkEnglishSymbol) {
            mBinding.tvBottomTips.setText(getString(R.string.business_code_40066));
        } else {
            mBinding.tvBottomTips.setText(getString(R.string.business_code_40044));
        }

        // When the field is hidden, its text stays empty, so submitRegister adds no invite code to
        // the request.
        mBinding.etInviteCode.setVisibility(inviteCodeRequired ? View.VISIBLE : View.GONE);

        //显示版本号
        String versionName = AppUtils.getAppVersionName();
        mBinding.tvVersion.setText("vb" + versionName + " 2025101915");

        // In the branches below, phone mode hides the email and account inputs. Email and account
        // modes hide the whole area-code-plus-phone row, so the country picker is only reachable
        // in phone mode.
        String registerModeTitle = "";
        //如果是手机号注册，则只显示手机号输入框
        if (registerType == 3) {
            registerModeTitle = getString(R.string.register_mode_phone_title);
            mBinding.etMail.setVisibility(View.GONE);
            mBinding.etAccount.setVisibility(View.GONE);
            mBinding.etPhone.setText(account);
        } else if (registerType == 2) {
            registerModeTitle = getString(R.string.register_mode_email_title);
            mBinding.areaEtPhone.setVisibility(View.GONE);
            mBinding.etAccount.setVisibility(View.GONE);
            mBinding.etMail.setText(account);
        } else {
            registerModeTitle = getString(R.string.register_mode_account_title);
            mBinding.areaEtPhone.setVisibility(View.GONE);
            mBinding.etMail.setVisibility(View.GONE);
            mBinding.etAccount.setText(account);
            // 账号注册时不需要验证码
            mBinding.verificationCodeLl.setVisibility(View.GONE);
        }


        //输入框失去焦点
        mBinding.etAccount.setOnFocusChangeListener((v, hasFocus) -> {
            // Only updates the hint under the account field; submitRegister runs its own
            // LengthValidator check.
            onAccountFocusChange(v, hasFocus);
        });

        mBinding.inputPass.setHint(getString(R.string.register_pwd_hint));
        mBinding.inputPassConfirm.setHint(getString(R.string.register_again_pwd_hint));

        // passwordWatcher strips disallowed input as it is typed. The focus listener below only
        // shows hints and never changes the text.
        mBinding.inputPass.getEditText().addTextChangedListener(passwordWatcher);
        mBinding.inputPass.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Checked on losing focus, using the trimmed text. A length outside 6 to 16 shows
                // the length hint before any complexity check runs: "abc12" (5 chars) gets
                // str_new_pwd_hint_length, while an 8-char password failing isPasswordComplex gets
                // str_new_pwd_hint_role.
                if (!hasFocus) {
                    String password = mBinding.inputPass.getEditText().getText().toString().trim();
                    if (password.length() < 6 || password.length() > 16) {
                        mBinding.tvTips.setVisibility(View.VISIBLE);
                        mBinding.tvTips.setText(getString(R.string.str_new_pwd_hint_length));
                    } else {
                        if (!InputValidator.isPasswordComplex(password)) {
                            mBinding.tvTips.setVisibility(View.VISIBLE);
                            mBinding.tvTips.setText(getString(R.string.str_new_pwd_hint_role));
                        } else {
                            mBinding.tvTips.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        mBinding.inputPassConfirm.getEditText().addTextChangedListener(confirmPasswordWatcher);
        mBinding.registerModeTitle.setText(registerModeTitle);
        mBinding.inputPass.getEditText().setHintTextColor(getResources().getColor(R.color.color_cccccc_666666));
        mBinding.inputPassConfirm.getEditText().setHintTextColor(getResources().getColor(R.color.color_cccccc_666666));

        // 设置带有可点击文字的 tvAgree
        mBinding.tvAgree.setText(buildAgreementLinks());
        // LinkMovementMethod is what makes the LinkSpan ranges receive clicks. The transparent
        // highlight hides the tint shown on a pressed link.
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvAgree.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));

        // Called once here so the initial icon matches agreed, which starts as true.
        refreshAgreeIcon();

        // Same link wiring as tvAgree; its span leads to navigateToLogin.
        mBinding.tvRegister.setText(buildRegisterLinks());
        mBinding.tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvRegister.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));


        // setFilters replaces the whole filter array, so any filter declared for these inputs in
        // the layout, such as a maxLength, is dropped and only PasswordInputFilter applies.
        mBinding.etMail.setFilters(new InputFilter[]{new PasswordInputFilter()});
        mBinding.etAccount.setFilters(new InputFilter[]{new PasswordInputFilter()});
        mBinding.etPhone.setFilters(new InputFilter[]{new PasswordInputFilter()});
        mBinding.etVerificationCode.setFilters(new InputFilter[]{new PasswordInputFilter()});
        mBinding.inputPass.getEditText().setFilters(new InputFilter[]{new PasswordInputFilter()});
        mBinding.inputPassConfirm.getEditText().setFilters(new InputFilter[]{new PasswordInputFilter()});
        mBinding.etInviteCode.setFilters(new InputFilter[]{new PasswordInputFilter()});

        View rootView = getWindow().getDecorView().getRootView();
        // Runs on every global layout pass, not only when the keyboard opens or closes, so the
        // scroll call repeats while the state is unchanged. heightDiff can be non-zero without a
        // keyboard because system bars are outside the visible frame; the 100 dp threshold
        // separates that from a keyboard.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                int screenHeight = dm.heightPixels;

                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int heightDiff = screenHeight - rect.height();

                // With density 3, the threshold is 300 px. A 2400 px screen with a visible frame
                // of 1400 px gives a diff of 1000, so the view scrolls down; a diff of 150 px
                // scrolls back to the top.
                if (heightDiff > DensityUtil.dip2px(RegisterWithModeActivity.this, 100)) {
                    // 键盘弹出时的滚动逻辑
                    mBinding.svView.smoothScrollBy(0, 10000);
                } else {
                    //键盘关闭时重置滚动位置
                    mBinding.svView.smoothScrollTo(0, 0);
                }
            }
        });
        // Hidden after all of its setup, so while it stays GONE the agreement links and
        // onAgreeTextClick cannot be reached.
        mBinding.tvAgree.setVisibility(View.GONE);
    }

    /**
     * The subSequence(start, start + count) range is the text just inserted. If that chunk fails
     * isAllowedChar, every occurrence of the chunk is removed from the whole field, not only the
     * inserted copy. Typing "#" into "ab" gives "ab". setText fires this watcher again with the
     * whole filtered text as the inserted range, which stops once that text is allowed.
     */
    private final TextWatcher passwordWatcher = new InvalidCharTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 过滤不允许的字符
            String input = s.subSequence(start, start + count).toString();
            // Deletions have count 0, so input is empty and nothing is filtered.
            if (!TextUtils.isEmpty(input) && !InputValidator.isAllowedChar(input)) {
                // 把输入的无效字符从 EditText 中删去
                String filtered = s.toString().replace(input, "");
                mBinding.inputPass.getEditText().setText(filtered);
                // 光标放到末尾
                mBinding.inputPass.getEditText().setSelection(mBinding.inputPass.getEditText().getText().length());
            }
        }
    };

    /**
     * Same filtering as passwordWatcher, applied to the confirmation input.
     */
    private final TextWatcher confirmPasswordWatcher = new InvalidCharTextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // 过滤不允许的字符
            String input = s.subSequence(start, start + count).toString();
            if (!TextUtils.isEmpty(input) && !InputValidator.isAllowedChar(input)) {
                // 把输入的无效字符从 EditText 中删去
                String filtered = s.toString().replace(input, "");
                mBinding.inputPassConfirm.getEditText().setText(filtered);
                // 光标放到末尾
                mBinding.inputPassConfirm.getEditText().setSelection(mBinding.inputPassConfirm.getEditText().getText().length());
            }
        }
    };

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Disabled here so a second tap cannot start a parallel chain. The validation and request
     * failure branches below set it back to enabled; the success path restarts the app instead.
     */
    private void onNextClick(View v) {
        mBinding.btNext.setEnabled(false);
        // 触发注册逻辑
        submitRegister();
    }

    /**
     * 校验输入并提交注册
     */
    private void submitRegister() {
        String pw1 = mBinding.inputPass.getPassword();
        String pw2 = mBinding.inputPassConfirm.getPassword();
        // Read even when the invite field is hidden; it is only sent when non-empty.
        String inviteCode = mBinding.etInviteCode.getText().toString();
        String accountOrMail = "";
        String code = "";
        // Only login type, area code (phone mode), code, login info, invite code and later the key
        // and password are set on this request object.
        RegisterWithModeApi api = new RegisterWithModeApi();
        // 根据注册类型进行对应校验
        if (registerType == 1) {
            // 账号注册
            accountOrMail = mBinding.etAccount.getText().toString();
            // 账号长度通用校验
            if (!checkAccountLength(accountOrMail)) {
                return;

            }
            // Account mode checks length here; validateRegisterInput then still checks emptiness
            // and the passwords.
            api.setLoginType(1);
        } else if (registerType == 2) {
            // 邮箱注册
            accountOrMail = mBinding.etMail.getText().toString();
            code = mBinding.etVerificationCode.getText().toString();
            // 邮箱格式校验
            if (!checkEmailValid(accountOrMail)) {
                return;

            }
            api.setLoginType(2);
        } else if (registerType == 3) {
            // 手机号注册
            accountOrMail = mBinding.etPhone.getText().toString();
            code = mBinding.etVerificationCode.getText().toString();
            // Phone mode has no format check at this point; the +86 number check only happens
            // before sending a code.
            api.setLoginType(3);
            api.setAreaCode(areaCode);
        }
        // The code goes into the request only for email and phone, because account mode never
        // shows a code input.
        if (validateRegisterInput(pw1, pw2, inviteCode, accountOrMail, code)) {
            if (registerType != 1) {
                api.setCode(code);
            }
            api.setLoginInfo(accountOrMail);
            if (!TextUtils.isEmpty(inviteCode)) {
                api.setInviteCode(inviteCode);
            }
            // The plain password travels with the call chain and is only put on the request once
            // the user is known not to exist.
            checkUserThenRegister(accountOrMail, api, pw1);
        }
    }

    private void checkUserThenRegister(String accountOrMail, RegisterWithModeApi api, String pw1) {
        checkUserExists(accountOrMail, api, pw1);
    }

    /**
     * 校验用户是否已存在，不存在时继续注册
     */
    private void checkUserExists(String account, RegisterWithModeApi api, String pw1) {
        // The area code is sent only for phone logins; other types send null.
        HttpExecutor.execute(this,
                new UserPswExistApi().setLoginInfo(account)
                        .setLoginType(api.getLoginType())
                        .setAreaCode(api.getLoginType() == 3 ? areaCode : null),
                new HttpCallback<HttpData<UserPswExistApi.Response>>(new HttpCallbackOptions<>()) {

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        mBinding.btNext.setEnabled(true);
                    }

                    @Override
                    public void onSucceed(HttpData<UserPswExistApi.Response> data) {
                        boolean exist = false;
                        // A null data payload counts as "no such user", so registration continues.
                        if (data.getData() != null && data.getData().isUserExit()) {
                            exist = true;
                        }
                        // The toast wording follows the login type: phone, email, or the account
                        // text for any other type.
                        if (exist) {
                            String msg;
                            if (api.getLoginType() == 3) {
                                msg = RegisterWithModeActivity.this.getString(R.string.register_phone_exist);
                            } else if (api.getLoginType() == 2) {
                                msg = RegisterWithModeActivity.this.getString(R.string.register_mail_exist);
                            } else {
                                msg = RegisterWithModeActivity.this.getString(R.string.register_account_exist);
                            }
                            ToastUtils.showToast(msg);
                            mBinding.btNext.setEnabled(true);
                            return;
                        }
                        // Stored unchanged for now; registerAccount replaces it once the key has
                        // arrived.
                        api.setUserPw(pw1);
                        fetchEncryptKey(api);
                    }
                });
    }

    /**
     * 获取加密 key
     */
    private void fetchEncryptKey(RegisterWithModeApi api) {
        HttpExecutor.executeQuiet(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> res) {
                // A missing key ends the chain with register_failed_retry and restores btNext.
                if (res == null || res.getData() == null) {
                    ToastUtils.showToast(R.string.register_failed_retry);
                    mBinding.btNext.setEnabled(true);
                    return;
                }

                registerAccount(api, res.getData());

            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btNext.setEnabled(true);
            }
        });
    }

    /**
     * 注册账号
     */
    private void registerAccount(RegisterWithModeApi api, String key) {
        // ep receives the key joined in front of the plain password: with key "k" and password
        // "abc123", it gets "kabc123". Its result replaces userPw, and the key itself is sent
        // alongside.
        String encryptPsw = LatM.getInstance().ep(this, key + api.getUserPw());
        api.setEncryptKey(key).setUserPw(encryptPsw);
        HttpExecutor.execute(this, api, new HttpCallback<HttpData<LoginModel>>(new HttpCallbackOptions<>()) {
            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                mBinding.btNext.setEnabled(true);
            }

            @Override
            public void onSucceed(HttpData<LoginModel> res) {
                if (res == null) {
                    mBinding.btNext.setEnabled(true);
                    return;
                }
                // Every code except the three restriction codes takes the success path. The token,
                // login info and last-login entry are saved before the restart, so the restarted
                // app finds them; btNext stays disabled here because the screen is closed.
                if (res.getCode() != 40015 && res.getCode() != 40029 && res.getCode() != 40030) {
                    AppStateManager.getInstance()
                            .put("token", res.getData().getToken());
                    AppSettings.getInstance().saveLoginInfo(res.getData());
                    AppSettings.getInstance().addLastLoginAccount(api.getLoginType(), api.getLoginInfo());
                    AppRestarter.getInstance().getAppManager().restart(RegisterWithModeActivity.this);
                    ActivityUtils.finishAllActivities();
                    return;
                }
                // Maps restriction codes to the dialog's login status: 40015 to 2, 40029 to 11,
                // 40030 to 10.
                switch (res.getCode()) {
                    case 40015:
                        //账号限制
                        String msg = res.getMessage();
                        // When the server message equals this exact text, the account identifier
                        // is used instead. For status 2 the dialog text does not use msg, but
                        // applyForceOffline sends it as the code.
                        if ("账号已被禁止登录".equals(msg)) {
                            msg = api.getLoginInfo();
                        }
                        showForceOfflineDialog(2, msg);
                        break;
                    case 40029:
                        //设备限制
                        showForceOfflineDialog(11, res.getMessage());
                        break;
                    case 40030:
                        //IP 限制
                        showForceOfflineDialog(10, res.getMessage());
                        break;
                }
                // Reached only for the three restriction codes, so the user can retry after
                // closing the dialog.
                mBinding.btNext.setEnabled(true);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending onTick and onFinish calls, so the timers do not touch views of
        // a destroyed activity.
        super.onDestroy();
        // The resend timer and the web captcha timeout are cancelled here.
        if (sendCodeTimer != null) {
            sendCodeTimer.cancel();
        }
        if (webCaptchaTimer != null) {
            webCaptchaTimer.cancel();
        }
    }

    private void onAgreeTextClick(View v) {
        // Both values are -1 when there is no selection. A tap that lands on a link span leaves a
        // selection through LinkMovementMethod, so only taps outside the links toggle agreement.
        if (mBinding.tvAgree.getSelectionStart() == -1 && mBinding.tvAgree.getSelectionEnd() == -1) {
            toggleAgree();
        }
    }

    /**
     * On failure it shows a toast and re-enables btNext itself, so callers only need to return.
     */
    private boolean checkEmailValid(String accountOrMail) {
        if (!RegexUtils.isEmail(accountOrMail)) {
            ToastUtils.showToast(R.string.regist_tips_error_mail);
            mBinding.btNext.setEnabled(true);
            return false;
        }
        return true;
    }

    /**
     * 账号长度校验
     */
    private boolean checkAccountLength(String account) {
        // The same LengthValidator also gates both passwords in checkPasswordMatch.
        if (!LengthValidator.isValidLength(account)) {
            ToastUtils.showToast(R.string.login_account_lenght_error_tip);
            mBinding.btNext.setEnabled(true);
            return false;
        }
        return true;
    }

    /**
     * 为空时提示并恢复下一步按钮
     *
     * @return 为空返回 true
     */
    private boolean isEmptyWithToast(String value, int tipRes) {
        // TextUtils.isEmpty treats null and "" as empty, but " " is not empty and passes.
        if (TextUtils.isEmpty(value)) {
            ToastUtils.showToast(tipRes);
            mBinding.btNext.setEnabled(true);
            return true;
        }
        return false;
    }

    /**
     * 校验两次密码的长度与是否一致
     */
    private boolean checkPasswordMatch(String pw1, String pw2) {
        // The length check runs before the equality check: "abc" and "abd" fail with the length
        // toast, never the mismatch toast.
        if (LengthValidator.isValidLength(pw1) && LengthValidator.isValidLength(pw2)) {
            if (!pw1.equals(pw2)) {
                ToastUtils.showToast(R.string.hint_error_pass);
                mBinding.btNext.setEnabled(true);
                return false;
            }
            return true;
        }
        ToastUtils.showToast(R.string.hint_error_pwd_length);
        mBinding.btNext.setEnabled(true);
        return false;
    }

    /**
     * 校验注册输入项
     */
    private boolean validateRegisterInput(String pw1, String pw2, String inviteCode, String accountOrMail, String code) {
        // Checks run in order: account, code (not in account mode), first password, second
        // password, match, then invite code. Each failure shows one toast and stops; empty
        // passwords reuse the account error text.
        int userErrorRes = R.string.register_user_error;
        if (isEmptyWithToast(accountOrMail, userErrorRes)) {
            return false;
        }
        // code is "" rather than null for types 2 and 3, so the null check never skips the empty
        // check there.
        if (registerType != 1 && code != null && isEmptyWithToast(code, R.string.code_empty)) {
            return false;
        }
        // Short-circuiting means the second password is only checked when the first is non-empty.
        if (!isEmptyWithToast(pw1, userErrorRes) && !isEmptyWithToast(pw2, userErrorRes)) {
            if (!checkPasswordMatch(pw1, pw2)) {
                return false;
            }
            // True when no invite code is required; otherwise true only when one was entered.
            return !inviteCodeRequired || !isEmptyWithToast(inviteCode, R.string.register_error_invite_code);
        }
        return false;
    }

    private void openPrivacyPolicy() {
        // The %s receives the whole "2&lan=…" text, so with language code "en" the path is
        // "/?showType=2&lan=en"; openUserAgreement builds the same path with showType=1.
        String url = String.format("/?showType=%s", 2 + "&lan=" + LanguageManager.getInstance().getLanguageCode());
        WebViewActivity.start(this, 1, url);
    }

    private void openUserAgreement() {
        String url = String.format("/?showType=%s", 1 + "&lan=" + LanguageManager.getInstance().getLanguageCode());
        WebViewActivity.start(this, 1, url);
    }

    /**
     * 同意/不同意图标切换
     */
    private void toggleAgree() {
        agreed = !agreed;
        refreshAgreeIcon();
        // The flag is saved under "agree" on every toggle.
        SPUtils.getInstance().put("agree", agreed);
    }

    /**
     * 更新勾选图标
     */
    private void refreshAgreeIcon() {
        Drawable d = ContextCompat.getDrawable(this, agreed ? R.drawable.ic_agree : R.drawable.ic_no_agree);
        // setCompoundDrawablesRelative uses the drawable's existing bounds, so without setBounds
        // the icon would have no size.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getMinimumHeight());
        mBinding.tvAgree.setCompoundDrawablesRelative(d, null, null, null);
    }

    /**
     * 构建协议说明文字。
     */
    private SpannableStringBuilder buildAgreementLinks() {
        // The four parts are joined in order. Only the privacy and agreement parts carry LinkSpan
        // ranges covering their full length, so taps on the other parts fall through to
        // onAgreeTextClick.
        SpannableString agree = new SpannableString(getString(R.string.agree));
        SpannableString privacy = new SpannableString(getString(R.string.agree1));
        SpannableString and = new SpannableString(getString(R.string.and));
        SpannableString agreement = new SpannableString(getString(R.string.agree2));

        // 点击协议
        privacy.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }
        }, 0, privacy.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        agreement.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View widget) {
                openUserAgreement();
            }
        }, 0, agreement.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(agree).append(privacy).append(and).append(agreement);
        return builder;
    }

    /**
     * 已有账号？立即登录
     */
    private SpannableStringBuilder buildRegisterLinks() {
        SpannableString tip = new SpannableString(getString(R.string.register_hava_account));
        SpannableString login = new SpannableString(getString(R.string.register_go_login));

        login.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View widget) {
                navigateToLogin();
            }
        }, 0, login.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(tip).append(login);
        return builder;
    }

    /**
     * 跳转到登录
     */
    private void navigateToLogin() {
        // Clears every open activity, this one included, so going back from the login screen does
        // not return here.
        ActivityUtils.finishAllActivities();
        Intent it = new Intent(this, LoginActivity.class);
        startActivity(it);
    }


    private void onCountryCodeClick(View v) {
        Intent intent = new Intent(this, CountryCodeActivity.class);
        countryCodeLauncher.launch(intent);
    }

    /**
     * Initialised as a field so the registration happens before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> countryCodeLauncher =
            registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    this::onCountryCodeResult
            );

    private void onCountryCodeResult(ActivityResult result) {
        // Cancelled picks leave the area code unchanged; the picked value comes from the "show"
        // extra.
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                setAreaCode2(data.getStringExtra("show"));
            }
        }
    }

    /**
     * areaCode feeds the +86 check, the code request and the registration request, so the label
     * and the stored value change together.
     */
    private void setAreaCode2(String s) {
        areaCode = s;
        mBinding.tvPhoneCode.setText(areaCode);
    }

    /**
     * 账号输入框失焦
     */
    private void onAccountFocusChange(View v, boolean isFocused) {
        // isAccount is checked before length: a 2-character account that passes isAccount gets
        // business_code_40046, while one that fails isAccount gets business_code_40039 whatever
        // its length.
        if (!isFocused) {
            String account = mBinding.etAccount.getText().toString().trim();
            if (!InputValidator.isAccount(account)) {
                mBinding.tvAcountTips.setVisibility(View.VISIBLE);
                mBinding.tvAcountTips.setText(getString(R.string.business_code_40039));
            } else if (account.length() >= 6 && account.length() <= 16) {
                mBinding.tvAcountTips.setVisibility(View.GONE);
            } else {
                mBinding.tvAcountTips.setVisibility(View.VISIBLE);
                mBinding.tvAcountTips.setText(getString(R.string.business_code_40046));
            }
        }

    }

    /**
     * 点击发送验证码
     */
    private void onSendCodeClick(View v) {
        // Email mode skips the checks below and goes straight to requestVerifyCode, which
        // validates the address itself.
        if (registerType == 3) {
            String phoneTest = mBinding.etPhone.getText().toString();
            if (TextUtils.isEmpty(phoneTest)) {
                ToastUtils.showToast(R.string.phone_empty_tip);
                return;
            } else if (areaCode.equals("+86") && !RegexUtils.isMobileExact(phoneTest)) {//中国区号校验
                ToastUtils.showToast(R.string.login_tips_error_phone);
                return;
            }
            //按验证渠道：1 直接获取验证码，3/4 网页滑动验证，其它弹图形验证码
            if ("1".equals(captchaChannel)) {
                requestVerifyCode(null, "");
            } else if ("4".equals(defaultCaptchaChannel) || "3".equals(defaultCaptchaChannel)) {
                // Restores the configured web channel and clears the failure count. If config says
                // "4" and an earlier failure lowered captchaChannel to "2", this tap returns to
                // "4" with a count of 0.
                captchaChannel = defaultCaptchaChannel;
                captchaFailCount = 0;
                showCaptchaWebDialog(false);
            } else {
                showPhoneCaptchaDialog();
            }
        } else {
            // Account mode hides the code row, so in practice this branch serves email mode.
            requestVerifyCode(null, "");
        }
    }

    /**
     * Shared handler for web-captcha failure: page error, HTTP error, bridge failure or the
     * 30-second timeout.
     */
    private void onCaptchaFailed(boolean needCancel, Dialog dialogView) {
        if (dialogView != null && dialogView.isShowing()) {
            dialogView.cancel();
        }
        // Balances the showLoadingDialog call at the start of showCaptchaWebDialog.
        hideDialogForce();
        // The lowered channel lasts until the next send tap, which restores a configured "3" or
        // "4".
        captchaChannel = "2";
        // 验证码校验失败后恢复按钮状态，允许用户再次尝试发送验证码
        mBinding.sendCodeBtn.setEnabled(true);
        ToastUtils.showToast(R.string.contact_verification_fail);
        // The timeout path passes false because its timer has already finished; the other failure
        // paths stop the timer here.
        if (needCancel) {
            webCaptchaTimer.cancel();
        }
    }

    //网页验证失败次数
    private int captchaFailCount = 0;

    /**
     * 显示网页滑动验证
     *
     * @param again 标志是否为再次弹出（例如二次校验）
     */
    private void showCaptchaWebDialog(boolean again) {
        // The loading indicator stays up until onVerified or onCaptchaFailed calls
        // hideDialogForce.
        showLoadingDialog("");
        //全屏透明 Dialog
        Dialog dialog = new Dialog(this);
        // A full-screen, transparent and undimmed window lets the page's own captcha UI appear
        // directly over the form.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_webview);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.getAttributes().dimAmount = 0.0f;
        }

        // 获取 WebView 并设置属性
        WebView wv = dialog.findViewById(R.id.dialogWebView);
        // 0 is fully transparent, so only the page content is visible.
        wv.setBackgroundColor(0);
        WebSettings ws = wv.getSettings();
        ws.setDomStorageEnabled(true);
        ws.setBlockNetworkImage(false);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        wv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // The page and its resources are loaded without the HTTP cache on every showing.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Needed for the captcha page's scripts and for the JS bridge registered below.
        ws.setJavaScriptEnabled(true);

        // A 30-second timeout with no work per tick. It is started only for channel "3", so
        // channel "4" pages have no timeout here.
        webCaptchaTimer = new CountDownTimer(30 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                AppLogger.log("initWebDialogView()======handle dialog loading time out.");
                onCaptchaFailed(false, dialog);
            }
        };
        if (captchaChannel.equals("3")) {
            webCaptchaTimer.start();
        }
        //处理页面加载错误
        wv.setWebViewClient(new WebViewClient() {
            // This callback fires for HTTP errors on any resource the page loads, not only the
            // main page, and each of them fails the captcha.
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                AppLogger.log("initWebDialogView()======handle WebView http error. code:" + errorResponse.getStatusCode());
                onCaptchaFailed(true, dialog);
            }

            // Load errors report through the same failure handler, which cancels the timeout.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                AppLogger.log("initWebDialogView()======handle WebView received error. code:" + errorCode + " description:" + description);
                onCaptchaFailed(true, dialog);
            }
        });
        //注册 JS 调用接口
        wv.addJavascriptInterface(new CaptchaBridge(dialog, new CaptchaBridge.CaptchaCallback() {
            // The page calls into CaptchaBridge under the name "testInterface", and the bridge
            // reports back through these two callbacks.
            @Override
            public void onFailed() {
                onCaptchaFailed(true, dialog);
            }

            @Override
            public void onVerified(WebBean webBean) {
                // On success the timeout is stopped before the code request, so a late onFinish
                // cannot fail an already-verified captcha.
                hideDialogForce();
                webCaptchaTimer.cancel();
                requestVerifyCode(webBean, "");
            }
        }), "testInterface");

        // onWebViewTouch returns false, so the WebView still handles every touch.
        wv.setOnTouchListener((view, event) -> onWebViewTouch(view, event));

        // 加载本地 html
        if (captchaChannel.equals("4")) {
            // Channel "4" loads a first-pass or second-pass page depending on again; "3" has its
            // own page, and any other channel value loads nothing.
            if (again) {
                wv.loadUrl("file:///android_asset/ali_second.html");
            } else {
                wv.loadUrl("file:///android_asset/ali_first.html");
            }
        } else if (captchaChannel.equals("3")) {
            wv.loadUrl("file:///android_asset/captcha.html");
        }
        // Showing a dialog for a finishing or destroyed activity would fail, so it is skipped
        // then.
        if (!isFinishing() && !isDestroyed()) {
            dialog.show();
        }

    }


    /**
     * 统一请求验证码逻辑
     */
    private void requestVerifyCode(WebBean webBean, String contactVerification) {
        // 构造请求参数
        SendVerifyCodeApi api = new SendVerifyCodeApi(captchaChannel, registerType == 3);
        // The captcha proof is attached per channel: "4" sends the page's data, "3" sends ticket
        // and randstr. Channel "1", or a null webBean, adds nothing.
        if (!"1".equals(captchaChannel) && webBean != null) {
            if (captchaChannel.equals("4")) {
                api.setCaptchaVerifyParam(webBean.getData());
            } else if (captchaChannel.equals("3")) {
                api.setTicket(webBean.getTicket());
                api.setRandstr(webBean.getRandstr());
            }
        }
        if (registerType == 3) {
            api.setLoginInfo(mBinding.etPhone.getText().toString());
            api.setLoginType(3);
            api.setAreaCode(areaCode);
            // contactVerification carries the text typed into the image-captcha dialog; the web
            // path passes "".
            if (!"1".equals(captchaChannel) && !TextUtils.isEmpty(contactVerification)) {
                api.setCode(contactVerification);
            }
        }
        // Email mode reaches this point without earlier checks, so both guards return before the
        // button is disabled.
        if (registerType == 2) {
            String mail = mBinding.etMail.getText().toString();
            if (TextUtils.isEmpty(mail)) {
                ToastUtils.showToast(R.string.email_empty_tip);
                return;
            }
            if (!RegexUtils.isEmail(mail)) {
                ToastUtils.showToast(R.string.regist_tips_error_mail);
                return;
            }
            api.setLoginInfo(mail);
            api.setLoginType(2);
        }
        api.setType(1);
        // Disabled for the duration of the request. Failures re-enable it through
        // resetButtonsEnabled; success leaves it disabled until the countdown ends.
        mBinding.sendCodeBtn.setEnabled(false);

        // 执行网络请求
        HttpExecutor.execute(this, api, new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {

            @Override
            public void onFail(Exception e) {
                if (e instanceof ResultException) {
                    // Each handled code ends in resetButtonsEnabled, so both buttons are usable
                    // again.
                    switch (((ResultException) e).getHttpData().getCode()) {
                        case 2034:
                            ToastUtils.showToast(R.string.code_verification_fail);
                            break;
                        case 40017:
                            if (registerType == 2) {
                                ToastUtils.showToast(R.string.register_mail_exist);
                            } else if (registerType == 3) {
                                ToastUtils.showToast(R.string.register_phone_exist);
                            }
                            break;
                        // Web captcha rejected. The first rejection reopens the web page in its
                        // second-pass form; the second switches to the image dialog. Count 0
                        // becomes 1, which is below 2, so the page reopens; another 51002 makes it
                        // 2 and the image dialog appears.
                        case 51002:
                            if ("1".equals(captchaChannel)) {
                                break;
                            }
                            captchaFailCount++;
                            // 失败次数不足两次时再次弹出网页验证，否则改用图形验证码
                            if (captchaFailCount < 2) {
                                showCaptchaWebDialog(true);
                                break;
                            }
                            captchaChannel = "2";
                            showPhoneCaptchaDialog();
                            break;
                        // For phone mode with a non-direct channel, these codes switch to the
                        // image-captcha dialog; otherwise they only reset the buttons.
                        case 51006:
                        case 450010:
                            if ("1".equals(captchaChannel) || registerType != 3) {
                                break;
                            }
                            captchaChannel = "2";
                            showPhoneCaptchaDialog();
                            break;
                        default:
                            HttpExceptionHandler.resolveException(e);
                            break;
                    }
                    resetButtonsEnabled();
                    return;
                }
                // Errors other than ResultException go to the shared handler before the buttons
                // are reset.
                HttpExceptionHandler.resolveException(e);
                resetButtonsEnabled();
            }

            @Override
            public void onSucceed(HttpData<String> data) {
                // The countdown owns re-enabling sendCodeBtn from here on.
                startSendCodeTimer();
                if (registerType == 3) {
                    // Area code and phone number are locked once a code has been sent, so the verified
                    // number can't change. Nothing in this class enables them again.
                    mBinding.btPhoneCode.setEnabled(false);
                    mBinding.etPhone.setEnabled(false);
                }
            }
        });
    }

    /**
     * 根据系统地区初始化国家区号
     */
    private void initCountryCodeFromLocale() {
        // API 24 and above reads the first entry of the locale list; older versions use the single
        // configuration locale.
        Locale loc;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            loc = getResources().getConfiguration()
                    .getLocales()
                    .get(0);
        } else {
            loc = getResources().getConfiguration().locale;
        }

        // The country code, such as "US" for en_US, is the lookup input. A null locale passes
        // "+86" instead, and whatever getPhoneCode returns becomes areaCode.
        String current = loc != null ? loc.getCountry() : "+86";
        String str = CountryUtils.getPhoneCode(current);
        setAreaCode2(str);

    }


    /**
     * 展示图形验证码弹窗
     */
    private void showPhoneCaptchaDialog() {
        // The dialog and its listener are created once and reused on later calls.
        if (phoneCaptchaDialog == null) {
            phoneCaptchaDialog = new PhoneCaptchaDialog(this, mBinding.etPhone.getText().toString(), this, 1);
            phoneCaptchaDialog.setOnListener(new PhoneCaptchaDialog.Listener() {
                @Override
                public void onDismissed() {
                    // Closing the dialog re-enables btNext if something left it disabled.
                    if (!mBinding.btNext.isEnabled()) {
                        mBinding.btNext.setEnabled(true);
                    }
                }

                @Override
                public void onVerifyCode(String verifyCode) {
                    // 点击【验证】按钮触发的回调
                    requestVerifyCode(null, verifyCode);
                }
            });
        }
        if (!isFinishing()) {
            // The number is refreshed on every show because the phone field can still change until
            // a code has been sent.
            phoneCaptchaDialog.setPhone(mBinding.etPhone.getText().toString());
            phoneCaptchaDialog.show();
        }
    }


    /**
     * 每秒刷新验证码倒计时
     */
    private void startSendCodeTimer() {
        // A new 60-second countdown per successful send, ticking every second.
        sendCodeTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates, so 59 400 ms left shows 59.
                mBinding.sendCodeBtn.setText(StringUtils.getString(R.string.login_enter_get_verify_again, l / 1000));
            }

            @Override
            public void onFinish() {
                // At the end the button is enabled again and its label restored, allowing a
                // resend.
                mBinding.sendCodeBtn.setEnabled(true);
                mBinding.sendCodeBtn.setText(R.string.login_enter_get_verify);
            }
        }.start();
    }


    /**
     * 重置界面按钮为可用状态
     */
    private void resetButtonsEnabled() {
        // Also re-enables btNext if it was disabled, for example by a pending submit.
        mBinding.sendCodeBtn.setEnabled(true);
        if (!mBinding.btNext.isEnabled()) {
            mBinding.btNext.setEnabled(true);
        }
    }

    /**
     * Returning false leaves the event unconsumed, so the WebView handles it normally.
     */
    public static boolean onWebViewTouch(View v, MotionEvent event) {
        return false;
    }

    private void showForceOfflineDialog(int loginStatus, String msg) {
        // str is only used for statuses 10 and 11: status 10 with msg "X" gives "IP X ", and
        // status 11 adds msg after the device tip. Status 2 uses force_offline_tip0 and ignores
        // str.
        String str = "";
        switch (loginStatus) {
            case 2:
                str = getString(R.string.login_account);
                break;
            case 10:
                //IP 限制
                str = "IP " + msg + " ";
                break;
            case 11:
                //设备限制
                str = getString(R.string.force_offline_tip_device) + msg;
                break;
        }
        // The dialog is rebuilt whenever it is not showing, so its message text comes from the
        // latest restriction.
        if (forceOfflineDialog == null || !forceOfflineDialog.isShowing()) {
            forceOfflineDialog = new ForceOfflineDialog(
                    this,
                    getString(R.string.tip),
                    loginStatus == 2 ? getString(R.string.force_offline_tip0) : getString(R.string.force_offline_tip, str),
                    getString(R.string.apply_force_offline),
                    getString(R.string.exit_login),
                    false
            );
        }
        // The listener is replaced on every call, so sure() always uses the latest loginStatus and
        // msg.
        forceOfflineDialog.setOnListener(new ForceOfflineDialog.Listener() {
            @Override
            public void sure() {
                // Confirming sends the force-offline request with the status and message of the
                // latest call.
                applyForceOffline(loginStatus, msg);
            }

            @Override
            public void cancel() {
                // Declining logs out through the app manager.
                AppRestarter.getInstance().getAppManager().logout(RegisterWithModeActivity.this);
            }
        });
        if (!forceOfflineDialog.isShowing()) {
            forceOfflineDialog.show();
        }
    }

    /**
     * 申请强制下线
     */
    private void applyForceOffline(int i, String msg) {
        // 登录限制类型转换为封禁类型
        int banType;
        // Converts the dialog status to the request's ban type: 2 to 1, 10 to 2, 11 to 3, and any
        // other value to 1. msg is sent as the code.
        if (i == 2) {
            banType = 1;
        } else if (i == 10) {
            banType = 2;
        } else if (i == 11) {
            banType = 3;
        } else {
            banType = 1;
        }
        HttpExecutor.execute(this, new ApplyForceOfflineApi().setBanType(banType).setCode(msg),
                new HttpCallback<HttpData<LoginModel>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<LoginModel> data) {
                        // After the request succeeds, the user is logged out.
                        AppRestarter.getInstance().getAppManager().logout(RegisterWithModeActivity.this);
                    }
                });
    }

}
