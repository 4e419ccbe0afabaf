package unnamed;

import android.util.TypedValue;
import android.widget.TextView;

/** Text view settings used across screens. */
public class TextViewUtils {

    /** Sets the text size in sp, so it follows the user's font scale. */
    public static void setTextSize(TextView textView, float sp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }
}
