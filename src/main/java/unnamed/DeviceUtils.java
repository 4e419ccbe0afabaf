package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

import java.util.UUID;

/**
 * The device id the IM link reports (auth, receipts): the Android id, or a random id kept in the
 * preferences when the system has none.
 */
public class DeviceUtils {

    private static final String SP_DEVICE_ID = "im_device_id";

    private DeviceUtils() {
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        id = SPUtils.getInstance().getString(SP_DEVICE_ID);
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString().replace("-", "");
            SPUtils.getInstance().put(SP_DEVICE_ID, id);
        }
        return id;
    }
}
