package unnamed;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;

/**
 * Starts the app over from its launcher screen, closing every open screen. The handler does so
 * signed out: after a logout or a password change the stored login and user are cleared first,
 * whether the server heard of it or not.
 */
public class AppRestarter {

    private static final AppRestarter INSTANCE = new AppRestarter();

    private final Restarter restarter = new Restarter(false);
    private final Restarter handler = new Restarter(true);

    public static AppRestarter getInstance() {
        return INSTANCE;
    }

    /** Restarts keeping the login. */
    public Restarter getRestarter() {
        return restarter;
    }

    public Restarter getAppManager() {
        return restarter;
    }

    /** Restarts signed out. */
    public Restarter getHandler() {
        return handler;
    }

    public static class Restarter {
        private final boolean signOut;

        Restarter(boolean signOut) {
            this.signOut = signOut;
        }

        public void restart() {
            restart(Utils.getApp());
        }

        public void restart(Context context) {
            if (signOut) {
                logout(context);
            } else {
                relaunch(context);
            }
        }

        /** Ends the IM session and clears the stored login and user, then restarts. */
        public void logout(Context context) {
            ImManager.getInstance().logout();
            AppSettings.getInstance().clearUserInfo();
            AppSettings.getInstance().clearLoginInfo();
            relaunch(context);
        }

        private void relaunch(Context context) {
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            ActivityUtils.finishAllActivities();
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }
        }
    }
}
