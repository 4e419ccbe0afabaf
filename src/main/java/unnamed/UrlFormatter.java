package unnamed;

/**
 * A typed link as it is stored and opened: trimmed, with "https://" when it has no scheme.
 */
public class UrlFormatter {

    private UrlFormatter() {
    }

    public static String format(String url) {
        String text = url.trim();
        return text.matches("(?i)^[a-z][a-z0-9+.-]*://.*") ? text : "https://" + text;
    }
}
