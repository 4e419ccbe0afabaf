package unnamed;

import android.util.Patterns;

/**
 * Whether a typed link is a web address (with or without its scheme).
 */
public class UrlValidator {

    private UrlValidator() {
    }

    public static boolean isValid(String url) {
        if (url == null) {
            return false;
        }
        String text = url.trim();
        return !text.isEmpty() && !text.contains(" ") && Patterns.WEB_URL.matcher(text).matches();
    }
}
