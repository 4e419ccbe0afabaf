package unnamed;

import android.text.SpannableStringBuilder;

/**
 * Mentions written into a text as a placeholder of the user's uid between vertical tabs.
 */
public class AtUserHelper {

    private AtUserHelper() {
    }

    /** Replaces each placeholder of the user in the text; returns how many there were. */
    public static int replaceAtUser(SpannableStringBuilder text, String replacement, String uid) {
        String placeholder = "\u000b" + uid + "\u000b";
        int count = 0;
        for (int at = text.toString().indexOf(placeholder); at >= 0; at = text.toString().indexOf(placeholder, at)) {
            text.replace(at, at + placeholder.length(), replacement);
            at += replacement.length();
            count++;
        }
        return count;
    }
}
