package unnamed;

import android.app.Activity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.soltatra.base.activity.PatternLockActivity;
import com.soltatra.base.http.model.LoginModel;

/** Whether a user has a gesture lock (see PatternManager), and its check when the app comes back. */
public class PatternLockUtils {
    /** PatternLockActivity's mode that checks the stored pattern. */
    private static final int MODE_CHECK = 102;

    private PatternLockUtils() {
    }

    public static boolean hasPatternLock(String uid) {
        return PatternManager.getPattern(uid) != null;
    }

    /**
     * From the Application: whenever the app comes to the front with a signed-in user who has a
     * gesture lock, the lock's check screen goes over it.
     */
    public static void watchForeground() {
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                LoginModel login = AppSettings.getInstance().getLoginInfo();
                if (login != null && hasPatternLock(login.getUserUID()) && !(activity instanceof PatternLockActivity)) {
                    PatternLockActivity.start(activity, MODE_CHECK);
                }
            }

            @Override
            public void onBackground(Activity activity) {
            }
        });
    }
}
