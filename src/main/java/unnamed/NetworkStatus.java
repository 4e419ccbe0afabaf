package unnamed;

import com.blankj.utilcode.util.NetworkUtils;

/** Whether the device has a connected network. */
public class NetworkStatus {

    public static boolean isConnected() {
        return NetworkUtils.isConnected();
    }
}
