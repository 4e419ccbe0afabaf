package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

/** The permission to install a downloaded APK (unknown sources, Android 8+). */
public class InstallHelper {
    /** The request code InAppUpdateStrategy waits for before showing its popup again. */
    public static final int REQUEST_INSTALL = 123;

    private InstallHelper() {
    }

    public static boolean canInstall(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                || context.getPackageManager().canRequestPackageInstalls();
    }

    /** Opens the system page where the user allows this app to install packages. */
    public static void requestInstall(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        activity.startActivityForResult(intent, REQUEST_INSTALL);
    }
}
