/*
 * Reports whether the active network is connected.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.Utils;

/**
 * Whether the device has a network connection.
 */
public class NetworkUtil {

    private NetworkUtil() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetworkAvailable() {
        // Falls back to the application context when ImManager holds no context.
        Context context = ImManager.getInstance().getContext() != null ? ImManager.getInstance().getContext() : Utils.getApp();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network counts as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
