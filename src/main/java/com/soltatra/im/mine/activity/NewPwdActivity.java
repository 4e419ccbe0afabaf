/*
 * Lets the user set a new password by typing it twice. The submit button is enabled only while
 * both fields are non-empty. Tapping it checks minimum length, the PasswordChecker rule and that
 * the two entries match, in that order. It then fetches an encryption key from EncryptApi, digests
 * the key followed by the password through LatM, and sends the digest, the key and the user id
 * with UpdatePwdApi. A true response shows a success toast and restarts the app.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.doo.lat.LatM;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.EncryptApi;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.UpdatePwdApi;
import com.soltatra.im.mine.databinding.ActivityNewPwdBinding;

import unnamed.AppRestarter;
import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.InputTextWatcher;
import unnamed.PasswordChecker;
import unnamed.PasswordInputFilter;
import unnamed.ToastUtils;

public class NewPwdActivity extends BaseActivity<ActivityNewPwdBinding> {

    /**
     * 用户id
     */
    public String userId;

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mTvRightSubTitle, this::onSubmitClick);

        // Both fields call refreshSubmitState on each change, so the button's enabled state and
        // colour follow the current input.
        mBinding.newPwdEdt.setInputChangeListener(this::onNewPwdInputChanged);
        mBinding.newPwdAgainEdt.setInputChangeListener(this::onAgainInputChanged);

        //设置textWatcher
        final EditText et1 = mBinding.newPwdEdt.getEditText();
        if (et1 != null) {
            // The fields also get newPwdWatcher and newPwdAgainWatcher in initView, so each
            // EditText ends up with more than one text watcher.
            final InputTextWatcher textWatcher = new InputTextWatcher(et1);
            et1.addTextChangedListener(textWatcher);
        }

        final EditText et2 = mBinding.newPwdAgainEdt.getEditText();
        if (et2 != null) {
            final InputTextWatcher textWatcher = new InputTextWatcher(et2);
            et2.addTextChangedListener(textWatcher);
        }
    }

    @Override
    public void initView() {

        // The id from start(); sent as the user uid in the password update request.
        userId = getIntent().getStringExtra("userId");

        setTitle(getString(R.string.mine_new_pwd_title));
        showRightTv(true);
        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.text_color_white));
        setRightTvText(getString(R.string.mine_complete));
        setRightTvTextSize(14);
        // The button starts disabled and greyed out until both fields have text.
        mTvRightSubTitle.setEnabled(false);
        updateSubmitButtonColor();


        mBinding.newPwdEdt.setFollowInput(true);
        mBinding.newPwdEdt.showClear(false);
        mBinding.newPwdEdt.setHint(getString(R.string.mine_new_pwd_hint));

        mBinding.newPwdAgainEdt.setFollowInput(true);
        mBinding.newPwdAgainEdt.showClear(false);
        mBinding.newPwdAgainEdt.setHint(getString(R.string.mine_new_pwd_again_hint));

        //密码的长度需要6-16位
        mBinding.newPwdEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new PasswordInputFilter()});
        // LengthFilter caps input at 16 characters, so the submit path only needs to check the
        // lower bound of 6. Only the first field has a focus check; the second is compared to the
        // first at submit.
        mBinding.newPwdAgainEdt.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(16), new PasswordInputFilter()});

        mBinding.newPwdEdt.getEditText().addTextChangedListener(newPwdWatcher);
        // When the first field loses focus, its trimmed text is checked: a length outside 6 to 16
        // shows the length tip, for example 5 characters; otherwise a rule failure shows the rule
        // tip; otherwise the tip is hidden.
        mBinding.newPwdEdt.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    String input = mBinding.newPwdEdt.getEditText().getText().toString().trim();
                    if (input.length() < 6 || input.length() > 16) {
                        mBinding.tvTips.setVisibility(View.VISIBLE);
                        mBinding.tvTips.setText(getString(R.string.str_new_pwd_hint_length));
                    } else {
                        boolean isRight = PasswordChecker.matchesRule(input);
                        if (!isRight) {
                            mBinding.tvTips.setVisibility(View.VISIBLE);
                            mBinding.tvTips.setText(getString(R.string.str_new_pwd_hint_role));
                        } else {
                            mBinding.tvTips.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });

        mBinding.newPwdAgainEdt.getEditText().addTextChangedListener(newPwdAgainWatcher);


        // Picks the rule description from boot config; without boot or config info the text set in
        // the layout is kept.
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        if (bootInfo != null && bootInfo.getConfigInfo() != null) {
            boolean checkEnglishSymbol = bootInfo.getConfigInfo().isCheckEnglishSymbol();
            mBinding.tvTipsPsd.setText(getString(checkEnglishSymbol ? com.soltatra.login.R.string.business_code_40066 : com.soltatra.login.R.string.business_code_40044));
        }
    }

    //去掉不允许输入的字符，并将光标移至文本末尾
    public TextWatcher newPwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The inserted chunk is s[start, start+count); deletions give an empty chunk and are
            // skipped. If the chunk is rejected, String.replace removes every occurrence of it
            // from the whole text, so a rejected "X" turns "aXbX" into "ab". The cursor then moves
            // to the end. The setText call fires this watcher again with the whole new text as the
            // inserted chunk.
            final String changeStr = s.subSequence(start, count + start).toString();
            if (!TextUtils.isEmpty(changeStr)) {
                if (!PasswordChecker.isAllowedInput(changeStr)) {
                    String tempStr = s.toString().replace(changeStr, "");
                    mBinding.newPwdEdt.getEditText().setText(tempStr);
                    mBinding.newPwdEdt.getEditText().setSelection(mBinding.newPwdEdt.getEditText().getText().length());
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    //去掉不允许输入的字符，并将光标移至文本末尾
    public TextWatcher newPwdAgainWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Same filtering as newPwdWatcher, applied to the confirmation field.
            final String changeStr = s.subSequence(start, count + start).toString();
            if (!TextUtils.isEmpty(changeStr)) {
                if (!PasswordChecker.isAllowedInput(changeStr)) {
                    String tempStr = s.toString().replace(changeStr, "");
                    mBinding.newPwdAgainEdt.getEditText().setText(tempStr);
                    mBinding.newPwdAgainEdt.getEditText().setSelection(mBinding.newPwdAgainEdt.getEditText().getText().length());
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 更新按钮颜色
     */
    public final void updateSubmitButtonColor() {
        // Must be called after every setEnabled change, because the colour is read from the
        // current enabled state.
        if (mTvRightSubTitle.isEnabled()) {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        } else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_666666));
        }
    }

    private void onNewPwdInputChanged(String input) {
        refreshSubmitState();
    }

    private void onAgainInputChanged(String input) {
        refreshSubmitState();
    }

    private void onSubmitClick(View view) {
        final String newPwd = mBinding.newPwdEdt.getPassword();
        final String againPwd = mBinding.newPwdAgainEdt.getPassword();
        validatePassword(newPwd, againPwd);
    }

    /**
     * 验证密码
     */
    public final void validatePassword(String newPwd, String againPwd) {
        // This length check uses the untrimmed text from getPassword, unlike the trimmed check in
        // the focus listener.
        if (newPwd.length() < 6) {
            ToastUtils.showRes(R.string.min_pwd_length_valite);
            return;
        }
        boolean isRight = PasswordChecker.matchesRule(newPwd);

        if (!isRight) {
            ToastUtils.showRes(R.string.str_new_pwd_hint_role);
            return;
        }

        if (!TextUtils.equals(newPwd, againPwd)) {
            ToastUtils.showRes(R.string.mine_pwd_inconsistent);
            return;
        }

        // Reached only when all three checks pass.
        requestEncryptKey(newPwd);
    }

    public final void requestEncryptKey(String password) {
        // Only the success path is handled here; the fetched key is passed on to updatePassword
        // through submitPassword.
        HttpExecutor.fetch(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> data) {
                submitPassword(NewPwdActivity.this, password, data.getData());
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }


    /**
     * 启动活动
     */
    public static void start(Context context, String userId) {
        final Intent intent = new Intent(context, NewPwdActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    public final void refreshSubmitState() {
        // Enabled only when neither field is empty; length and rule checks wait until submit.
        boolean canSubmit = !TextUtils.isEmpty(mBinding.newPwdEdt.getPassword())
                && !TextUtils.isEmpty(mBinding.newPwdAgainEdt.getPassword());
        mTvRightSubTitle.setEnabled(canSubmit);
        updateSubmitButtonColor();
    }

    public static void submitPassword(NewPwdActivity activity, String password, String encryptKey) {
        activity.updatePassword(password, encryptKey);
    }

    public final void updatePassword(String password, String encryptKey) {
        // The digest covers the key followed by the password, and the same key is sent alongside
        // it in the request.
        String epDigest = LatM.getInstance().ep(this, encryptKey + password);
        HttpExecutor.submit(this,
                new UpdatePwdApi()
                        .setEncryptKey(encryptKey)
                        .setPassword(epDigest)
                        .setUserUid(userId),
                new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Boolean> data) {
                        hideDialog();
                        // A null or false response counts as failure and shows the generic failure
                        // toast.
                        if (data.getData() == null || !data.getData()) {
                            ToastUtils.show(getString(R.string.common_operate_fail));
                            return;
                        }

                        ToastUtils.show(getString(R.string.mine_change_pwd_success));
                        // After a successful change the app is restarted through AppRestarter.
                        AppRestarter.getInstance().getHandler().restart(NewPwdActivity.this);
                    }

                    @Override
                    public void onFail(Exception e) {
                        hideDialog();
                        HttpExceptionHandler.resolveException(e);
                    }
                }
        );
    }


}
