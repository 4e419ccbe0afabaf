/*
 * Static helpers, each read from a Context: the ANDROID_ID setting, this package's version through
 * PackageManager, the SIM and network operator through TelephonyManager, a moment one day back,
 * and a Base64 encoder. None of them keeps state.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * Device and app facts written into log file headers and uploads.
 */
public final class TextEncoder {

    private TextEncoder() {
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * If the app's own package is not found, an empty PackageInfo comes back, so versionName is
     * null and the long version code is 0 instead of an exception.
     */
    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    public static long getVersionCode(Context context) {
        // PackageInfo.getLongVersionCode needs API level 28 or higher.
        return packageInfo(context).getLongVersionCode();
    }

    public static String getSimOperator(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimOperator();
    }

    public static String getOperatorName(Context context) {
        return ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkOperatorName();
    }

    public static Date getYesterday() {
        // This is exactly 86,400,000 ms before now, the same clock time one day back, not the
        // start of yesterday.
        return new Date(System.currentTimeMillis() - 24L * 60 * 60 * 1000);
    }

    /**
     * The text as Base64 of its UTF-8 bytes, to be copied out of a screen whole (error logs);
     * urlSafe picks the URL-safe alphabet. (mine part)
     */
    public static String encode(String text, boolean urlSafe) {
        // NO_WRAP keeps the output on one line so it copies whole, and URL_SAFE swaps '+' and '/'
        // for '-' and '_'. Padding is kept, so "hi" encodes to "aGk=".
        int flags = Base64.NO_WRAP | (urlSafe ? Base64.URL_SAFE : 0);
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), flags);
    }
}
