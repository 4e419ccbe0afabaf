/*
 * Shows and edits the user's system settings: three notification switches, cache size and
 * clearing, language, about, logout, account cancellation and a brand-specific keep-alive guide.
 * Each switch change is sent to the server first. Only when the request succeeds is the value
 * stored in AppSettings under the user id and pushed to the IM SDK settings. When it fails, the
 * switch is flipped back with its listener detached. Clearing the cache and logging out each start
 * from a confirm popup and finish in ClearCacheCallback and LogoutCallback.
 */
package com.soltatra.im.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.base.view.custom.CustomPopup;
import com.soltatra.base.view.custom.button.SwitchButton;
import com.soltatra.base.view.web.WebViewActivity;
import com.soltatra.im.mine.R;
import com.soltatra.im.push.PushManager;
import com.soltatra.im.mine.api.LogoutApi;
import com.soltatra.im.mine.api.UpdateSystemSettingApi;
import com.soltatra.im.mine.databinding.ActivitySystemSettingBinding;

import unnamed.BrandUtils;
import unnamed.CacheUtils;
import unnamed.AppSettings;
import unnamed.EnterpriseManager;
import unnamed.AppLogger;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.ImManager;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

/**
 * 系统设置中心
 */
public class SystemSettingActivity extends BaseActivity<ActivitySystemSettingBinding> {

    /**
     * Both values come from the launch intent in initView; userId keys every AppSettings read and
     * write and is sent with each request.
     */
    public String token,userId;

    public final void bindVoiceSwitchListener() {
        mBinding.mineVoiceSwitch.setOnCheckedChangeListener(this::onVoiceSwitchChanged);
    }

    /**
     * The extra keys "token" and "userId" must match the ones initView reads back.
     */
    public static void start(Context context, String loginToken, String userId) {
        Intent starter = new Intent(context, SystemSettingActivity.class);
        starter.putExtra("token", loginToken);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    private void onUnsubscribeClick(View v) {
        VerPassActivity.start(this, userId);
    }

    private void logout() {
        // The push token is deleted before the logout request goes out. LogoutCallback restarts
        // the app on success or failure, so this step is not tied to the server's answer.
        PushManager.getInstance().deletePushToken(userId);
        LogoutApi logoutApi = new LogoutApi();
        logoutApi.setTokenLogin(token);
        logoutApi.setUserUid(userId);
        HttpExecutor.request(this, logoutApi, new LogoutCallback(this, new HttpCallbackOptions<>()));
    }

    public final void bindShockSwitchListener() {
        mBinding.mineShockSwitch.setOnCheckedChangeListener(this::onShockSwitchChanged);
    }

    private void onLogoutClick(View v) {
        showLogoutPopup(); // 显示退出登录确认弹窗
    }

    private void clearCache() {
        // 显示加载框
        showLoadingDialog("");

        // 清除企业数据
        EnterpriseManager.getInstance().leaveEnterprise(false);

        ClearCacheCallback callback = new ClearCacheCallback(this);
        // 清除所有缓存
        CacheUtils.clearAllCache(this, callback);
    }

    @Override
    public void initView() {
        // 设置标题
        setTitle(getString(R.string.mine_system_setting_title));
        // 从Intent获取传递的参数
        token = getIntent().getStringExtra("token");
        userId = getIntent().getStringExtra("userId");

        // 从配置管理器获取开关状态
        boolean openNotify = AppSettings.getInstance().isOpenNotify(userId);
        // Each switch starts from the value stored for this user id.
        boolean openVoice = AppSettings.getInstance().isOpenVoice(userId);
        boolean openShock = AppSettings.getInstance().isOpenShock(userId);

        // 设置开关状态
        mBinding.mineNotifySwitch.setChecked(openNotify);
        mBinding.mineVoiceSwitch.setChecked(openVoice);
        mBinding.mineShockSwitch.setChecked(openShock);

        // 刷新缓存大小
        refreshCacheSize();

        // The guide tip is filled once here from the device brand.
        updateBrandGuideTip();
    }

    private void onLanguageClick(View v) {
        LanguageSelectActivity.start(this);
    }

    public final void unbindShockSwitchListener(){
        mBinding.mineShockSwitch.setOnCheckedChangeListener(null);
    }

    private void onAboutUsClick(View v) {
        AboutUsActivity.start(this);
    }

    /**
     * 打开保活设置指引页面
     */
    public final void openGuidePage() {

        // The guide URL comes from the stored boot configuration. A missing configuration, a
        // missing config section or an empty URL all log, show the invalid-link toast and open
        // nothing.
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();

        if (bootInfo == null || bootInfo.getConfigInfo() == null) {
            AppLogger.log("guideUrl获取异常 BootInfo 或 ConfigInfo 为空");
            ToastUtils.show(StringUtils.getString(R.string.chat_link_toast_url_invalid));
            return;
        }

        String guideUrl = bootInfo.getConfigInfo().getAndroidKeppliveUrl();
        if (TextUtils.isEmpty(guideUrl)) {
            AppLogger.log("guideUrl获取异常 guideUrl为空");
            ToastUtils.show(StringUtils.getString(R.string.chat_link_toast_url_invalid));
            return;
        }

        // guideUrl is kept out of the format pattern, and the parameters join with '&' when it
        // already has a query string. For example, "guide" with manufacturer "xiaomi" on SDK 33 gives
        // "guide?company=xiaomi&version=33".
        String encodedName = BrandUtils.getManufacturer();

        // 拼接 URL，添加必要参数
        String finalUrl = guideUrl + (guideUrl.contains("?") ? "&" : "?") + String.format(
                "company=%s&version=%d",
                encodedName,
                Build.VERSION.SDK_INT
        );

         // The web page is opened with the built URL; the 1 is passed through to WebViewActivity
         // as given.
         WebViewActivity.start(this, 1, finalUrl);
    }

    /**
     * The voice switch maps to type 1 in updateSetting.
     */
    private void onVoiceSwitchChanged(SwitchButton button, boolean isChecked) {
        updateSetting(isChecked, 1);
    }

    public final void showClearCachePopup(){
        // 创建一个自定义弹窗
        CustomPopup customPopup = new CustomPopup(this,getResources().getString(R.string.mine_clear_immediate),getResources().getString(R.string.mine_clear_cache),getResources().getString(R.string.mine_clear_cache_tip));
        new PopupBuilder.Builder(this)
                .hasShadowBg(false)   // 无需阴影
                .asCustom(customPopup)
                .show();
        // Confirming the popup runs clearCache; closing it without confirming leaves the cache
        // untouched.
        customPopup.setOnConfirmClickListener(this::clearCache);
    }

    private void onClearCacheClick(View v) {
        showClearCachePopup();
    }



    public final void showLogoutPopup(){
        // 创建一个自定义弹窗
        CustomPopup customPopup = new CustomPopup(this,getResources().getString(R.string.mine_logout),getResources().getString(R.string.mine_logout_tip));
        new PopupBuilder.Builder(this)
                .hasShadowBg(false)   // 无需阴影
                .asCustom(customPopup)
                .show();
        // Confirming runs logout, which ends in an app restart.
        customPopup.setOnConfirmClickListener(this::logout);
    }

    /**
     * Type 0 is the message-notify switch, 1 voice and 2 shake. The request sends "1" or "0" for
     * the new state and fills only that one field.
     */
    public final void updateSetting(boolean isChecked, int type){
        UpdateSystemSettingApi updateSystemSettingApi = new UpdateSystemSettingApi();
        if (type == 0){
            updateSystemSettingApi.setNewMsgNotify(isChecked ? "1" : "0");
        }else if (type == 1){
            updateSystemSettingApi.setVoiceNotice(isChecked ? "1" : "0");
        }else {
            updateSystemSettingApi.setShakeNotice(isChecked ? "1" : "0");
        }
        updateSystemSettingApi.setUserUid(userId);
        HttpExecutor.request(this, updateSystemSettingApi, new HttpCallback<HttpData<String>>(new HttpCallbackOptions<>()) {
            // Local state changes only after the server accepts: the value is saved for this user
            // and mirrored into the IM SDK settings. Only types 0, 1 and 2 update anything here.
            @Override
            public void onSucceed(HttpData<String> data) {
                if (type == 0){
                    AppSettings.getInstance().setOpenNotify(userId, isChecked);
                    ImManager.getInstance().getSdkSettings().setNotifyEnabled(isChecked);
                }else if (type == 1){
                    AppSettings.getInstance().setOpenVoice(userId, isChecked);
                    ImManager.getInstance().getSdkSettings().setVoiceEnabled(isChecked);
                }else if (type == 2){
                    AppSettings.getInstance().setOpenShock(userId, isChecked);
                    ImManager.getInstance().getSdkSettings().setShockEnabled(isChecked);
                }
            }

            @Override
            public void onFail(Exception e) {
                // The switch already shows the new state, so restoreSwitch sets it back to
                // !isChecked to match what the server still holds.
                HttpExceptionHandler.resolveException(e);
                //触发ui改变
                restoreSwitch(isChecked, type);
            }
        });
    }



    /**
     * The listener is removed before setChecked and bound again afterwards. Without that, the
     * reverted state would fire onXxxSwitchChanged and send a second update request. A type
     * outside 0 to 2 leaves every switch as it is.
     */
    public final void restoreSwitch(boolean isChecked, int type) {

        if (type == 0) {
            unbindNotifySwitchListener();
            mBinding.mineNotifySwitch.setChecked(!isChecked);  // 恢复原状
            bindNotifySwitchListener();
        } else if (type == 1) {
            unbindVoiceSwitchListener();
            mBinding.mineVoiceSwitch.setChecked(!isChecked);
            bindVoiceSwitchListener();
        } else if (type == 2) {
            unbindShockSwitchListener();
            mBinding.mineShockSwitch.setChecked(!isChecked);
            bindShockSwitchListener();
        }

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onShockSwitchChanged(SwitchButton button, boolean isChecked) {
        updateSetting(isChecked, 2);
    }

    /**
     * The three switch listeners are bound here after initView has set the stored states. Each
     * change then goes through updateSetting with type 0, 1 or 2.
     */
    @Override
    public void onEvent() {
        click(mIvLeftBack, this::onBackClick);
        click(mBinding.systemSettingMultilingualTv, this::onLanguageClick);
        click(mBinding.systemSettingAboutUsTv, this::onAboutUsClick);
        click(mBinding.systemSettingClearCacheLayout, this::onClearCacheClick);
        click(mBinding.systemSettingLogoutTv, this::onLogoutClick);
        bindNotifySwitchListener();
        bindVoiceSwitchListener();
        bindShockSwitchListener();
        click(mBinding.unsubscribeTv, this::onUnsubscribeClick);
        click(mBinding.guideTv, this::onGuideClick);
    }

    public final void unbindVoiceSwitchListener(){
        mBinding.mineVoiceSwitch.setOnCheckedChangeListener(null);
    }



    public final void unbindNotifySwitchListener() {
        mBinding.mineNotifySwitch.setOnCheckedChangeListener(null);
    }

    public final void bindNotifySwitchListener() {
        mBinding.mineNotifySwitch.setOnCheckedChangeListener(this::onNotifySwitchChanged);
    }

    private void onNotifySwitchChanged(SwitchButton button, boolean isChecked) {
        updateSetting(isChecked, 0);
    }

    private void onGuideClick(View v) {
        openGuidePage();
    }

    // 刷新缓存大小显示
    public final void refreshCacheSize() {
        // The size arrives through a callback and is written straight into the text view. The same
        // method runs at start and after a cache clear.
        CacheUtils.getCacheSizeText(this, new CacheUtils.SizeCallback() {
            @Override
            public void onSize(String cacheSize) {
                mBinding.systemSettingCacheSizeTv.setText(cacheSize);
            }
        });
    }

    /**
     * 更新品牌保活引导提示文本
     */
    public final void updateBrandGuideTip() {
        // The brands are checked in this order and the first match wins. A device that matches
        // none gets the generic Android name in the same guide sentence.
        if (BrandUtils.isHuawei()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_huawei)));
        } else if (BrandUtils.isHonor()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_honor)));
        } else if (BrandUtils.isOppo()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_oppo)));
        } else if (BrandUtils.isOnePlus()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_oneplus)));
        } else if (BrandUtils.isVivo()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_vivo)));
        } else if (BrandUtils.isXiaomi()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_xiaomi)));
        } else if (BrandUtils.isRedmi()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_redmi)));
        } else if (BrandUtils.isSmartisan()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_smartisan)));
        } else if (BrandUtils.isSamsung()) {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_samsung)));
        } else {
            mBinding.brandGuideTip.setText(String.format(getString(R.string.system_setting_guide), getString(R.string.brand_android)));
        }
    }
}
