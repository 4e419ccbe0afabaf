package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * Call-wide switches the LiveKit screens read: whether a call screen is still up (work finished
 * on a background thread touches the screen only then), and whether video encoding is held to the
 * codec whitelist (off unless set).
 */
public final class CallStateGuard {
    public static volatile boolean whitelistEnabled = false;

    private CallStateGuard() {
    }

    public static boolean isWhitelistEnabled() {
        return whitelistEnabled;
    }

    public static boolean isActive() {
        for (Activity activity : ActivityUtils.getActivityList()) {
            if (activity instanceof com.soltatra.call.activity.CallParentActivity && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }
}
