/*
 * Lets a user confirm their current password before they set a new one, and opens the new-password
 * screen only when the server accepts it. The title-bar Next button starts disabled and turns on
 * once the field has any text. Pressing it chains two requests: requestEncryptKey fetches a key,
 * then verifyPassword sends the key and the transformed password to the check endpoint. A true
 * result opens NewPwdActivity and closes this screen. False or null shows an error toast.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

import com.doo.lat.LatM;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.CheckPwdApi;
import com.soltatra.base.http.api.EncryptApi;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.databinding.ActivityOriginPwdBinding;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.InputTextWatcher;
import unnamed.PasswordInputFilter;
import unnamed.ToastUtils;

public class OriginPwdActivity extends BaseActivity<ActivityOriginPwdBinding> {

    /**
     * Read from the "userId" extra in initView, sent as the user UID in the password check, and
     * passed on to NewPwdActivity.
     */
    public String userId;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, OriginPwdActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        setTitle(getString(R.string.mine_origin_pwd_title));
        showRightTv(true);

        mTvRightSubTitle.setBackgroundResource(R.drawable.selector_title_right_btn);
        mTvRightSubTitle.setTextColor(ContextCompat.getColor(this,R.color.text_color_white));
        setRightTvText(getString(R.string.mine_next));
        setRightTvTextSize(14);
        // Starts disabled; onInputChanged turns it on once the field holds any text.
        mTvRightSubTitle.setEnabled(false);

        mBinding.originPwdEdt.setFollowInput(true);
        mBinding.originPwdEdt.showClear(false);
        mBinding.originPwdEdt.setHint(getString(R.string.mine_origin_pwd_hint));
        // Caps input at 16 characters and applies PasswordInputFilter; setFilters replaces any
        // filters the EditText already had.
        mBinding.originPwdEdt.getEditText().setFilters(new InputFilter[]{
                new InputFilter.LengthFilter(16),
                new PasswordInputFilter()
        });
        // Runs after the white colour set above, so the colour for the disabled state is what
        // shows at start.
        updateRightTextColor();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mTvRightSubTitle, this::onConfirmClick);
        mBinding.originPwdEdt.setInputChangeListener(this::onInputChanged);
        EditText editText = mBinding.originPwdEdt.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new InputTextWatcher(editText));
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onConfirmClick(View view) {
        String password = mBinding.originPwdEdt.getPassword();
        requestEncryptKey(password);
    }

    /**
     * First of two chained requests: it fetches a key with no loading indicator, and on success
     * hands that key and the unchanged password to verifyPassword. No onFail is overridden here,
     * so a failed key request never reaches the check.
     */
    public final void requestEncryptKey(final String password) {
        HttpExecutor.executeNoLoading(this, new EncryptApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<String> result) {
                verifyPassword(password, result.getData());
            }
        });
    }

    public final void verifyPassword(String password, String encryptKey) {
        // The key is put in front of the raw password before the result goes through LatM's ep;
        // the same key is also sent in the request.
        String originPwd = LatM.getInstance().ep(this, encryptKey + password);
        HttpExecutor.execute(this, new CheckPwdApi()
                .setEncryptKey(encryptKey)
                .setPassword(originPwd)
                .setUserUid(userId), new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                Boolean checkResult = result.getData();
                // A null result is treated like false and shows the error toast.
                if (checkResult != null && checkResult) {
                    NewPwdActivity.start(OriginPwdActivity.this,userId);
                    // Finishing removes this screen, so going back from the new-password screen
                    // does not land here again.
                    OriginPwdActivity.this.finish();
                } else {
                    ToastUtils.show(R.string.mine_origin_pwd_error);
                }
            }

            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e);
            }
        });

    }

    private void onInputChanged(String text) {
        // Any non-empty text turns Next on; no minimum length is checked here.
        mTvRightSubTitle.setEnabled(!TextUtils.isEmpty(text));
        updateRightTextColor();
    }

    public final void updateRightTextColor() {
        if (mTvRightSubTitle.isEnabled()) {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_ffffff));
        } else {
            mTvRightSubTitle.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff_666666));
        }
    }


}
