package unnamed;

import android.app.Activity;

/**
 * Creating a web view resets the process's locale to the system's; this puts the app's chosen
 * language back into the activity that shows it.
 */
public final class WebViewSetup {

    private WebViewSetup() {
    }

    public static void setup(Activity activity) {
        LanguageManager.getInstance().apply(activity);
    }
}
