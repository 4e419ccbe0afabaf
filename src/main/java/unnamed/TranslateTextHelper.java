package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits a text for translation: the emoji at its end are not translated but kept as suffixes.
 */
public class TranslateTextHelper {

    private TranslateTextHelper() {
    }

    /** The text without its trailing emoji, and those emoji in order. */
    public static Pair<String, List<String>> splitSuffixes(String text) {
        List<String> suffixes = new ArrayList<>();
        String rest = text == null ? "" : text;
        boolean found = true;
        while (found) {
            found = false;
            String trimmed = rest.replaceAll("\\s+$", "");
            for (String emoji : EmojiFilter.emojiTexts) {
                if (trimmed.endsWith(emoji)) {
                    suffixes.add(0, rest.substring(trimmed.length() - emoji.length()));
                    rest = trimmed.substring(0, trimmed.length() - emoji.length());
                    found = true;
                    break;
                }
            }
        }
        return new Pair<>(rest, suffixes);
    }
}
