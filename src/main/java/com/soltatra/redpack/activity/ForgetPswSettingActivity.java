/*
 * Offers the identity checks available for resetting the wallet payment password and opens
 * FindPswActivity in the matching mode with the value prefilled. initView reads the stored user
 * info and shows only the options whose phone, mail or name is non-empty. Each click passes mode
 * 1, 2 or 3 along with its value and the region.
 */
package com.soltatra.redpack.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.im.readpack.R;
import com.soltatra.im.readpack.databinding.ActivityForgetPswSettingBinding;

import unnamed.AppSettings;

public class ForgetPswSettingActivity extends BaseActivity<ActivityForgetPswSettingBinding> {
    public String userPhone;
    public String userMail;
    public String userName;
    /**
     * Only filled when a phone number exists; otherwise it stays "" and that value is passed to
     * all three modes.
     */
    public String userRegion = "";

    private void onVerifyAccountClick(View v) {
        FindPswActivity.start3(this,1,userName,userRegion);
    }

    private void onVerifyEmailClick(View v) {
        FindPswActivity.start3(this,2,userMail,userRegion);
    }

    private void onVerifyPhoneClick(View v) {
        FindPswActivity.start3(this,3,userPhone,userRegion);
    }

    @Override
    public void onEvent() {
        click(mBinding.tvVerifyPhone, this::onVerifyPhoneClick);
        click(mBinding.tvVerifyEmail, this::onVerifyEmailClick);
        click(mBinding.tvVerifyAccount, this::onVerifyAccountClick);
    }

    public static void start (Context context){
        context.startActivity(new Intent(context,ForgetPswSettingActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_wallet_verify_title));
        // The user info is used without a null check, so it must already be stored before this
        // screen opens.
        UserInfoApi.UserInfo  user = AppSettings.getInstance().getUserInfo();
        userPhone = user.getUserPhone();
        userMail = user.getUserMail();
        userName = user.getUserName();
        boolean isShowTelVerify = !TextUtils.isEmpty(userPhone);
        boolean isShowEmailVerify = !TextUtils.isEmpty(userMail);
        boolean isShowAccountVerify = !TextUtils.isEmpty(userName);
        if (isShowTelVerify) {
            userRegion = user.getUserRegion();
        }
        mBinding.tvVerifyPhone.setVisibility(isShowTelVerify?View.VISIBLE:View.GONE);
        mBinding.tvVerifyEmail.setVisibility(isShowEmailVerify?View.VISIBLE:View.GONE);
        mBinding.tvVerifyAccount.setVisibility(isShowAccountVerify?View.VISIBLE:View.GONE);
    }
}
