/*
 * Security settings screen with three entries: change the login password, the local pattern lock,
 * and a server-side device security code. The pattern-lock state is read locally through
 * PatternLockUtils. The device-code state comes from loadUserInfo, which also saves the fetched
 * user info and pushes the name, nickname and avatar to ImManager. When a feature is already on, a
 * click opens a bottom menu; when it is off, the setup screen opens. Screens launched through the
 * result launchers refresh the matching label on RESULT_OK. The password entry first asks the
 * server whether a password exists and picks the original-password or new-password screen.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.activity.PatternLockActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.http.api.UserPswExistApi;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.databinding.ActivitySecuritySettingBinding;

import unnamed.AppSettings;
import unnamed.AvatarActionListener;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.PatternLockUtils;
import unnamed.PopupBuilder;

public class SecurityActivity extends BaseActivity<ActivitySecuritySettingBinding> {

    public String userId;

    /**
     * Read from PatternLockUtils for userId at start and again after a successful pattern-lock
     * result; it decides whether a click opens the menu or the setup screen.
     */
    public boolean hasPatternLock;

    /**
     * Stays false until loadUserInfo succeeds, so a click before that opens the setup screen.
     */
    public boolean hasDeviceSecurityCode;//有设备锁

    public String userName;

    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, SecurityActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        userId = getIntent().getStringExtra("userId");
        userName = AppSettings.getInstance().getLoginInfo().getUserName();
        setTitle(getString(R.string.mine_security_setting_title));
        hasPatternLock = PatternLockUtils.hasPatternLock(userId);
        mBinding.patternLockStatusTv.setText(getString(hasPatternLock ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
        loadUserInfo();
    }

    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.securitySettingModifyTv, this::onModifyClick);
        click(mBinding.patternLockLl, this::onPatternLockClick);
        click(mBinding.deviceSecurityLl, this::onDeviceSecurityClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onModifyClick(View view) {
        checkPasswordExists();
    }

    /**
     * Launchers are created as field initializers, so they are registered before the activity
     * starts, as the activity-result API requires. Each callback acts only on RESULT_OK.
     */
    public final ActivityResultLauncher<Intent> patternLockLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPatternLockResult);

    public final ActivityResultLauncher<Intent> deviceSecurityCodeLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onDeviceSecurityResult);

    //是否关闭设备锁
    public final ActivityResultLauncher<Intent> closeDeviceSecurityLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCloseDeviceSecurityResult);

    /**
     * The label is not set locally; the server state is reloaded, so it shows whatever the server
     * now reports.
     */
    private void onCloseDeviceSecurityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            loadUserInfo();
        }
    }

    private void onDeviceSecurityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            loadUserInfo();
        }
    }

    private void onPatternLockResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            // Reads the local pattern state again instead of relying on the result's contents;
            // this covers both the setup flow and the 104 flow.
            hasPatternLock = PatternLockUtils.hasPatternLock(userId);
            mBinding.patternLockStatusTv.setText(getString(hasPatternLock ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));
        }
    }

    private void onPatternLockClick(View view) {
        if (hasPatternLock) {
            showPatternMenu();
        } else {
            // No pattern yet: opens PatternLockActivity with the value 100 and waits for its
            // result.
            patternLockLauncher.launch(PatternLockActivity.createIntent(this, 100));
        }
    }

    private void onDeviceSecurityClick(View view) {
        if (hasDeviceSecurityCode) {//修改
            showDeviceSecurityMenu();
        } else {//设置
            deviceSecurityCodeLauncher.launch(DeviceSecurityCodeActivity.createIntent(this));
        }

    }

    public final void showDeviceSecurityMenu() {
        new PopupBuilder.Builder(this).setCancelable(true).setOutsideCancelable(true)
                .setShowDivider(false).setAnimated(true).setItems("", new String[]
                        {StringUtils.getString(R.string.mine_modify_device_security_code_tips),
                                StringUtils.getString(R.string.mine_close_device_security_code_tips)
                        }, null, -1, new AvatarActionListener() {
                    @Override
                    public void onItemSelected(int position, final String s) {
                        // Position 0 starts the modify screen with no result callback, so the
                        // label is not refreshed after it. Any other position goes through the
                        // close launcher, which reloads on RESULT_OK.
                        if (position == 0) {
                            ModifyDeviceSecurityActivity.start(SecurityActivity.this);
                        } else {
                            closeDeviceSecurityLauncher.launch(CloseDeviceSecurityCodeActivity.createIntent(SecurityActivity.this));
                        }
                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    public final void showPatternMenu() {
        new PopupBuilder.Builder(this).setCancelable(true).setOutsideCancelable(true)
                .setShowDivider(false).setAnimated(true).setItems("", getResources().getStringArray(R.array.mine_pattern_operation), null, -1, new AvatarActionListener() {
                    @Override
                    public void onItemSelected(int position, final String s) {
                        // Position 0 starts the pattern screen with 101 and no result callback.
                        // Other positions use 104 through the launcher, so hasPatternLock is read
                        // again on RESULT_OK.
                        if (position == 0) {
                            PatternLockActivity.start(SecurityActivity.this, 101);
                        } else {
                            patternLockLauncher.launch(PatternLockActivity.createIntent(SecurityActivity.this, 104));
                        }

                    }
                }, R.layout.pop_bottom_list, R.layout.pop_bottom_list_item).show();
    }

    public final void checkPasswordExists() {
        // Asks by the logged-in user name, with login type 1 and no area code.
        HttpExecutor.execute(this, new UserPswExistApi().setLoginInfo(userName).setLoginType(1).setAreaCode(null), new HttpCallback<HttpData<UserPswExistApi.Response>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<UserPswExistApi.Response> result) {
                // A null payload counts as no password, which sends the user to set a new one.
                boolean pswExists = result.getData() != null && result.getData().isPwdExit();

                if (pswExists) {
                    OriginPwdActivity.start(SecurityActivity.this, userId);
                } else {
                    NewPwdActivity.start(SecurityActivity.this, userId);
                }
            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
                // After the default failure handling runs, the user is sent to the
                // original-password screen.
                OriginPwdActivity.start(SecurityActivity.this, userId);
            }
        });
    }

    public final void loadUserInfo() {
        HttpExecutor.execute(this, new UserInfoApi().setUserUid(userId), new HttpCallback<HttpData<UserInfoApi.UserInfo>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> result) {
                if (result.getData() == null) {
                    return;
                }
                hasDeviceSecurityCode = result.getData().isHasSecurityCode();
                // The device-lock label reuses the pattern-lock open and closed strings.
                mBinding.deviceSecurityTv.setText(getString(hasDeviceSecurityCode ? R.string.mine_pattern_lock_open : R.string.mine_pattern_lock_close));

                // The info is saved first and then read back from AppSettings, so ImManager gets
                // the stored copy; the null check covers a read that returns nothing.
                AppSettings.getInstance().setUserInfo(result.getData());
                UserInfoApi.UserInfo info = AppSettings.getInstance().getUserInfo();
                if (info != null) {
                    String userName = info.getUserName();
                    String nickname = info.getNickname();
                    String avatar = info.getAvatar();
                    ImManager.getInstance().updateUserInfo(userName, nickname, avatar);
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }
}
