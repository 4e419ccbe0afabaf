package com.soltatra.login.utils;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import org.jetbrains.annotations.NotNull;

/** Helpers for styled text. */
public class SpannableStringUtil {

/**
 * Applies a custom typeface directly to the paint by overriding all methods of the TypefaceSpan.
 */
@SuppressLint("ParcelCreator")
static class CustomTypefaceSpan extends TypefaceSpan {

    public Typeface typeface;

    protected CustomTypefaceSpan() {
        // No family name is passed. Drawing uses the typeface field instead.
        super((String) null);
    }

    // 目标字体缺少的粗体/斜体样式用伪粗体和倾斜模拟
    public final void applyTypeface(Paint paint, Typeface typeface) {
        Typeface currentTypeface = paint.getTypeface();
        int oldStyle;
        if (currentTypeface == null) {
            oldStyle = 0;
        } else {
            oldStyle = currentTypeface.getStyle();
        }
        // fake holds the style bits the paint has that the new typeface lacks. For example, a paint
        // at BOLD_ITALIC (3) with a BOLD (1) typeface gives 3 & (3 ^ 1) = 2, so only italic is
        // faked.
        int fake = oldStyle & (oldStyle ^ typeface.getStyle());
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25F);
        }
        paint.getShader();
        paint.setTypeface(typeface);
    }

    @Override
    public void updateMeasureState(@NotNull TextPaint textPaint) {
        applyTypeface(textPaint, typeface);
    }

    @Override
    public void updateDrawState(@NotNull TextPaint textPaint) {
        applyTypeface(textPaint, typeface);
    }
}
}
