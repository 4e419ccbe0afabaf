/*
 * Shows the in-app update popup and downloads the APK through Aria. update and updateShow store
 * the result, run the base check that may call showUpdatePop, then register with Aria so the proxy
 * delivers download events here. Tapping update either asks for install permission or goes through
 * checkPermission, which reuses a cached APK or calls download. Download events matching the store
 * URL move the popup's progress and launch install on completion. The background option hands
 * everything to BackgroundUpdateStrategy. updateResult is shared by all these callbacks.
 */
package com.soltatra.base.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.soltatra.base.R;
import com.soltatra.base.http.api.AppUpdateApi;
import com.soltatra.base.view.custom.CustomRightBluePopup;
import com.soltatra.base.view.custom.UpdateExPopup;

import java.io.File;
import java.util.List;

import unnamed.AppSettings;
import unnamed.InstallHelper;
import unnamed.PermissionHelper;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;
import unnamed.UpdateListener;

public class InAppUpdateStrategy extends BaseUpdateStrategy {

    private Context context;

    /**
     * -1 means no Aria task is known yet; download fills it with an existing or newly created task
     * id.
     */
    private long downloaderId = -1;

    /**
     * Set before the base update logic runs, so showUpdatePop, the popup listeners and the
     * download callbacks all read the same result.
     */
    private AppUpdateApi.UpdateResult updateResult;
    CustomRightBluePopup installPopup;
    /**
     * The host screen must pass its activity results here; a successful return from the
     * install-permission request reopens the update popup.
     */
    private ActivityResultListener listener = new ActivityResultListener() {
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode == InstallHelper.REQUEST_INSTALL && resultCode == Activity.RESULT_OK) {
                showUpdatePop(updateResult);
            }
        }
    };

    @Override
    public ActivityResultListener getActivityResultListener() {
        return listener;
    }

    @Override
    public void updateShow(AppUpdateApi.UpdateResult updateResult) {
        this.updateResult = updateResult;
        super.updateShow(updateResult);
        // Registering routes Aria events through the proxy to onPre, onTaskRunning, onTaskComplete
        // and onTaskFail.
        Aria.download(this).register();
    }

    private boolean isCurrentDownloadTask(DownloadTask task) {
        // Matches on the store URL so other Aria downloads are ignored; it needs updateResult,
        // which update or updateShow set first.
        return task != null && task.getDownloadEntity().getUrl().equals(updateResult.getStoreUrl());
    }

    private void showInstallPop(boolean isForceUpdate, String newVersion) {
        // A forced update turns the cancel button into an exit button.
        String cancelTxt = context.getString(isForceUpdate ? R.string.common_exit : R.string.float_ingore);
        // The popup is built once and reused, so its cancel text comes from the first call. The
        // listeners below are reattached on each call and use the current flag and version.
        if (installPopup == null) {
            installPopup = new CustomRightBluePopup(context, false, cancelTxt, context.getString(R.string.float_open), context.getString(R.string.tip), context.getString(R.string.float_install_tip));
        }
        installPopup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                InstallHelper.requestInstall(ActivityUtils.getTopActivity());
            }
        });
        installPopup.setOnCancelClickListener(new CustomRightBluePopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                // A forced cancel exits the app; otherwise the version is stored as ignored, so a
                // later reminder-type-0 check in update skips it.
                if (isForceUpdate) {
                    AppUtils.exitApp();
                } else {
                    AppSettings.getInstance().setAppCheckUpdatePopLastIgnoreVersion(newVersion);
                    installPopup.dismiss();
                }
            }
        });
        new PopupBuilder.Builder(context).asCustom(installPopup).show();
    }

    public void onPre(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            // A new task starts the popup bar at zero.
            popup.updateFileDownLoadingProgress(0);
        }
    }


    public void onTaskFail(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            // Resets the popup to its idle state so update can be tapped again.
            popup.toggleDownloadStatus(false);
        }
        ToastUtils.showShort(R.string.pop_update_download_error);
    }

    public void onTaskComplete(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        // Records which version now sits on disk, so checkPermission can reuse the file next time.
        AppSettings.getInstance().setAppLocalApkVersion(updateResult.getVersionNumber());
        if (popup != null) {
            popup.updateFileDownLoadingProgress(100);
        }
        AppUtils.installApp(task.getFilePath());
        // A forced update keeps the popup open after install is launched; only a normal one
        // dismisses it.
        if (!updateResult.isForceUpdate()) {
            if (popup != null) {
                popup.dismiss();
            }
        }
    }

    public void onTaskRunning(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        if (popup != null) {
            popup.updateFileDownLoadingProgress(task.getPercent());
        }
    }

    @Override
    public void update(AppUpdateApi.UpdateResult updateResult) {
        this.updateResult = updateResult;
        super.update(updateResult);
        Aria.download(this).register();
    }

    private void checkPermission() {
        PermissionHelper.requestPermission(new PermissionHelper.PermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                // Reuse happens only when the stored version equals the remote one and the file
                // exists. Example: stored 3.1, remote 3.1 and apk/3.1.apk present means install
                // and exit; any mismatch or missing file downloads again.
                String apkFileVersion = AppSettings.getInstance().getAppLocalApkVersion();
                if (TextUtils.isEmpty(apkFileVersion) || !apkFileVersion.equals(updateResult.getVersionNumber())) {
                    download();
                } else {
                    String apkPath = context.getExternalFilesDir("apk").getPath();
                    File file = new File(apkPath, apkFileVersion + ".apk");
                    if (file.exists()) {
                        AppUtils.installApp(file.getPath());
                        AppUtils.exitApp();
                    } else {
                        download();
                    }
                }
            }

            @Override
            public void onDenied(@NonNull List<String> denied, @NonNull List<String> permanentlyDenied) {
                ToastUtils.showShort(R.string.permission_denied);
            }
        });
    }

    private void download() {

        // With no URL nothing is toggled, so the popup stays idle.
        if (TextUtils.isEmpty(updateResult.getStoreUrl())) {
            ToastUtils.showShort(R.string.pop_update_download_error);
            return;
        }
        // popup is non-null here because download is reached only from the popup's own update
        // listener.
        popup.toggleDownloadStatus(true);
        try {
            String apkPath = context.getExternalFilesDir("apk").getPath();

            // Clears old APKs and the recorded version first, so an interrupted download can never
            // pass the reuse check in checkPermission.
            FileUtils.deleteAllInDir(apkPath);
            AppSettings.getInstance().setAppLocalApkVersion("");
            File file = new File(apkPath, updateResult.getVersionNumber() + ".apk");
            // An existing Aria entity for this URL is resumed by id; otherwise a new task writes
            // to apk/<version>.apk.
            AbsEntity entity = Aria.download(this).getFirstDownloadEntity(updateResult.getStoreUrl());
            downloaderId = entity != null ? entity.getId() : -1;
            if (downloaderId == -1) {
                downloaderId = Aria.download(this)
                        .load(updateResult.getStoreUrl())
                        .setFilePath(file.getPath())
                        .create();
            } else {
                Aria.download(this).load(downloaderId).resume(true);
            }
        } catch (Exception e) {
            ToastUtils.showShort(R.string.pop_update_download_error);
            popup.toggleDownloadStatus(false);
        }
    }

    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {
        // A null result, for example from the activity result listener before any update call,
        // shows nothing.
        if (updateResult == null) return;
        if (installPopup != null) {
            if (installPopup.isShow()) {
                installPopup.dismiss();
            }
        }
        // one update popup at a time: back from the install permission page, the new one replaces the first
        if (popup != null && popup.isShow()) {
            popup.dismiss();
        }
        // A fresh popup is built each time, so it always reflects the result passed in.
        popup = new UpdateExPopup(context, updateResult);
        popup.setOnUpdateListener(new UpdateListener() {
            @Override
            public void onUpdate() {
                // Without install permission the user sees the install popup first; the activity
                // result listener reopens this popup afterwards.
                if (InstallHelper.canInstall(context)) {
                    checkPermission();
                } else {
                    showInstallPop(InAppUpdateStrategy.this.updateResult.isForceUpdate(), InAppUpdateStrategy.this.updateResult.getVersionNumber());
                }
            }

            @Override
            public void onBackgroundUpdate() {
                // A new strategy per tap; its callback closes this popup just before the
                // background service starts.
                BackgroundUpdateStrategy backgroundUpdateStrategy = new BackgroundUpdateStrategy(context);
                backgroundUpdateStrategy.startBackgroundUpdate(InAppUpdateStrategy.this.updateResult, new BackgroundUpdateStrategy.BackgroundUpdateCallback() {
                    @Override
                    public void onBackgroundUpdateStart() {
                        if (popup != null && popup.isShow()) {
                            popup.dismiss();
                        }
                    }
                });
            }
        });
        // A forced update cannot be dismissed with back or an outside touch.
        new PopupBuilder.Builder(context)
                .dismissOnBackPressed(!updateResult.isForceUpdate())
                .dismissOnTouchOutside(!updateResult.isForceUpdate())
                .asCustom(popup).show();
    }

    public InAppUpdateStrategy(Context context) {
        this.context = context;
    }
}
