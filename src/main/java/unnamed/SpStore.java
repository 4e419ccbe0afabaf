package unnamed;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's default key-value store (the shared preferences the utility library keeps).
 */
public class SpStore {
    private static final SpStore DEFAULT = new SpStore();

    public static SpStore getDefault() {
        return DEFAULT;
    }

    public String getString(String key, String defaultValue) {
        return SPUtils.getInstance().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        SPUtils.getInstance().put(key, value);
    }
}
