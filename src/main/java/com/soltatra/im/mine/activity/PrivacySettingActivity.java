/*
 * Shows and changes the user's online-status visibility setting with one switch. initView first
 * sets the switch from the cached user info, then fetches fresh info; if the server value differs,
 * it updates the cache and the switch. Flipping the switch sends an update request. On failure the
 * switch goes back; on success the cache stores 1 or 0. Each programmatic setChecked runs with the
 * listener detached, so only user flips send requests.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;

import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.UserInfoApi;
import com.soltatra.base.view.custom.button.SwitchButton;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.api.ShowOffLineStatusApi;
import com.soltatra.im.mine.databinding.ActivityPrivacySettingBinding;

import unnamed.AppSettings;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;

public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding> {
    public static void start(Context context) {
        context.startActivity(new Intent(context, PrivacySettingActivity.class));
    }

    @Override
    public void initView() {
        setTitle(getString(R.string.mine_privacy_setting_title));
        final UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
        // Cached value; only 1 shows the switch as on, and any other value shows it off.
        final int currentShowOfflineStatus = userInfo.getShowOfflineStatus();
        mBinding.mineOnlineSwitch.setChecked(currentShowOfflineStatus == 1);
        HttpExecutor.execute(this, new UserInfoApi().setUserUid(userInfo.getUserUid()), new HttpCallback<HttpData<com.soltatra.base.http.api.UserInfoApi.UserInfo>>(new HttpCallbackOptions<>()) {
            @Override
            public void onSucceed(HttpData<UserInfoApi.UserInfo> result) {
                int newShowOfflineStatus = result.getData().getShowOfflineStatus();
                // The cache and the switch are touched only when the fetched value differs from
                // the cached one.
                if (currentShowOfflineStatus != newShowOfflineStatus) {
                    userInfo.setShowOfflineStatus(newShowOfflineStatus);
                    AppSettings.getInstance().setUserInfo(userInfo);
                    // The listener comes off before setChecked and goes back on after it, so this
                    // programmatic change does not call onSwitchChanged and send an update
                    // request.
                    detachSwitchListener();
                    mBinding.mineOnlineSwitch.setChecked(newShowOfflineStatus == 1);
                    bindSwitchListener();
                }
            }

            @Override
            public void onFail(Exception e) {
            }
        });
    }

    @Override
    public void onEvent() {
        // Bound here, after initView has set the switch from the cache, so that initial setChecked
        // sends nothing.
        bindSwitchListener();
    }

    public final void bindSwitchListener() {
        mBinding.mineOnlineSwitch.setOnCheckedChangeListener(this::onSwitchChanged);
    }

    private void onSwitchChanged(SwitchButton button, boolean isChecked) {
        updateShowOfflineStatus(isChecked);
    }

    public final void updateShowOfflineStatus(boolean showOffline) {
        ShowOffLineStatusApi api = new ShowOffLineStatusApi();
        api.setUserUid(AppSettings.getInstance().getLoginInfo().getUserUID());
        HttpExecutor.execute(this, api, new HttpCallback<HttpData<Boolean>>(new HttpCallbackOptions<>()) {
            @Override
            public void onFail(Exception e) {
                HttpExceptionHandler.resolveException(e);
                detachSwitchListener();
                // Sets the switch to the opposite of the requested state, again with the listener
                // detached so the revert does not send another request.
                mBinding.mineOnlineSwitch.setChecked(!showOffline);
                bindSwitchListener();
            }

            @Override
            public void onSucceed(HttpData<Boolean> result) {
                com.soltatra.base.http.api.UserInfoApi.UserInfo userInfo = AppSettings.getInstance().getUserInfo();
                // The cache stores checked as 1 and unchecked as 0, which matches the == 1 test in
                // initView.
                userInfo.setShowOfflineStatus(showOffline ? 1 : 0);
                AppSettings.getInstance().setUserInfo(userInfo);
            }
        });
    }

    public final void detachSwitchListener() {
        mBinding.mineOnlineSwitch.setOnCheckedChangeListener(null);
    }
}
