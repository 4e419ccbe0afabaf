package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.core.content.ContextCompat;

import com.soltatra.im.chat.R;

/**
 * Shows the app's emoji: each emoji's text in typed or set text is drawn as its picture, at the
 * given size (dp). The text itself is kept, so a message carries the emoji as text.
 */
public class EmojiFilter implements InputFilter {
    /** The emoji pictures, in panel order. */
    public static final int[] emojiResIds = {
            R.drawable.e_02_joy, R.drawable.e_03_heart_eyes, R.drawable.e_04_sweat_smile,
            R.drawable.e_07_yum, R.drawable.e_12_scream, R.drawable.e_14_smirk, R.drawable.e_23_sob};
    /** The text of each emoji, at the same index as its picture. */
    public static final String[] emojiTexts = {
            "\uD83D\uDE02", "\uD83D\uDE0D", "\uD83D\uDE05", "\uD83D\uDE0B", "\uD83D\uDE31", "\uD83D\uDE0F", "\uD83D\uDE2D"};

    private final Context context;
    private final int sizePx;

    public EmojiFilter(Context context, float sizeDp) {
        this.context = context;
        this.sizePx = (int) (sizeDp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        SpannableStringBuilder text = null;
        String part = source.subSequence(start, end).toString();
        for (int i = 0; i < emojiTexts.length; i++) {
            for (int at = part.indexOf(emojiTexts[i]); at >= 0; at = part.indexOf(emojiTexts[i], at + 1)) {
                if (text == null) {
                    text = new SpannableStringBuilder(source, start, end);
                }
                Drawable picture = ContextCompat.getDrawable(context, emojiResIds[i]);
                picture.setBounds(0, 0, sizePx, sizePx);
                text.setSpan(new ImageSpan(picture), at, at + emojiTexts[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return text;
    }
}
