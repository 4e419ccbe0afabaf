package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.lang.ref.WeakReference;

/**
 * The text shown for a server error code: the app's own string "business_code_&lt;code&gt;" in the
 * current language where the app has one, else the server's message. Each screen registers itself
 * so the text is read in the language it shows.
 */
public class ApiErrorMessages {

    private static final ApiErrorMessages INSTANCE = new ApiErrorMessages();

    private WeakReference<Context> context = new WeakReference<>(null);

    public static ApiErrorMessages getInstance() {
        return INSTANCE;
    }

    public void register(Context context) {
        this.context = new WeakReference<>(context);
    }

    public String getMessage(int code, String message) {
        Context context = this.context.get() != null ? this.context.get() : Utils.getApp();
        int id = context.getResources().getIdentifier("business_code_" + code, "string", context.getPackageName());
        if (id != 0) {
            return context.getString(id);
        }
        return TextUtils.isEmpty(message) ? String.valueOf(code) : message;
    }

    public String getErrorMessage(int code, String message) {
        return getMessage(code, message);
    }
}
