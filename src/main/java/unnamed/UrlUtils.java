/*
 * Collects the web links in a text, in the order they appear; a null text yields an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The web links in a text.
 */
public class UrlUtils {

    private static final Pattern URL = Pattern.compile("(?i)\\b(?:https?://|www\\.)[^\\s<>\"]+");

    private UrlUtils() {
    }

    public static List<String> extractUrls(String text) {
        List<String> urls = new ArrayList<>();
        if (text != null) {
            Matcher matcher = URL.matcher(text);
            while (matcher.find()) {
                urls.add(matcher.group());
            }
        }
        return urls;
    }
}
