package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
     * From the Application: whenever the app comes to the front (its first screen started while
     * none was) with a signed-in user who has a gesture lock, the lock's check screen goes over it.
     */
    public static void watchForeground(Application app) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private int started;
            private int recreating;

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                if (recreating > 0) {
                    recreating--;
                    return;
                }
                if (started++ > 0) {
                    return;
                }
                LoginModel login = AppSettings.getInstance().getLoginInfo();
                if (login != null && hasPatternLock(login.getUserUID()) && !(activity instanceof PatternLockActivity)) {
                    PatternLockActivity.start(activity, MODE_CHECK);
                }
            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                if (activity.isChangingConfigurations()) {
                    recreating++;
                } else {
                    started--;
                }
            }

            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
            }
        });
    }
}
