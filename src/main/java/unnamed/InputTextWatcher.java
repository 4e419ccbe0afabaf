/*
 * Runs after every edit: removes every white-space character, writes the result back into the
 * field and moves the cursor left by the number of characters removed.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Removes white space that reaches an input field past its filters, keeping the cursor where it
 * was.
 */
public class InputTextWatcher implements TextWatcher {

    private final EditText editText;

    public InputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String trimmed = text.replaceAll("\\s", "");
        // The rewrite happens only when something was removed; if this watcher is on the same
        // field, setText runs it again, and the second pass finds the text unchanged and stops
        // there.
        if (!trimmed.equals(text)) {
            // All removed characters are subtracted, even those after the cursor, so the result is
            // clamped: "a b" with the cursor at 3 becomes "ab" with the cursor at 2.
            int cursor = Math.max(0, editText.getSelectionStart() - (text.length() - trimmed.length()));
            editText.setText(trimmed);
            editText.setSelection(Math.min(cursor, trimmed.length()));
        }
    }
}
