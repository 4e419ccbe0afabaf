/*
 * Shows the nickname passed in, with the cursor at its end and a save button in the title bar.
 * Saving trims the text, refuses an empty result and sends it with the userUid extra; on success
 * the name goes back under the same key it arrived in.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.UpdateNicknameApi;
import com.soltatra.im.mine.databinding.ActivityModifyNicknameBinding;

import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ToastUtils;

/** Edits the nickname; saved on the server, the new one goes back in the "nickName" extra. */
public class ModifyNicknameActivity extends BaseActivity<ActivityModifyNicknameBinding> {

    public String userUid;

    public static Intent newIntent(Context context, String nickname, String userUid) {
        Intent intent = new Intent(context, ModifyNicknameActivity.class);
        intent.putExtra("nickName", nickname);
        intent.putExtra("userUid", userUid);
        return intent;
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.nickname_layout));
        userUid = getIntent().getStringExtra("userUid");
        String nickname = getIntent().getStringExtra("nickName");
        mBinding.etNickname.setText(nickname);
        // setSelection with the text length puts the cursor after the last character; a null
        // nickname extra gives length 0.
        mBinding.etNickname.setSelection(mBinding.etNickname.length());
        showRightTv(true);
        setRightTvText(getString(R.string.bt_save));
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, v -> finish());
        click(mTvRightSubTitle, this::onSaveClick);
    }

    private void onSaveClick(View view) {
        // Trimming turns a name of only spaces into an empty one, which the check below refuses;
        // for example '  Ann ' is sent and returned as 'Ann'.
        String nickname = mBinding.etNickname.getText().toString().trim();
        if (nickname.isEmpty()) {
            ToastUtils.show(R.string.nickname_empty);
            return;
        }
        HttpExecutor.submit(this, new UpdateNicknameApi().setNickname(nickname).setUserUid(userUid),
                new HttpCallback<HttpData<Object>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<Object> result) {
                        // The trimmed value is returned rather than the raw field text, so the
                        // caller gets exactly what was saved.
                        setResult(RESULT_OK, new Intent().putExtra("nickName", nickname));
                        finish();
                    }
                });
    }
}
