package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher for fields that drop the characters they refuse in onTextChanged. */
public abstract class InvalidCharTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
