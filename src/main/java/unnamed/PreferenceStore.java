/*
 * Process-wide holder of one private SharedPreferences file, created on the first getInstance
 * call. It reads long values with a default and writes them either synchronously or in the
 * background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/**
 * The SDK's own preferences file.
 */
public class PreferenceStore {

    private static volatile PreferenceStore instance;
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("im_sdk_preferences", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        // Double-checked locking on the volatile field builds the store once; the context passed
        // to any later call is ignored.
        if (instance == null) {
            synchronized (PreferenceStore.class) {
                if (instance == null) {
                    // The application context is kept so the singleton holds no screen; a null
                    // context falls back to Utils.getApp().
                    instance = new PreferenceStore(context != null ? context.getApplicationContext() : Utils.getApp());
                }
            }
        }
        return instance;
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    /** Stores the value, written to disk before returning when commitNow is set. */
    public void putLong(String key, long value, boolean commitNow) {
        SharedPreferences.Editor editor = preferences.edit().putLong(key, value);
        if (commitNow) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
