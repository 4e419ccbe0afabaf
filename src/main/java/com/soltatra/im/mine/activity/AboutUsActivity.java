package com.soltatra.im.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.soltatra.base.activity.BaseActivity;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.base.http.api.AppUpdateApi;
import com.soltatra.base.racing.models.BootInfo;
import com.soltatra.base.service.BaseUpdateStrategy;
import com.soltatra.base.view.CacheErrorPopup;
import com.soltatra.base.view.web.WebViewActivity;
import com.soltatra.im.mine.R;
import com.soltatra.im.mine.databinding.ActivityAboutUsBinding;

import java.util.ArrayList;

import unnamed.ActivityHelper;
import unnamed.AnalyticsTracker;
import unnamed.AppLogger;
import unnamed.AppSettings;
import unnamed.ErrorReporter;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;
import unnamed.LanguageManager;
import unnamed.LoganHelper;
import unnamed.PopupBuilder;
import unnamed.TextEncoder;
import unnamed.ToastUtils;

/**
 * About page. Shows the version and legal links, checks for updates, uploads logs, and offers
 * hidden error-log and debug-only test actions.
 */
public class AboutUsActivity extends BaseActivity<ActivityAboutUsBinding> {
    public long lastClickTime = 0;
    public int clickCount = 0;
    public final int requiredClickCount = 5; // 需要点击的次数
    public final long clickWindowMillis = 3000; // 点击窗口时间（毫秒）
    public CacheErrorPopup cacheErrorPopup; // Cache error popup instance

    public BaseUpdateStrategy resultHost; // Update strategy for app version check
    public boolean fromUrlSettings;

    public static void start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    public final void setUpdateBadgeVisible(boolean visible) {
        mBinding.tvHasUpdate.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
    @Override
    public void onEvent() {
        BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
        // bootInfo is read once here, so the update check uses this snapshot rather than a later
        // one.
        click(mIvLeftBack, this::onBackClick);  // 将返回按钮点击事件映射到 onBackClick 方法
        click(mBinding.aboutUsServiceAgreementTv, this::onUserAgreementClick);  // 服务协议点击事件，映射到 onUserAgreementClick
        click(mBinding.aboutUsPrivacyPolicyTv, this::onPrivacyPolicyClick);  // 隐私政策点击事件，映射到 onPrivacyPolicyClick
        click(mBinding.testUploadLogan, this::uploadLogs);  // 日志上传点击事件，映射到 uploadLogs
        click(mBinding.btCheckUpdate, (v) -> onCheckUpdateClick(bootInfo, v));

        // Test handlers are wired only in debug builds. In release builds initView hides the
        // matching views.
        if (AppUtils.isAppDebug()) {
            click(mBinding.aboutUsScoreTv, AboutUsActivity::onScoreClick);
            click(mBinding.testUploadTv, this::onTestUploadClick);
            click(mBinding.testSendTv, this::onTestSendClick);
            click(mBinding.testLivePublish, AboutUsActivity::trackLivePublishClick);
            click(mBinding.testLiveWatch, AboutUsActivity::onTestWatchClick);
        }

        mBinding.aboutUsLogo.setOnClickListener(this::onLogoClick); /// Logo 点击事件监听器，映射到 onLogoClick 方法
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView() {
        setTitle(getString(R.string.mine_about_us));
        // Shows "vb" before the app version name, followed by a fixed build string.
        mBinding.aboutUsVersionTv.setText(getString(R.string.mine_version_template, "vb" + AppUtils.getAppVersionName(), "2025101915"));

        fromUrlSettings = getIntent().getBooleanExtra("fromUrlSettings", false);
        // Opened with fromUrlSettings=true, the page offers no update check.
        mBinding.btCheckUpdate.setVisibility(fromUrlSettings ? View.GONE : View.VISIBLE);  // Hide update button if from URL settings

        boolean updateBadgeVisible = AppSettings.getInstance().isAppCheckUpdateHasNewVersion();
        setUpdateBadgeVisible(updateBadgeVisible);  // Control red badge visibility
        // Release builds stop here, so the boot config text below is set only in debug builds.
        if (!AppUtils.isAppDebug()) {
            mBinding.btCheckUpdate.setBackgroundResource(R.drawable.selector_top_round_corner_12_white);

            mBinding.aboutUsScoreTv.setVisibility(View.GONE);
            mBinding.testUploadTv.setVisibility(View.GONE);
            mBinding.testSendTv.setVisibility(View.GONE);
            mBinding.testLiveWatch.setVisibility(View.GONE);
            mBinding.testLivePublish.setVisibility(View.GONE);
            mBinding.testSwitchUseLivekit.setVisibility(View.GONE);
            mBinding.aboutUsPrivacyPolicyTv.setVisibility(View.VISIBLE);
            mBinding.aboutUsServiceAgreementTv.setVisibility(View.VISIBLE);
            return;
        }

        // These defaults survive a missing boot info or config. If only the app id fails to parse,
        // the config string that was read stays and the id stays 0.
        String videoSourceConfig = "";
        long videoSourceConfigAppId = 0;
        try {
            BootInfo bootInfo = AppSettings.getInstance().getBootInfo();
            videoSourceConfig = bootInfo.getConfigInfo().getVideo_source_config();
            videoSourceConfigAppId = Long.parseLong(bootInfo.getConfigInfo().getVideo_source_config_zg_appId());
        } catch (Exception ignored) {
        }
        mBinding.testSwitchUseLivekit.setText("(当前Boot配置为: videoSourceConfig= " +videoSourceConfig +", videoSourceConfigAppId= " +videoSourceConfigAppId  + ")");
    }

    // 服务协议点击事件处理
    private void onUserAgreementClick(View view) {
        // 启动 WebViewActivity 查看服务协议
        WebViewActivity.start(this, 1, String.format("/?showType=2&lan=%s", LanguageManager.getInstance().getLanguage()));
    }

    // 隐私政策点击事件处理
    private void onPrivacyPolicyClick(View view) {
        // 启动 WebViewActivity 查看隐私政策
        WebViewActivity.start(this, 1, String.format("/?showType=1&lan=%s", LanguageManager.getInstance().getLanguage()));
    }

    public static void onScoreClick(View view) {
    }

    private void onBackClick(View view) {
        finish();  // 实现返回操作
    }

    private void onTestUploadClick(View view) {
        TestUpload.start(this, 1);
    }

    private void onTestSendClick(View view) {
        TestUpload.start(this, 2);
    }

    public static void trackLivePublishClick(View view) {
        // Track live publish
        AnalyticsTracker.getInstance().trackLivePublish();
    }

    public static void onTestWatchClick(View view) {
        // Track live watch
        AnalyticsTracker.getInstance().trackWatch("0035");
    }

    /**
     * Five taps each within 3000 ms of the previous one trigger log collection. The window slides
     * from the last tap, so taps at 0, 2.5, 5, 7 and 9.9 s count as five. A gap of 3 s or more
     * starts a new sequence at 1.
     */
    private void onLogoClick(View view) {
        long currentTime = System.currentTimeMillis();
        // 判断是否满足点击条件
        if (currentTime - lastClickTime < clickWindowMillis) {
            clickCount++;
        } else {
            clickCount = 1; // 新的点击序列开始
        }
        lastClickTime = currentTime;
        AppLogger.log(String.format("点击次数：%s,最后一次点击时间：%s", clickCount, lastClickTime));
        if (clickCount >= requiredClickCount) {
            collectLogsInBackground();
            clickCount = 0; // 重置点击次数
        }
    }

    private void uploadLogs(View view) {
        // LogUploadCallback hides this dialog on both success and failure.
        showLoadingDialog("");
        LoganHelper.getInstance().publishRecently(new LogUploadCallback(this));
    }

    /**
     * Collects recent errors off the main thread and shows them encoded in a popup. The tap
     * counter is reset in every callback.
     */
    public final void collectLogsInBackground() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onCancel() {
                super.onCancel();
                hideDialog();
                clickCount = 0;
            }

            @Override
            public void onSuccess(String result) {
                hideDialog();
                showCacheErrorPopup(result);
                clickCount = 0;
            }

            @Override
            public void onFail(Throwable t) {
                hideDialog();
                clickCount = 0;
            }

            @Override
            public String doInBackground() {
                StringBuilder errorLogs = new StringBuilder();
                // The loop runs over a copy of the list, so the reporter's own list is not
                // iterated here.
                for (String string : new ArrayList<>(ErrorReporter.getInstance().getRecentEventIds())) {
                    // Entries are separated by a blank line.
                    errorLogs.append(string).append("\n\n");
                }
                return TextEncoder.encode(errorLogs.toString(), false);
            }
        });
    }

    public final void showCacheErrorPopup(String errorLog) {
        // Only one popup at a time, so a result that arrives while one is showing is dropped.
        if (cacheErrorPopup != null && cacheErrorPopup.isShow()) {
            return;
        }
        cacheErrorPopup = new CacheErrorPopup(this, errorLog);
        // Show collected errors in a popup
        new PopupBuilder.Builder(this)
                .dismissOnTouchOutside(false).hasShadowBg(false)
                .asCustom(cacheErrorPopup)
                .show();
    }

    private void onCheckUpdateClick(BootInfo bootInfo, View v) {

        // The click does nothing without boot config or when version verification is off.
        if (bootInfo == null || bootInfo.getConfigInfo() == null) return;

        if (!bootInfo.getConfigInfo().isVerifyAppVersion()) return;

        checkForUpdate();
    }

    public final void checkForUpdate() {
        HttpExecutor.create(this,
                new AppUpdateApi().setVersion(AppUtils.getAppVersionName()),
                new HttpCallback<HttpData<AppUpdateApi.UpdateResult>>(new HttpCallbackOptions<>()) {
                    @Override
                    public void onSucceed(HttpData<AppUpdateApi.UpdateResult> data) {
                        if (data.getData() != null) {
                            // Any difference from the installed version name counts as a new
                            // version. Only an exact match clears the badge and the stored flag.
                            if (data.getData().getVersionNumber().equals(AppUtils.getAppVersionName())) {
                                // The current version is the latest version，Hide red dot
                                setUpdateBadgeVisible(false);
                                AppSettings.getInstance().setAppCheckUpdateHasNewVersion(false);
                                ToastUtils.show(R.string.mine_latest_version_tip);
                            } else {
                                // Display the red dot to indicate a new version is available.
                                setUpdateBadgeVisible(true);
                                // Kept in a field so onActivityResult can forward results to it.
                                resultHost = ActivityHelper.createUpdateStrategy(AboutUsActivity.this);
                                resultHost.updateShow(data.getData());
                            }
                        } else {
                            // A response without data leaves the badge and the stored flag
                            // unchanged.
                            ToastUtils.show(getString(R.string.common_operate_fail));
                        }
                    }

                    @Override
                    public void onFail(Exception e) {
                        HttpExceptionHandler.resolveException(e);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only after an update was offered and the strategy supplied a
        // listener.
        if (resultHost != null && resultHost.getActivityResultListener() != null) {
            resultHost.getActivityResultListener().onActivityResult(requestCode, resultCode, data);
        }
    }
}
