package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.blankj.utilcode.util.NetworkUtils;

/** Network facts the server screen logs and checks: VPN, a system proxy, airplane mode. */
public final class NetworkStateUtil {

    private NetworkStateUtil() {
    }

    public static boolean isVpnConnected() {
        try {
            return NetworkUtils.isUsingVPN();
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static boolean isUsingProxy() {
        return NetworkUtils.isBehindProxy();
    }

    public static boolean isAirplaneMode(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
    }
}
