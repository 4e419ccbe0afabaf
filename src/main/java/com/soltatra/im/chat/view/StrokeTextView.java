/*
 * Text view that outlines its glyphs by drawing the text layout twice. The first pass switches the
 * layout's paint to a stroke in strokeColor and strokeWidth. The second pass draws normally
 * through the superclass, so the fill lands on top of the outline. The outline stays invisible
 * until a colour with alpha is set, because the default is fully transparent.
 */
package com.soltatra.im.chat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.soltatra.im.chat.R;

public class StrokeTextView extends AppCompatTextView {

    @ColorInt public int strokeColor = 0x00000000;
    public int strokeWidth = 3;

    /**
     * Positions in this array are the indices the constructor reads: 0 is the colour and 1 is the
     * width.
     */
    public static final int[] styleableAttrs = {
            R.attr.strokeTextColor,
            R.attr.strokeTextWidth
    };

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //接收自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleableAttrs, defStyleAttr, 0);
        strokeColor = typedArray.getColor(0, 0x00000000);
        strokeWidth = typedArray.getInt(1, 3);
        typedArray.recycle();
    }

    public void setStrokeColor(@ColorInt int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getLayout().getPaint();
        final int cc = paint.getColor();
        final Paint.Style sc = paint.getStyle();
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        getLayout().draw(canvas);
        // Colour and style go back to their saved values and stroke width goes to 0 before the
        // normal fill is drawn.
        paint.setColor(cc);
        paint.setStrokeWidth(0);
        paint.setStyle(sc);
        super.onDraw(canvas);
    }
}
