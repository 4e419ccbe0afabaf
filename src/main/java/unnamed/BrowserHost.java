package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * What a screen holding a web view asks of the helper that drives it: loading, history, the file
 * chooser's result. The screens call attach once the web view sits in their layout.
 */
public interface BrowserHost {

    void initWebView(Activity activity);

    /** Sets the web view up for the activity (settings, clients, downloads). */
    default void attach(Activity activity) {
        initWebView(activity);
    }

    void loadUrl(String url);

    void loadData(String data, String mimeType, String encoding);

    /** The address the web view shows, "" when there is none. */
    String getCurrentUrl();

    default String getUrl() {
        String url = getCurrentUrl();
        return url == null ? "" : url;
    }

    boolean canGoBack();

    void goBack();

    void refresh();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
