/*
 * Drives the first login step: the user picks a phone, mail or account tab, enters an identifier
 * and taps next, and the identifier is checked against the server before moving on. The login
 * method from the boot config decides which tabs exist, and each tab's position maps to a login
 * type (3 phone, 2 mail, 1 account). That type decides which input is shown, how input is
 * validated and what is sent to UserPswExistApi. Known users go to PassActivity; unknown users get
 * a register popup or a toast, depending on the register method in the boot config. Register popup
 * cancellations are counted and can be reset in attemptLogin.
 */
package com.soltatra.login.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.tabs.TabLayout;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.LoganExtInfoUtil;
import com.soltatra.base.http.api.UserPswExistApi;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.base.view.TipsPopup;
import com.soltatra.base.view.web.WebViewActivity;
import com.soltatra.login.R;
import com.soltatra.login.databinding.ActivityLoginBinding;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.Locale;
import java.util.Map;

import unnamed.AppSettings;
import unnamed.CountryUtils;
import unnamed.DebugLogger;
import unnamed.EnterpriseManager;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.InputTextWatcher;
import unnamed.LanguageManager;
import unnamed.LinkSpan;
import unnamed.PasswordInputFilter;
import unnamed.PopupBuilder;
import unnamed.RegisterPopup;
import unnamed.ToastUtils;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements RegisterPopup.Listener {

    /**
     * Set from the visible input each time checkUserExists runs, then reused by the register flow
     * and passed to PassActivity.
     */
    private String loginAccount;    //用户输入账号
    private int loginType;  //登录类型 1：账号登陆；2：邮箱登陆；3：手机登陆
    private int loginMethod; //登录方式 1：仅账号，2：仅邮箱，3：仅手机，4：邮箱和手机 5:账号和手机，6：账号和邮箱，7:账号邮箱手机

    /**
     * Counts register popup cancellations since the last confirm, or since a reset in attemptLogin
     * after the five-minute window.
     */
    private int cancelCount = 0;
    private RegisterPopup registerPopup;

    @Override
    public void cancel() {
        // Only the third cancel stamps lockStartTime; later cancels keep counting without moving
        // the stamp.
        cancelCount++;
        if (cancelCount == 3) {
            lockStartTime = System.currentTimeMillis();
        }
    }


    @Override
    public void sure() {
        // A confirm clears the cancel count and starts registration with the typed account, not
        // the mode chooser.
        cancelCount = 0;
        startRegisterFlow(false);
    }

    /**
     * Builds the popup message from the current login type, so it names phone, mail or account to
     * match the tab the user is on.
     */
    private void showRegisterPopup() {
        String itemName = "";
        if (loginType == 3) {
            itemName = getString(R.string.login_phone);
        } else if (loginType == 2) {
            itemName = getString(R.string.login_mail);
        } else {
            itemName = getString(R.string.login_account);
        }
        // The popup is created once and reused; later calls only replace its content text.
        if (registerPopup == null) {
            registerPopup = new RegisterPopup(this, getString(R.string.register_pop_title), getString(R.string.register_pop_info, itemName));
        } else {
            registerPopup.setContent(getString(R.string.register_pop_info, itemName));
        }

        registerPopup.setOnListener(this);
        registerPopup.show();
    }

    private boolean agreed = true;
    /**
     * Read once when the activity is constructed; initView takes the login method and project name
     * from this copy, while updateBootInfoViews rereads settings on every resume.
     */
    private BootInfo bootInfo = AppSettings.getInstance().getBootInfo();


    /**
     * Zero means no lock has been stamped; otherwise holds the wall-clock millis of the third
     * cancel.
     */
    private long lockStartTime = 0;
    private ActivityResultLauncher<Intent> countryCodeLauncher;

    public LoginActivity() {
        // Registering in the constructor meets the rule that activity result launchers must be
        // registered before the activity is started.
        countryCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onCountryCodeResult(result));
    }

    private String phoneCode = "";

    @Override
    public void beforeInitView() {
        super.beforeInitView();
        // Inflates and sets the layout here only when the base class has not already provided a
        // binding.
        if (mBinding == null) {
            mBinding = ActivityLoginBinding.inflate(getLayoutInflater());
            setContentView(mBinding.getRoot());
        }
    }

    @Override
    public void initView() {
        LoganExtInfoUtil.bindLoganExtInfo();

        // A positive offlineType shows a non-cancelable notice; 6 and 13 choose their own texts
        // and any other positive value falls back to the password-change text.
        int extraType = getIntent().getIntExtra("offlineType", 0);
        if (extraType > 0) {
            String content = getString(R.string.offline_pwd_change);
            if (extraType == 6) {
                content = getString(R.string.offline_account_change);
            }
            if (extraType == 13) {
                content = getString(R.string.offline_account_change_by_manager);
            }
            TipsPopup pop = new TipsPopup(this, content);
            new PopupBuilder.Builder(this)
                    .setCancelable(false)
                    .setContentView(pop)
                    .show();
        }
        // Must be read before setupTabs, which builds the tabs from this value.
        loginMethod = bootInfo.getConfigInfo().getLoginMethod();
        mBinding.tvAgree.setText(buildAgreementText());
        mBinding.tvAgree.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the agreement and register links from being tinted when
        // tapped.
        mBinding.tvAgree.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));
        updateAgreeIcon();
        mBinding.tvRegister.setText(buildRegisterText());
        mBinding.tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvRegister.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent));

        // Each identifier field gets the same PasswordInputFilter, replacing any filters set in
        // the layout.
        mBinding.etPhone.setFilters(new InputFilter[]{new PasswordInputFilter()});
        mBinding.etMail.setFilters(new InputFilter[]{new PasswordInputFilter()});
        mBinding.etAccount.setFilters(new InputFilter[]{new PasswordInputFilter()});

        detectCountryCode();


        mBinding.tvCompany.setText(bootInfo.getConfigInfo().getProjectName());

        // setupTabs ends by selecting a tab and restoring saved accounts, so the inputs hold their
        // final state after this call.
        setupTabs();
        updateBootInfoViews();

        String versionName = AppUtils.getAppVersionName();
        mBinding.tvVersion.setText("vb" + versionName + " 2025101915");
        // The agreement line is still built and wired above, but hidden here; the keyboard
        // listener still pads it when the register text is not visible.
        mBinding.tvAgree.setVisibility(View.GONE);
    }

    /**
     * Shared by all three inputs; any edit rechecks whether the next button may be enabled.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateNextButtonState();
        }
    };

    /**
     * Only an OK result with data changes the code; the returned "show" extra becomes both the
     * displayed and the submitted area code.
     */
    private void onCountryCodeResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String show = data.getStringExtra("show");
                setPhoneCode(show);
            }
        }
    }

    @Override
    public void onEvent() {
        // Each field gets two watchers: the shared one that updates the next button and a
        // per-field InputTextWatcher.
        mBinding.etPhone.addTextChangedListener(textWatcher);
        mBinding.etMail.addTextChangedListener(textWatcher);
        mBinding.etAccount.addTextChangedListener(textWatcher);


        mBinding.etPhone.setOnFocusChangeListener((v, hasFocus) -> {
            onPhoneFocusChanged(v, hasFocus);
        });

        View decorView = getWindow().getDecorView();
        View rootView = decorView.getRootView();
        // Runs on every layout pass of the window, so padding and scrolling follow the keyboard as
        // it opens and closes.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                DisplayMetrics outMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                int height = outMetrics.heightPixels;
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                // Screen height minus the visible frame height is treated as the keyboard height;
                // e.g. 2400 px screen with a 1600 px frame gives 800.
                int keyboardHeight = height - rect.height();


                // Gaps of 100 dp or less count as no keyboard, so a small difference such as the
                // navigation bar does not trigger padding.
                if (keyboardHeight > DensityUtil.dip2px(LoginActivity.this, 100)) {
                    if (mBinding.tvRegister.getVisibility() == View.VISIBLE) {
                        // Bottom padding equal to the keyboard height goes on whichever bottom
                        // text is visible, so the scroll view can scroll far enough to show it
                        // above the keyboard.
                        mBinding.tvRegister.setPadding(0, 0, 0, keyboardHeight);
                        mBinding.tvAgree.setPadding(0, 0, 0, 0);
                    } else {
                        mBinding.tvAgree.setPadding(0, 0, 0, keyboardHeight);
                        mBinding.tvRegister.setPadding(0, 0, 0, 0);
                    }
                    mBinding.svView.smoothScrollBy(0, keyboardHeight);
                } else {
                    // With no keyboard, both paddings are cleared and the view scrolls back to the
                    // top.
                    mBinding.tvRegister.setPadding(0, 0, 0, 0);
                    mBinding.tvAgree.setPadding(0, 0, 0, 0);
                    mBinding.svView.smoothScrollTo(0, 0);
                }
            }
        });

        click(mBinding.btPhoneCode, v -> onPhoneCodeClick(v));

        click(mBinding.btServerChange, v -> onServerChangeClick(v));
        click(mBinding.tvAgree, v -> onAgreeClick(v));
        click(mBinding.btNext, v -> onNextClick(v));


        // Title is the two strings joined by a slash.
        String serverTitle = getString(R.string.login_server_title) + "/" + getString(R.string.login_server_domain);
        mBinding.tvServerTitle.setText(serverTitle);

        mBinding.etPhone.addTextChangedListener(new InputTextWatcher(mBinding.etPhone));
        mBinding.etMail.addTextChangedListener(new InputTextWatcher(mBinding.etMail));
        mBinding.etAccount.addTextChangedListener(new InputTextWatcher(mBinding.etAccount));
    }

    private void updateNextButtonState() {
        // Only the input matching the current login type counts; text left in a hidden field never
        // enables the button.
        boolean phoneEnable = loginType == 3 && !TextUtils.isEmpty(mBinding.etPhone.getText());
        boolean mailEnable = loginType == 2 && !TextUtils.isEmpty(mBinding.etMail.getText());
        boolean accountEnable = loginType == 1 && !TextUtils.isEmpty(mBinding.etAccount.getText());
        setNextButtonEnabled(phoneEnable || mailEnable || accountEnable);
    }

    private void setNextButtonEnabled(boolean enabled) {
        mBinding.btNext.setEnabled(enabled);
    }

    /**
     * Reads the first locale of the configuration on API 24 and later, and the single legacy
     * locale before that.
     */
    private void detectCountryCode() {
        Locale locale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //7.0以上的
            locale = this.getResources().getConfiguration().getLocales()
                    .get(0);

        } else {
            locale = this.getResources().getConfiguration().locale;
        }

        // "+86" stays only when no locale is found; otherwise the locale's country code is passed
        // to CountryUtils.getPhoneCode and the result is shown.
        String countryCode = "+86";
        if (locale != null) {
            countryCode = locale.getCountry();
        }

        countryCode = CountryUtils.getPhoneCode(countryCode);
        setPhoneCode(countryCode);
    }

    private void setupTabs() {
        // Clears tabs left from an earlier build so this method can rebuild them.
        if (mBinding.tl.getChildCount() > 0) {
            mBinding.tl.removeAllTabs();
        }

        boolean phone = false;
        boolean mail = false;
        boolean account = false;

        // Tabs are always ordered phone, mail, account, and each one appears only for the listed
        // login methods; e.g. method 4 gives phone and mail, method 6 gives mail and account.
        if (loginMethod == 3
                || loginMethod == 4
                || loginMethod == 5
                || loginMethod == 7) {
            phone = true;
        }
        if (loginMethod == 2
                || loginMethod == 4
                || loginMethod == 6
                || loginMethod == 7) {
            mail = true;
        }
        if (loginMethod == 1
                || loginMethod == 5
                || loginMethod == 6
                || loginMethod == 7) {
            account = true;
        }
        // Copied into effectively final locals so the listener can read them.
        boolean finalPhone = phone;
        boolean finalMail = mail;
        // Tab positions shift with the tabs that exist, so each position is mapped back to a type;
        // e.g. with method 6, position 0 is mail (2) and position 1 falls to account (1) because
        // there is no phone tab.
        mBinding.tl.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getPosition()) {
                    case 0:
                        // Position 0 is the first tab present: phone if it exists, else mail, else
                        // account.
                        setLoginType(finalPhone ? 3 : finalMail ? 2 : 1);
                        break;
                    case 1:
                        if (finalPhone) {
                            // With a phone tab, position 1 is mail if mail exists, otherwise
                            // account, as with method 5.
                            setLoginType(finalMail ? 2 : 1);
                        } else {
                            setLoginType(1);
                        }
                        break;
                    case 2:
                        // Position 2 exists only when all three tabs do, and it is always account.
                        setLoginType(1);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The listener is added before the tabs, so adding the first tab to the empty layout
        // already selects it and runs setLoginType.
        if (phone) {
            mBinding.tl.addTab(mBinding.tl.newTab());
            mBinding.tl.getTabAt(0).setText(R.string.login_phone);
        }
        if (mail) {
            mBinding.tl.addTab(mBinding.tl.newTab());
            if (phone) {
                mBinding.tl.getTabAt(1).setText(R.string.login_mail);
            } else {
                mBinding.tl.getTabAt(0).setText(R.string.login_mail);
            }
        }
        if (account) {
            mBinding.tl.addTab(mBinding.tl.newTab());
            // The account tab index equals the number of tabs before it: 2 with phone and mail, 1
            // with one of them, 0 with neither.
            if (phone) {
                if (mail) {
                    mBinding.tl.getTabAt(2).setText(R.string.login_account);
                } else {
                    mBinding.tl.getTabAt(1).setText(R.string.login_account);
                }
            } else {
                if (mail) {
                    mBinding.tl.getTabAt(1).setText(R.string.login_account);
                } else {
                    mBinding.tl.getTabAt(0).setText(R.string.login_account);
                }
            }
        }

        // Selecting and restoring must come after all tabs exist, because they read tab 0 and the
        // tab flags.
        selectInitialTab(phone, mail);
    }

    private SpannableStringBuilder buildAgreementText() {
        // 创建可点击范围的 SpannableString
        SpannableString spannableString1 = new SpannableString(getString(R.string.agree));
        // Pieces are the lead text, the privacy link, the joining word and the user agreement
        // link; only the second and fourth are clickable.
        SpannableString spannableString2 = new SpannableString(getString(R.string.agree1));
        SpannableString spannableString3 = new SpannableString(getString(R.string.and));
        SpannableString spannableString5 = new SpannableString(getString(R.string.agree2));

        // 为可点击部分添加点击事件
        spannableString2.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View v) {
                // 这里可以跳转到对应的页面
                openPrivacyPolicy();
            }
        }, 0, spannableString2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        spannableString5.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View v) {
                // 这里可以跳转到对应的页面
                openUserAgreement();
            }
        }, 0, spannableString5.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 将可点击的部分和普通文本组合
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        // 语言ID为17时，协议名称排在前面
        if (17 == LanguageManager.getInstance().getLanguageId()) {
            // For language id 17 the two linked names come first and the lead text is put last.
            spannableStringBuilder.append(spannableString2)
                    .append(spannableString3)
                    .append(spannableString5)
                    .append(spannableString1);
        } else {
            spannableStringBuilder.append(spannableString1)
                    .append(spannableString2)
                    .append(spannableString3)
                    .append(spannableString5);
        }

        return spannableStringBuilder;
    }

    private SpannableStringBuilder buildRegisterText() {
        // The prefix is empty, so the whole text is the single "register now" link.
        SpannableString spannableString1 = new SpannableString("");
        SpannableString registrySpannableString = new SpannableString(getString(R.string.register_now));

        registrySpannableString.setSpan(new LinkSpan(this) {
            @Override
            public void onClick(@NonNull View v) {
                // The link passes true, so it opens the register mode chooser instead of
                // registering the typed account.
                startRegisterFlow(true);
            }
        }, 0, registrySpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(spannableString1).append(registrySpannableString);
        return spannableStringBuilder;
    }


    private void updateAgreeIcon() {
        // Picks the checked or unchecked icon from the agreed flag and draws it at the start of
        // the agreement text.
        Drawable drawable = ContextCompat.getDrawable(this, agreed ? R.drawable.ic_agree : R.drawable.ic_no_agree);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getMinimumHeight());
        mBinding.tvAgree.setCompoundDrawablesRelative(drawable, null, null, null);
    }

    private void onServerChangeClick(View v) {
        // Leaves the current enterprise and closes the IM connection before opening server
        // settings, then finishes so this screen is not left in the back stack.
        KeyboardUtils.hideSoftInput(this);
        EnterpriseManager.getInstance().exitEnterprise();
        ImManager.getInstance().closeConnection();
        ActivityUtils.startActivity(this, UrlSettingActivity.class);
        finish();
    }

    /**
     * Selects tab 0 again and sets the type directly, which also covers the case where no tabs
     * were built: then the type falls back to account.
     */
    private void selectInitialTab(boolean hasPhone, boolean hasMail) {
        if (mBinding.tl.getTabCount() > 0) {
            mBinding.tl.getTabAt(0).select();
            setLoginType(hasPhone ? 3 : (hasMail ? 2 : 1));
        } else {
            setLoginType(1);
        }

        // Restores saved identifiers only after the type is set, so the next button state reflects
        // both.
        restoreSavedAccounts(hasPhone, hasMail);
    }

    private void toggleAgree() {
        setAgree(!agreed);
    }

    private void setAgree(boolean agree) {
        agreed = agree;
        updateAgreeIcon();
        // The choice is also saved under the "agree" key in SPUtils.
        SPUtils.getInstance().put("agree", agree);
    }

    private void setPhoneCode(String countryCode) {
        phoneCode = countryCode;
        mBinding.tvPhoneCode.setText(countryCode);
    }

    /**
     * Shows only the input for the given type, opens the keyboard on it and rechecks the next
     * button.
     */
    private void setLoginType(int loginType) {
        this.loginType = loginType;
        mBinding.areaEtPhone.setVisibility(loginType == 3 ? View.VISIBLE : View.GONE);
        mBinding.etMail.setVisibility(loginType == 2 ? View.VISIBLE : View.GONE);
        mBinding.etAccount.setVisibility(loginType == 1 ? View.VISIBLE : View.GONE);
        if (loginType != 0) {
            // Any type other than 3 or 2 focuses the account field.
            View focusView = loginType == 3 ? mBinding.etPhone : (loginType == 2 ? mBinding.etMail : mBinding.etAccount);
            KeyboardUtils.showSoftInput(focusView);
        }
        updateNextButtonState();
    }

    private void restoreSavedAccounts(boolean hasPhone, boolean hasMail) {
        // Saved accounts are keyed by login type; the account field is always filled, while mail
        // and phone are filled only when their tabs exist.
        Map<Integer, String> accountsMap = AppSettings.getInstance().getLastLoginAccounts();
        mBinding.etAccount.setText(accountsMap.get(1));
        // Moves the cursor to the end of the restored text.
        mBinding.etAccount.setSelection(mBinding.etAccount.getText().toString().length());
        if (hasMail) {
            mBinding.etMail.setText(accountsMap.get(2));
            mBinding.etMail.setSelection(mBinding.etMail.getText().toString().length());
        }
        if (hasPhone) {
            mBinding.etPhone.setText(accountsMap.get(3));
            mBinding.etPhone.setSelection(mBinding.etPhone.getText().toString().length());
        }
        updateNextButtonState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh if no binding exists yet.
        if (mBinding != null) {
            updateBootInfoViews();
        }
    }

    private void onNextClick(View v) {
        String account = "";
        if (loginType == 3) {
            account = mBinding.etPhone.getText().toString();
        } else if (loginType == 2) {
            account = mBinding.etMail.getText().toString();
        } else {
            account = mBinding.etAccount.getText().toString();
        }
        // An empty value shows a toast naming the missing kind of identifier and stops.
        if (TextUtils.isEmpty(account)) {
            int resId = R.string.login_tips_empty_account;
            if (loginType == 3) {
                resId = R.string.login_tips_empty_phone;
            } else if (loginType == 2) {
                resId = R.string.login_tips_empty_mail;
            }
            ToastUtils.show(resId);
            return;
        }
        if (loginType == 3) {
            //验证手机是否有效性
            if (phoneCode.equals("+86") && !RegexUtils.isMobileExact(account)) {
                ToastUtils.show(R.string.login_tips_error_phone);
                return;
            }
        }

        if (loginType == 2) {
            //验证邮箱是否有效性
            if (!RegexUtils.isEmail(account)) {
                ToastUtils.show(R.string.login_tips_error_mail);
                return;
            }
        }

        if (loginType == 1) {
            // Accounts must be 6 to 16 characters inclusive; e.g. 5 characters is rejected and 16
            // is accepted.
            if (account.length() < 6 || account.length() > 16) {
                ToastUtils.show(R.string.login_account_lenght_error_tip);
                return;
            }
        }

        // The button stays disabled until the existence request succeeds or fails, which blocks
        // repeat submissions.
        setNextButtonEnabled(false);
        KeyboardUtils.hideSoftInput(this);
        // The typed account is saved in settings before the request is sent.
        AppSettings.getInstance().setLoginAccount(account);
        attemptLogin();
    }

    private void onAgreeClick(View v) {
        // Toggles only when the text view reports no selection at either end (both -1).
        if (mBinding.tvAgree.getSelectionStart() == -1 && mBinding.tvAgree.getSelectionEnd() == -1) {
            toggleAgree();
        }
    }

    private void onPhoneFocusChanged(View v, boolean hasFocus) {
        mBinding.areaEtPhone.setBackgroundResource(hasFocus ? R.drawable.bg_login_et_focused : R.drawable.bg_login_et_normal);
    }

    private void onPhoneCodeClick(View v) {
        Intent intent = new Intent(this, CountryCodeActivity.class);
        countryCodeLauncher.launch(intent);
    }

    private void openUserAgreement() {
        // Opens the web page with showType 1 and the current language id; the privacy page below
        // uses showType 2.
        WebViewActivity.start(this, 1, String.format("/?showType=1&lan=%s", LanguageManager.getInstance().getLanguageId()));
    }

    private void openPrivacyPolicy() {
        WebViewActivity.start(this, 1, String.format("/?showType=2&lan=%s", LanguageManager.getInstance().getLanguageId()));
    }


    private void updateBootInfoViews() {
        BootInfo bootInfoLatest = AppSettings.getInstance().getBootInfo();
        String enterpriseId = AppSettings.getInstance().getEnterpriseId();

        // Keeps the current project name when the latest boot info or its name is missing; the
        // server label is always set to the enterprise id.
        if (bootInfoLatest != null && bootInfoLatest.getConfigInfo() != null && !TextUtils.isEmpty(bootInfoLatest.getConfigInfo().getProjectName())) {
            String projectName = bootInfoLatest.getConfigInfo().getProjectName();
            mBinding.tvCompany.setText(projectName);
        }
        mBinding.tvServer.setText(enterpriseId);
    }


    private void attemptLogin() {
        // Once a lock stamp exists, five whole minutes since it reset the cancel count; e.g.
        // 299,999 ms gives 0 and no reset, 300,000 ms gives 1 and a reset.
        if (lockStartTime != 0) {
            long diffLock = System.currentTimeMillis() - lockStartTime;
            long lockMin = diffLock / (1000 * 60 * 5);
            if (lockMin > 0) {
                cancelCount = 0;
            }
        }
        // The existence check runs whether or not the window has passed.
        checkUserExists();
    }

    private void startRegisterFlow(boolean showSelectMode) {
        // Passing false registers with the current type, and adds the typed account when one was
        // read; the area code is sent only for phone.
        if (showSelectMode) {
            RegisterModeSelectActivity.launchWithLoginType(this, loginMethod);
        } else if (TextUtils.isEmpty(loginAccount)) {
            RegisterWithModeActivity.start2(LoginActivity.this, loginType);
        } else {
            RegisterWithModeActivity.startWithAccount(LoginActivity.this, loginType, loginAccount, loginType == 3 ? phoneCode : null);
        }
    }

    private void checkUserExists() {
        // Rereads the visible input, so loginAccount matches the value just validated in
        // onNextClick.
        if (loginType == 3) {
            loginAccount = mBinding.etPhone.getText().toString();
        } else if (loginType == 2) {
            loginAccount = mBinding.etMail.getText().toString();
        } else {
            loginAccount = mBinding.etAccount.getText().toString();
        }

        HttpExecutor.request(this, new UserPswExistApi().setLoginInfo(loginAccount)
                        .setLoginType(loginType == 3 ? 3 : loginType == 2 ? 2 : 1)
                        .setAreaCode(loginType == 3 ? phoneCode : null),
                new HttpCallback<HttpData<UserPswExistApi.Response>>(new HttpCallbackOptions<>()) {

                    @Override
                    public void onSucceed(HttpData<UserPswExistApi.Response> data) {
                        // Missing response data counts as no user and no password, so the register
                        // branch runs.
                        boolean accountExit = data.getData() != null && data.getData().isUserExit();
                        boolean passExit = data.getData() != null && data.getData().isPwdExit();
                        setNextButtonEnabled(true);
                        if (accountExit) {
                            // PassActivity gets the account, whether a password exists, the login
                            // type and, for phone only, the area code.
                            Intent i = new Intent(LoginActivity.this, PassActivity.class);
                            i.putExtra("account", loginAccount);
                            i.putExtra("passExit", passExit);
                            i.putExtra("loginType", loginType);
                            i.putExtra("countryCode", loginType == 3 ? phoneCode : null);
                            startActivity(i);
                        } else {
                            //注册方式 1：仅账号，2：仅邮箱，3：仅手机，4：邮箱和手机，5：账号或手机，6:账号或邮箱,7:账号、邮箱、手机
                            BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
                            // Without boot config the method returns silently: no popup, no toast,
                            // with the button already enabled again.
                            if (bootInfo == null || bootInfo.getConfigInfo() == null) {
                                return;
                            }
                            int registerAccountMethod = bootInfo.getConfigInfo().getRegisterMethod();
                            // Register method 7 allows all three kinds, so the popup is offered
                            // for any login type.
                            if (registerAccountMethod == 7) {
                                showRegisterPopup();
                                return;
                            }
                            switch (loginType) {
                                case 1:
                                    // Each type may register only when the register method
                                    // includes it; e.g. a mail login (2) is allowed for methods 2,
                                    // 6 and 4 and otherwise shows a toast.
                                    if (containsType(registerAccountMethod, 1, 5, 6)) {
                                        showRegisterPopup();
                                    } else {
                                        ToastUtils.show(R.string.login_account_not_exist);
                                    }
                                    break;
                                case 2:
                                    if (containsType(registerAccountMethod, 2, 6, 4)) {
                                        showRegisterPopup();
                                    } else {
                                        ToastUtils.show(R.string.business_code_50000);
                                    }
                                    break;
                                case 3:
                                    if (containsType(registerAccountMethod, 3, 5, 4)) {
                                        showRegisterPopup();
                                    } else {
                                        ToastUtils.show(R.string.business_code_50001);
                                    }
                                    break;
                            }

                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                        // A failed request re-enables the button so the user can retry; the
                        // failure is also logged.
                        setNextButtonEnabled(true);
                        DebugLogger.log("LoginActivity----------exist()----------onFail()-----" + e.getLocalizedMessage());
                    }
                });

    }

    /**
     * Linear scan over the varargs; returns false when no types are passed.
     */
    private boolean containsType(int value, int... types) {
        for (int val : types) {
            if (value == val) {
                return true;
            }
        }
        return false;
    }

}
