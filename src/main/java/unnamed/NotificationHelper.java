package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Vibrator;

import com.blankj.utilcode.util.AppUtils;

/**
 * Alerts for new messages: whether the app is in front, and the notification sound and vibration.
 */
public class NotificationHelper {

    private static final NotificationHelper INSTANCE = new NotificationHelper();

    public static NotificationHelper getInstance() {
        return INSTANCE;
    }

    public static boolean isForeground(Context context) {
        return AppUtils.isAppForeground();
    }

    /** Plays the notification sound and vibrates as switched on, then runs the follow-up, if any. */
    public void playAlert(Context context, boolean ringtone, boolean vibrate, Runnable then) {
        if (context != null && ringtone) {
            Ringtone sound = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            if (sound != null) {
                sound.play();
            }
        }
        if (context != null && vibrate) {
            Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
        if (then != null) {
            then.run();
        }
    }

    private NotificationCompat.Builder progressBuilder;

    /** The app update download's foreground notification (API 26+); getProgressBuilder then shows its progress. */
    public Notification buildForegroundNotification(Context context, int iconId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("app_update", AppUtils.getAppName(),
                NotificationManager.IMPORTANCE_LOW));
        progressBuilder = new NotificationCompat.Builder(context, "app_update")
                .setSmallIcon(iconId != 0 ? iconId : context.getApplicationInfo().icon)
                .setContentTitle(AppUtils.getAppName())
                .setOnlyAlertOnce(true)
                .setProgress(100, 0, false);
        return progressBuilder.build();
    }

    /** The builder of the update download's notification, null before buildForegroundNotification. */
    public NotificationCompat.Builder getProgressBuilder() {
        return progressBuilder;
    }
}
