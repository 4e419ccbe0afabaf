/*
 * Shows a centered dialog built from an update result and passes the user's button choices to a
 * listener. onCreate and toggleDownloadStatus read updateResult directly, so it must come from the
 * two-argument constructor. toggleDownloadStatus uses views bound in onCreate without null checks,
 * so it must run after creation; updateFileDownLoadingProgress instead skips views that are not
 * yet bound. A forced update turns the later button into an exit action and blocks dismissal,
 * while a normal update lets the user ignore the version. Once a download starts, the confirm
 * button stops starting updates and instead exits or continues in the background.
 */
package com.soltatra.base.view.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.soltatra.base.R;
import com.soltatra.base.http.api.AppUpdateApi;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.core.PopupInfo;

public class UpdateExPopup extends CenterPopupView {

    private OnUpdateListener listener;
    private TextView mTvForce, mVersionTv, mContentTv, mLaterTv, mNowTv;
    private View mDownloadArea;
    private ProgressBar mDownloadPb;
    private TextView mDownloadProgress;
    private TextView mDownloadTips;
    private AppUpdateApi.UpdateResult updateResult;
    private Context mContext;
    /**
     * Stays true until the first toggleDownloadStatus call, so the confirm button is relabelled
     * and rebound only once, however often the status toggles.
     */
    boolean changeText = true;

    /**
     * 更新文件下载进度
     */
    @SuppressLint("SetTextI18n")
    public void updateFileDownLoadingProgress(int progress) {
        // Negative values become 0, so -5 shows "0%". Values above 100 are not capped here, so 120
        // shows as "120%" while the bar stops at its own maximum.
        int process = Math.max(0, progress);
        // These views are null until onCreate binds them, so progress reported earlier is dropped
        // instead of failing.
        if (mDownloadPb != null)
            mDownloadPb.setProgress(process);
        if (mDownloadProgress != null)
            mDownloadProgress.setText(process + "%");
    }

    /**
     * 根据 isDownloading 判断.
     */
    @SuppressLint("SetTextI18n")
    public void toggleDownloadStatus(boolean isDownloading) {
        if (changeText) {
            changeText = false;
            // The confirm button now reads as close for a forced update and as hide otherwise,
            // because the download is already running.
            mNowTv.setText(updateResult.isForceUpdate() ? mContext.getString(R.string
                    .pop_update_new_version_close) : mContext.getString(R.string.pop_update_new_version_hide));
            // After this, tapping the confirm button no longer calls onUpdate: a forced update
            // sends onExit and a normal one sends onBackgroundUpdate, and this handler does not
            // dismiss the dialog.
            ClickUtils.applySingleDebouncing(mNowTv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (updateResult.isForceUpdate()) {
                        if (listener != null)
                            listener.onExit();
                    } else {
                        if (listener != null)
                            listener.onBackgroundUpdate();
                    }
                }
            });
        }
        mLaterTv.setVisibility(isDownloading ? View.GONE : View.VISIBLE);
        mDownloadArea.setVisibility(isDownloading ? View.VISIBLE : View.GONE);
        mDownloadTips.setVisibility(isDownloading ? View.VISIBLE : View.GONE);
        if (isDownloading) {
            // Each new download starts the bar and label at zero instead of keeping the previous
            // run's value.
            mDownloadPb.setProgress(0);
            mDownloadProgress.setText("0%");
            if (popupInfo != null) {
                // While a file downloads, back press and outside touch cannot close the dialog,
                // even for a normal update.
                popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = false;
            }
        } else {
            // When downloading stops, dismissal is allowed again only for a non-forced update,
            // matching the state set in onCreate.
            if (popupInfo != null)
                popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = !updateResult.isForceUpdate();
        }
    }

    /**
     * The listener may be null or replaced at any time, because every handler reads it at click
     * time and skips the call when it is null.
     */
    public void setOnUpdateListener(OnUpdateListener listener) {
        this.listener = listener;
    }

    public UpdateExPopup(@NonNull Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_update;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The caller's settings are kept; both flags are true for a normal update and false for a forced one.
        if (popupInfo == null)
            popupInfo = new PopupInfo();
        popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = !updateResult.isForceUpdate();
        mTvForce = findViewById(R.id.tv_force);
        mVersionTv = findViewById(R.id.tv_version);
        mContentTv = findViewById(R.id.tv_content);
        mLaterTv = findViewById(R.id.bt_cancel);
        mNowTv = findViewById(R.id.bt_ok);
        mDownloadArea = findViewById(R.id.area_download);
        mDownloadPb = findViewById(R.id.pb_download_progress);
        mDownloadProgress = findViewById(R.id.tv_download_progress);
        mDownloadTips = findViewById(R.id.tv_download_tips);

        mTvForce.setVisibility(updateResult.isForceUpdate() ? View.VISIBLE : View.GONE);
        mLaterTv.setText(updateResult.isForceUpdate() ? mContext.getString(R.string
                .pop_update_new_version_close) : mContext.getString(R.string.pop_update_new_version_not_now));
        // The version number is appended straight after the title text, with no separator added
        // here.
        mVersionTv.setText(StringUtils.getString(R.string.update_new_version_title) + updateResult.getVersionNumber());
        mContentTv.setText(updateResult.getUpdateDescription());
        // 设置文本可滚动
        mContentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        // Debouncing ignores rapid repeat taps, so a double tap does not send onExit or onIgnore
        // twice.
        ClickUtils.applySingleDebouncing(mLaterTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (updateResult.isForceUpdate()) {
                    // 取消时直接退出应用.
                    if (listener != null)
                        listener.onExit();
                } else {
                    if (listener != null)
                        listener.onIgnore(updateResult.getVersionNumber());
                }
                // The dialog closes after either callback, including after onExit for a forced
                // update.
                dismiss();
            }
        });
        ClickUtils.applySingleDebouncing(mNowTv, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This handler only notifies the listener; the progress area appears only when
                // toggleDownloadStatus(true) is called.
                if (listener != null)
                    listener.onUpdate();
            }
        });
    }

    public UpdateExPopup(@NonNull Context context, AppUpdateApi.UpdateResult updateResult) {
        super(context);
        mContext = context;
        this.updateResult = updateResult;
    }


    /**
     * onUpdate comes from the confirm button before any download starts. onBackgroundUpdate, or
     * onExit for a forced update, comes from that button after a download starts. onIgnore, or
     * onExit for a forced update, comes from the later button.
     */
    public interface OnUpdateListener {
        /**
         * 后台更新.
         */
        void onBackgroundUpdate();

        /**
         * 完全退出.
         */
        void onExit();

        /**
         * 忽略版本更新.
         */
        void onIgnore(String versionName);

        /**
         * 立即更新.
         */
        void onUpdate();
    }
}
