package unnamed;

import com.blankj.utilcode.util.Utils;

/**
 * Trace ids of boot requests: "and-" plus this device's short id, then the caller appends a time.
 */
public final class TraceIdUtil {
    private static String prefix;

    private TraceIdUtil() {
    }

    public static synchronized String getPrefix() {
        if (prefix == null) {
            String id = DeviceUtils.getDeviceId(Utils.getApp());
            prefix = "and-" + (id == null ? "" : id.substring(0, Math.min(8, id.length()))) + "-";
        }
        return prefix;
    }
}
