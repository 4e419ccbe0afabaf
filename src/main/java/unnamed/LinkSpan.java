package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.soltatra.login.R;

/**
 * A tappable part of a text (the agreement and register links): drawn in the link colour without
 * an underline; the screen says in onClick what a tap does.
 */
public abstract class LinkSpan extends ClickableSpan {
    private final int color;

    public LinkSpan(Context context) {
        color = ContextCompat.getColor(context, R.color.color_4791FF);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
    }
}
