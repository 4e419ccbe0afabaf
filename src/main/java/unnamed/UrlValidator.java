package unnamed;

import android.text.TextUtils;
import android.util.Patterns;

/**
 * Whether text typed as a web address is one: with or without its http(s) scheme, a host with a
 * domain (or an IP address), an optional port, path and query.
 */
public final class UrlValidator {

    private UrlValidator() {
    }

    public static boolean isValid(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String text = url.trim();
        String lower = text.toLowerCase();
        if (lower.contains("://") && !lower.startsWith("http://") && !lower.startsWith("https://")) {
            return false;
        }
        return Patterns.WEB_URL.matcher(text).matches();
    }
}
