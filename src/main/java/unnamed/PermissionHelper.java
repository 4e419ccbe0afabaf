package unnamed;

import android.Manifest;
import android.os.Build;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.Collections;
import java.util.List;

/**
 * Asks for what a feature needs before it runs: a {@link Callback} asks for the microphone (voice
 * messages), a {@link PermissionCallback} for storage: saving and sharing pictures, which Android
 * 10 and later no longer need and so grant at once, and downloads, whose downloader checks both
 * storage permissions on every version.
 */
public class PermissionHelper {

    public static void request(Callback callback) {
        ask(callback, Manifest.permission.RECORD_AUDIO);
    }

    public static void request(PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            callback.onGranted(Collections.emptyList());
        } else {
            requestPermission(callback);
        }
    }

    public static void requestPermission(PermissionCallback callback) {
        ask(callback, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private static void ask(Callback callback, String... permissions) {
        PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                callback.onGranted(granted);
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                callback.onDenied(denied, deniedForever);
            }
        }).request();
    }

    /** Hears whether the permissions were granted; denied ones come with those denied for good. */
    public interface Callback {
        void onGranted(@NonNull List<String> granted);

        void onDenied(@NonNull List<String> denied, @NonNull List<String> deniedForever);
    }

    /** A {@link Callback} for storage, doing nothing unless overridden. */
    public static class PermissionCallback implements Callback {
        @Override
        public void onGranted(@NonNull List<String> granted) {
        }

        @Override
        public void onDenied(@NonNull List<String> denied, @NonNull List<String> deniedForever) {
        }
    }
}
