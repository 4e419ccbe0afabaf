/*
 * After each layout, moves the start compound drawable up so it sits beside the first line of text
 * rather than centred on all shown lines.
 */
package com.soltatra.login.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class SpecialTextView extends AppCompatTextView {

    public SpecialTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        adjustDrawableBounds();
    }

    // 将左侧图标上移，使其与第一行文字对齐
    public final void adjustDrawableBounds() {
        Drawable drawable = getCompoundDrawablesRelative()[0];
        if (drawable == null) {
            return;
        }
        int lineCount = getLineCount();
        int maxLines = getMaxLines();
        int all = Math.min(lineCount, maxLines);
        int height = getBottom() - getTop() - getCompoundPaddingBottom() - getCompoundPaddingTop();
        // Shifts the drawable up by half of the text height not taken by one line. For example,
        // with a content height of 90 and 3 shown lines, 90 × (1 − 1/3) × −1 / 2 gives −30. With
        // one line the shift is 0.
        int moveTop = (int) (height * (1 - (1.0F / all)) * -1.0F / 2.0F);
        drawable.setBounds(0, moveTop, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight() + moveTop);
        // Setting the same drawables again makes the view apply the bounds just changed, because
        // setCompoundDrawablesRelative uses each drawable's existing bounds.
        setCompoundDrawablesRelative(
                getCompoundDrawablesRelative()[0],
                getCompoundDrawablesRelative()[1],
                getCompoundDrawablesRelative()[2],
                getCompoundDrawablesRelative()[3]
        );
    }
}
