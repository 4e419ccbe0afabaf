/*
 * Screen for creating a team from a name, a verification code and a default-team switch. onEvent
 * wires the random and save buttons plus text watchers: edits to either field recompute whether
 * save is enabled, and edits to the code clear any shown code error. Saving validates input
 * locally and then sends TeamCreateApi. On success the screen returns RESULT_OK with an updateInfo
 * extra; if the server rejects the code, the error is shown inline through showCodeError. The
 * random button fetches a code and writes it into the code field, which fires the same watchers.
 */
package com.soltatra.im.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import blog.app.res.R;

import cn.soltatra.im.databinding.ActivityTeamCreateBinding;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.TeamCreateApi;
import com.soltatra.base.http.api.TeamGetRandomCodeApi;
import com.soltatra.base.http.exception.ResultException;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;

public class TeamCreateActivity extends BaseActivity<ActivityTeamCreateBinding> {
    @Override
    public void initView() {
        setupTitle();
    }

    /**
     * Sets the title, then clears the background of mFlRoot, the root container provided by the
     * base activity.
     */
    public final void setupTitle() {
        setTitle(getString(R.string.team_create_title));
        mFlRoot.setBackground(null);
    }

    @Override
    public void onEvent() {
        click(mBinding.btRandom, this::onRandomClick);
        click(mBinding.btSave, this::onSaveClick);
        mBinding.etInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton();
            }
        });
        mBinding.etInputVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change to the code hides an earlier server rejection, including text written
                // by requestRandomCode.
                showCodeError(null);
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton();
            }
        });
    }

    private void onRandomClick(View v) {
        requestRandomCode();
    }

    /**
     * Checks run in order and stop at the first failure, each with its own toast. A code such as
     * "abc" passes the empty check but fails the length check because 3 < 4. The save button's
     * enabled state only tests emptiness, so the length rule is enforced only here.
     */
    private void onSaveClick(View v) {
        String name = mBinding.etInputName.getText().toString();
        String code = mBinding.etInputVerificationCode.getText().toString();
        boolean isDefault = mBinding.sbTop.isChecked();

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(R.string.team_name_empty_tip);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.team_verification_code_empty_tip);
            return;
        }
        if (code.length() < 4) {
            ToastUtils.show(R.string.team_verification_code_length_tip);
            return;
        }

        createTeam(name, code, isDefault);
    }

    public final void createTeam(String name, String code, boolean isDefault) {
        // The loading dialog shown here is hidden in both the success and failure callbacks.
        showLoadingDialog("");
        HttpExecutor.request(this, new TeamCreateApi()
                .setTeamName(name)
                .setInviteCode(code)
                .setIsDefaultTeam(isDefault ? 1 : 0)
                , new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<String> result) {
                        hideDialog();
                        // The response data is not read. The launcher receives RESULT_OK with
                        // updateInfo set to true, and the screen closes.
                        Intent intent = new Intent();
                        intent.putExtra("updateInfo", true);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }

                    @Override
                    public void onFail(Exception ex) {
                        // The base callback's failure handling runs first. The inline error is
                        // added only for a ResultException carrying the rejection code; other
                        // failures leave the code field unchanged.
                        super.onFail(ex);
                        hideDialog();
                        if (ex instanceof ResultException){
                            HttpData data = ((ResultException) ex).getHttpData();
                            // 42016: the server rejected the verification code
                            if (data.getCode() == 42016){
                                showCodeError(getString(R.string.team_verification_code_invalid));
                            }
                        }
                    }
                });
    }

    /**
     * A null or empty error restores the normal background and hides and empties the error text;
     * any other string switches to the error background and shows that text.
     */
    public final void showCodeError(String error) {
        if (TextUtils.isEmpty(error)) {
            mBinding.areaInputVerificationCode.setBackgroundResource(R.drawable.bg_ac_team_create_et_normal);
            mBinding.tvVerificationCodeError.setVisibility(View.GONE);
            mBinding.tvVerificationCodeError.setText("");
        } else {
            mBinding.areaInputVerificationCode.setBackgroundResource(R.drawable.bg_ac_team_create_et_error);
            mBinding.tvVerificationCodeError.setVisibility(View.VISIBLE);
            mBinding.tvVerificationCodeError.setText(error);
        }
    }

    /**
     * Save is enabled only when both fields hold at least one character; this runs after every
     * edit to either field.
     */
    public final void updateSaveButton() {
        boolean nameIsEmpty = TextUtils.isEmpty(mBinding.etInputName.getText());
        boolean codeIsEmpty = TextUtils.isEmpty(mBinding.etInputVerificationCode.getText());

        mBinding.btSave.setEnabled(!nameIsEmpty && !codeIsEmpty);
    }

    public final void requestRandomCode() {
        showLoadingDialog("");
        HttpExecutor.request(this, new TeamGetRandomCodeApi(), new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            @Override
            public void onFail(Exception ex) {
                super.onFail(ex);
                hideDialog();
            }

            @Override
            public void onSucceed(HttpData<String> result) {
                hideDialog();
                // Setting the text fires the code field's watchers, so any shown error is cleared
                // and the save button is re-evaluated.
                mBinding.etInputVerificationCode.setText(result.getData());
            }
        });
    }

    /**
     * Starting through the launcher lets the caller's result callback receive the RESULT_OK intent
     * set after a successful creation.
     */
    public static void launchActivity(Context context, ActivityResultLauncher<Intent> launcher) {
        Intent intent = new Intent(context, TeamCreateActivity.class);
        launcher.launch(intent);
    }
}
