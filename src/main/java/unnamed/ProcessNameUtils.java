/*
 * Resolves the name of the current process by trying three sources in order: the API 28
 * Application call, reflection on ActivityThread, and a pid match in ActivityManager. The first
 * non-empty result is cached in a static field and returned directly on later calls. If every
 * source yields empty, nothing sticks, and the next call tries again.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.List;

public class ProcessNameUtils {

    public static String cachedProcessName = "";


    /**
     * Each stage overwrites the cache, so an empty result from one stage falls through to the
     * next.
     */
    public static String getProcessName(@NonNull Context context) {
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameApi28();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameByReflection();
        if (!TextUtils.isEmpty(cachedProcessName)) {
            return cachedProcessName;
        }

        cachedProcessName = getProcessNameFromActivityManager(context);

        return cachedProcessName;
    }

    @NonNull
    public static String getProcessNameApi28() {
        // Below Android P the platform call is unavailable, so an empty string lets the caller
        // move on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        return "";
    }

    @NonNull
    public static String getProcessNameByReflection() {
        String currentProcessName = "";
        Class<?> activityThread;
        try {
            activityThread = Class.forName("android.app.ActivityThread");
            Method getProcessNameMethod = activityThread.getDeclaredMethod("currentProcessName");
            getProcessNameMethod.setAccessible(true);
            // The method is static, so it is invoked with a null target. A non-String result or
            // any Throwable leaves the name empty.
            Object singleton = getProcessNameMethod.invoke(null);
            if (singleton instanceof String) {
                currentProcessName = (String) singleton;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

        return currentProcessName;
    }

    public static String getProcessNameFromActivityManager(@NonNull Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing service, a null process list or no entry with this pid all yield an empty
        // string.
        if (mActivityManager != null) {
            List<ActivityManager.RunningAppProcessInfo> runningProcesses = mActivityManager.getRunningAppProcesses();
            if (runningProcesses != null) {
                for (ActivityManager.RunningAppProcessInfo procInfo : runningProcesses) {
                    if (procInfo.pid == pid) {
                        return procInfo.processName;
                    }
                }
            }
        }
        return "";
    }

}
