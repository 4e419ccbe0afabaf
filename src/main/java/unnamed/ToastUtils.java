/*
 * Every public method ends in the private show(text, duration). Resource forms first turn the id
 * into text with StringUtils.getString. The text is checked, then the toast is made with the
 * application context inside ThreadUtils.runOnUiThread. Only showLong uses LENGTH_LONG; every
 * other form is short.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;

/**
 * The app's toasts, shown on the main thread from any thread. An empty text shows nothing; the
 * resource forms read the string in the app's current language.
 */
public class ToastUtils {

    public static void show(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void show(@StringRes int resId) {
        show(StringUtils.getString(resId));
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    public static void showToast(@StringRes int resId) {
        show(resId);
    }

    public static void showText(CharSequence text) {
        show(text);
    }

    public static void showTextRes(@StringRes int resId) {
        show(resId);
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }

    public static void showMessage(@StringRes int resId) {
        show(resId);
    }

    public static void showErrorToast(@StringRes int resId) {
        show(resId);
    }

    public static void showShort(@StringRes int resId) {
        show(resId);
    }

    public static void showLong(@StringRes int resId) {
        // This is the one long-duration form, so it calls the two-argument show directly.
        show(StringUtils.getString(resId), Toast.LENGTH_LONG);
    }

    public static void i(CharSequence text) {
        show(text);
    }

    private static void show(CharSequence text, int duration) {
        // Null or empty text returns before any thread hop, so a resource that resolves to ""
        // shows no toast.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The application context lets the toast be made from any caller without holding on to an
        // Activity.
        ThreadUtils.runOnUiThread(() -> Toast.makeText(Utils.getApp(), text, duration).show());
    }
}
