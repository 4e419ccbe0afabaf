package unnamed;

/**
 * A typed web address as the web view loads it: trimmed, with "http://" put in front when it names
 * no scheme.
 */
public final class UrlFormatter {

    private UrlFormatter() {
    }

    public static String format(String url) {
        if (url == null) {
            return null;
        }
        String text = url.trim();
        return text.contains("://") ? text : "http://" + text;
    }
}
