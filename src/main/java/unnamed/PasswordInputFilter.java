package unnamed;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps white space out of account, password, code and address fields: typed or pasted spaces
 * and line breaks are dropped.
 */
public class PasswordInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder kept = null;
        for (int i = start; i < end; i++) {
            char c = source.charAt(i);
            if (Character.isWhitespace(c)) {
                if (kept == null) {
                    kept = new StringBuilder(source.subSequence(start, i));
                }
            } else if (kept != null) {
                kept.append(c);
            }
        }
        // null keeps the source as it is
        return kept;
    }
}
