package unnamed;

import android.content.Context;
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
}
