/*
 * Started service that downloads the update APK with Aria and shows progress in a foreground
 * notification. onStartCommand reads the version and URL extras, registers with Aria and creates
 * or resumes the download task. Events matching that URL refresh the notification; completion
 * launches install and failure shows a toast, and both remove the notification and stop the
 * service. onDestroy cancels the task and unregisters from Aria.
 */
package com.soltatra.base.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.common.AbsEntity;
import com.arialyy.aria.core.task.DownloadTask;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.soltatra.base.R;

import java.io.File;

import unnamed.NotificationHelper;
import unnamed.ToastUtils;

public class UpdateService extends Service {
    public String newVersion;
    public String downloadUrl;
    /**
     * Static, so it must be set through setNotificationIcon before the service starts; onCreate
     * reads it and it defaults to 0.
     */
    public static int iconId;
    /**
     * -1 means no task; onDestroy cancels only a real id.
     */
    public long downloadTaskId = -1L;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes the service start-only; binding is not supported.
        return null;
    }


    public static void setNotificationIcon(int notificationIcon) {
        iconId = notificationIcon;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The foreground notification is posted only from Android O onward; a failure is caught so
        // onCreate still returns normally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification defaultNotification = NotificationHelper.getInstance().buildForegroundNotification(this, iconId);
            try {
                // The same id is reused for progress updates and cancellation, so one notification
                // is replaced each time.
                startForeground(100012, defaultNotification);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }


    public final boolean isCurrentDownloadTask(DownloadTask task) {
        return task != null && task.getDownloadEntity().getUrl().equals(downloadUrl);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        newVersion = intent.getStringExtra("newVersion");
        downloadUrl = intent.getStringExtra("downUrl");
        Aria.download(this).register();
        startDownload();
        // START_NOT_STICKY keeps the system from restarting the service on its own after it is
        // killed.
        return START_NOT_STICKY;
    }


    public final void startDownload() {
        // An empty URL stops the service at once without creating any task.
        if (TextUtils.isEmpty(downloadUrl)) {
            ToastUtils.showShort(R.string.pop_update_download_error);
            stopSelf();
            return;
        }
        try {
            String apkPath = getExternalFilesDir("apk").getPath();

            // Old APKs are cleared first; the new file is named <version>.apk in the same
            // directory.
            FileUtils.deleteAllInDir(apkPath);
            File file = new File(apkPath, newVersion + ".apk");
            // An existing Aria entity for this URL is resumed by id; otherwise a new task is
            // created and its id kept for onDestroy.
            AbsEntity entity = Aria.download(this).getFirstDownloadEntity(downloadUrl);
            downloadTaskId = entity != null ? entity.getId() : -1;
            if (downloadTaskId == -1) {

                downloadTaskId = Aria.download(this)
                        .load(downloadUrl)
                        .setFilePath(file.getPath())
                        .create();
            } else {
                Aria.download(this).load(downloadTaskId).resume(true);
            }

        } catch (Exception e) {
            // Failures such as getExternalFilesDir returning null show a toast and stop the
            // service.
            ToastUtils.showShort(R.string.pop_update_download_error);
            stopSelf();
        }
    }


    public void onTaskPre(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        updateNotificationProgress(0);
    }


    public void onTaskFail(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        ToastUtils.showShort(R.string.pop_update_download_error);
        // stopForeground(true) removes a foreground notification; cancel also clears one posted
        // through the notify fallback.
        stopForeground(true);
        NotificationManagerCompat.from(this).cancel(100012);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadTaskId != -1) {
            // Runs after any stop, including completion and failure, because both end in stopSelf.
            Aria.download(this).load(downloadTaskId).cancel();
        }
        // Pairs with the register call in onStartCommand, so this service no longer receives Aria
        // events.
        Aria.download(this).unRegister();
    }

    public void onTaskComplete(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        // Install is launched before the service stops; the notification goes away in the same way
        // as on failure.
        AppUtils.installApp(task.getFilePath());
        stopForeground(true);
        NotificationManagerCompat.from(this).cancel(100012);
        stopSelf();
    }

    public void onTaskRunning(DownloadTask task) {
        if (!isCurrentDownloadTask(task)) {
            return;
        }
        updateNotificationProgress(task.getPercent());
    }


    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @SuppressLint("SetTextI18n")
    public final void updateNotificationProgress(int progress) {
        // Negative percentages are clamped, e.g. -1 becomes 0, before they reach the progress bar.
        progress = Math.max(0, progress);
        // If the helper has no progress builder, no update is shown.
        NotificationCompat.Builder builder = NotificationHelper.getInstance().getProgressBuilder();
        if (builder != null) {
            // Determinate bar out of 100, matching Aria's percent value.
            builder.setProgress(100, progress, false);
            try {
                // Calling startForeground again refreshes the notification; if that throws, the
                // same id is posted through notify instead.
                startForeground(100012, builder.build());
            } catch (Exception e) {
                NotificationManagerCompat.from(this).notify(100012, builder.build());
            }
        }
    }


}
