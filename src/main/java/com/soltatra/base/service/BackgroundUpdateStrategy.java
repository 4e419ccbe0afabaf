package com.soltatra.base.service;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.arialyy.aria.core.Aria;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.soltatra.base.R;
import com.soltatra.base.http.api.AppUpdateApi;
import com.soltatra.base.view.custom.CustomRightBluePopup;

import java.util.List;

import unnamed.PermissionHelper;
import unnamed.PopupBuilder;
import unnamed.ToastUtils;

/**
 * Moves an app update download into UpdateService. startBackgroundUpdate stores the update result
 * and callback, pauses every Aria download, then checks notification permission. If notifications
 * are already allowed, a PermissionHelper request must still be granted before the service starts.
 * Otherwise a popup asks the user to enable notifications and requests them through XXPermissions.
 * startDownloadService runs only after a grant; every other path resumes the paused downloads.
 * showUpdatePop is empty, so update and updateShow on this strategy only record the new-version
 * flag.
 */
public class BackgroundUpdateStrategy extends BaseUpdateStrategy {

    public Context context;
    public AppUpdateApi.UpdateResult updateResult;
    public BackgroundUpdateCallback callback;

    public BackgroundUpdateStrategy(Context context) {
        this.context = context;
    }

    /**
     * updateResult must be set here before any path reaches startDownloadService, which reads its
     * version and store URL.
     */
    public void startBackgroundUpdate(AppUpdateApi.UpdateResult updateResult, BackgroundUpdateCallback callback) {
        this.updateResult = updateResult;
        this.callback = callback;
        // Pauses running downloads while the user decides; each denial or cancel path below
        // resumes them.
        Aria.download(this).stopAllTask();
        checkNotificationPermission();
    }

    public final void checkNotificationPermission() {
        // A granted notification permission still goes through PermissionHelper; a refusal there
        // shows a toast and resumes the paused downloads.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            PermissionHelper.requestPermission(new PermissionHelper.PermissionCallback() {
                @Override
                public void onGranted(@NonNull List<String> granted) {
                    startDownloadService();
                }

                @Override
                public void onDenied(@NonNull List<String> denied, @NonNull List<String> permanentlyDenied) {
                    ToastUtils.showShort(R.string.permission_denied);
                    Aria.download(this).resumeAllTask();
                }
            });
        }else {
            showNotificationPermissionPopup();
        }
    }

    public final void showNotificationPermissionPopup() {
        CustomRightBluePopup popup = new CustomRightBluePopup(context,
                context.getString(R.string.float_ingore),
                context.getString(R.string.float_open),
                context.getString(R.string.float_permission_tip),
                context.getString(R.string.notification_permission_tip)
        );
        new PopupBuilder.Builder(context).asCustom(popup).show();
        // Listeners are attached after show, which works because they are read only when a button
        // is clicked.
        popup.setOnConfirmClickListener(new CustomRightBluePopup.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                XXPermissions.with(context)
                        .permission(Manifest.permission.POST_NOTIFICATIONS)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean changed) {
                                // The service starts only when the second flag is true; when it is
                                // false the paused downloads resume and nothing else happens.
                                if(!changed) {
                                    Aria.download(this).resumeAllTask();
                                    return;
                                }
                                startDownloadService();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                Aria.download(this).resumeAllTask();
                                // never separates a permanent refusal from a one-time one, and
                                // each gets its own long toast.
                                if (never) {
                                    ToastUtils.showLong(R.string.notification_permission_never);
                                } else {
                                    ToastUtils.showLong(R.string.notification_peimission_denied);
                                }
                            }
                        });
            }
        });
        popup.setOnCancelClickListener(new CustomRightBluePopup.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                // Cancelling resumes the paused downloads and never starts the service.
                Aria.download(this).resumeAllTask();
            }
        });

    }

    public final void startDownloadService() {
        // The callback is optional; InAppUpdateStrategy uses it to close its update popup once the
        // service is about to start.
        if (callback!= null) {
            callback.onBackgroundUpdateStart();
        }
        // Removes the paused tasks before the service creates its own; the true argument also asks
        // Aria to delete their files.
        Aria.download(this).removeAllTask(true);
        // Must come before startService, because UpdateService.onCreate reads this static icon id
        // to build its foreground notification.
        UpdateService.setNotificationIcon(R.mipmap.ic_launcher_logo);
        Intent intent = new Intent(context, UpdateService.class);
        // These extra keys must match the ones UpdateService.onStartCommand reads.
        intent.putExtra("newVersion", updateResult.getVersionNumber());
        intent.putExtra("downUrl", updateResult.getStoreUrl());
        context.startService(intent);
    }

    /**
     * Left empty, so this strategy never shows an update popup of its own.
     */
    @Override
    public void showUpdatePop(AppUpdateApi.UpdateResult updateResult) {

    }

    /**
     * Called once, just before the service is started, and not on any denial path.
     */
    public interface BackgroundUpdateCallback {
        void onBackgroundUpdateStart();
    }
}
