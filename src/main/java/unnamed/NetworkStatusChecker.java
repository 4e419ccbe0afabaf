package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The state of the device's active network, for log entries and error records.
 */
public final class NetworkStatusChecker {

    public enum NetworkType { NONE, WIFI, MOBILE, ETHERNET, VPN, OTHER }

    private NetworkStatusChecker() {
    }

    private static NetworkInfo active(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = active(context);
        if (info == null || !info.isConnected()) {
            return NetworkType.NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.ETHERNET;
            case ConnectivityManager.TYPE_VPN:
                return NetworkType.VPN;
            default:
                return NetworkType.OTHER;
        }
    }

    /** True when a firewall or policy (a security app) blocks this app's traffic on the active network. */
    public static boolean isBlockedBySecurityApp(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.getDetailedState() == NetworkInfo.DetailedState.BLOCKED;
    }

    /** True when data saver keeps this app off the network in the background. */
    public static boolean isBackgroundDataRestricted(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getRestrictBackgroundStatus()
                == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED;
    }

    public static boolean isNetworkActive(Context context) {
        NetworkInfo info = active(context);
        return info != null && info.isConnected();
    }
}
