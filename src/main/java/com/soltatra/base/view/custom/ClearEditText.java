/*
 * Extends an AppCompat EditText with a clear icon in the end compound-drawable slot; tapping the
 * icon empties the text. init reads the icon, its size, its tint and a follow-focus flag from
 * ClearEditTextStyle attributes, then rasterises and tints the icon. Every text or focus change
 * calls checkDrawableVisible, which shows the icon only when there is text, and with follow-focus
 * also only while focused, keeping the other relative drawables. onTouchEvent tests where a finger
 * lifts against the icon's area on the end side, which is the left in right-to-left layouts, then
 * clears the text and notifies the listener.
 */
package com.soltatra.base.view.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.text.TextUtilsCompat;

import com.soltatra.base.R;

@Keep
public class ClearEditText extends androidx.appcompat.widget.AppCompatEditText {

    private Drawable mDrawableClear;
    private int mWidth;
    private int mHeight;
    private boolean mFollowFocus;
    private OnClearClickListener listener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.ClearEditTextStyle);
        if (typedArray == null) return;

        int drawableTintColor;
        // drawable
        int drawableClear = typedArray.getResourceId(R.styleable.ClearEditTextStyle_drawable_clear, R.drawable.ic_close_black);

        // 图片大小
        mWidth = typedArray.getDimensionPixelSize(R.styleable.ClearEditTextStyle_drawable_width, 24);
        // Both sizes default to 24 raw pixels, not dp, because getDimensionPixelSize returns its
        // default unchanged.
        mHeight = typedArray.getDimensionPixelSize(R.styleable.ClearEditTextStyle_drawable_height, 24);
        mDrawableClear = getContext().getDrawable(drawableClear);
        if (mDrawableClear == null) return;

        // 重设大小
        mDrawableClear = zoomDrawable(mDrawableClear, mWidth, mHeight);
        // Gives this drawable its own state, so the tint below does not change other drawables
        // sharing that state.
        mDrawableClear.mutate();

        // 默认与文字颜色一致
        drawableTintColor = typedArray.getColor(R.styleable.ClearEditTextStyle_drawable_tint, Color.WHITE);
        ColorStateList tintColor;
        // Color.WHITE is -1 as an int, so both a missing tint attribute and an explicit white one
        // take this branch and follow the text colors.
        if (drawableTintColor == -1) {
            // 默认的...
            tintColor = this.getTextColors();
        } else {
            tintColor = ColorStateList.valueOf(drawableTintColor);
        }
        DrawableCompat.setTintList(DrawableCompat.wrap(mDrawableClear), tintColor);
        // Drawing again bakes the tint into a fresh bitmap of the target size; the returned
        // BitmapDrawable has no tint list of its own.
        mDrawableClear = zoomDrawable(mDrawableClear, mWidth, mHeight);

        // 只有焦点且非空的时候显示
        mFollowFocus = typedArray.getBoolean(R.styleable.ClearEditTextStyle_drawable_follow_focus, false);

        // 回收
        typedArray.recycle();
        // Sets the initial state: with no text at construction, the icon starts hidden.
        checkDrawableVisible();
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        checkDrawableVisible();
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        checkDrawableVisible();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // In right-to-left layouts the relative end drawable sits in the left slot, and
                // getPaddingEnd is the left padding. With padding 10 and icon width 24, a lift at
                // x from 10 to 34 clears.
                if (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    Drawable drawableClear = getCompoundDrawables()[0];
                    boolean isVisibleClear = (drawableClear != null
                            && event.getX() >= getPaddingEnd()
                            && (event.getX() <= getPaddingEnd() + drawableClear.getBounds().width()));
                    if (isVisibleClear) {
                        setText("");
                        if (listener != null) {
                            listener.onClearClick();
                        }
                    }
                } else {
                    // With width 300, end padding 10 and icon width 24, a lift at x from 266 to
                    // 290 clears the text. A null slot means the icon is hidden, so nothing
                    // happens.
                    Drawable drawableClear = getCompoundDrawables()[2];
                    boolean isVisibleClear = (drawableClear != null
                            && event.getX() <= (this.getWidth() - this.getPaddingEnd())
                            && (event.getX() >= (this.getWidth() - this.getPaddingEnd() - drawableClear.getBounds().width())));
                    if (isVisibleClear) {
                        setText("");
                        if (listener != null) {
                            listener.onClearClick();
                        }
                    }
                }
                break;
            default:
                break;
        }
        // The event still reaches the superclass, so cursor and focus handling run after a clear.
        // setText("") fires onTextChanged, which hides the icon again.
        return super.onTouchEvent(event);
    }

    public void setOnClearClickListener(OnClearClickListener listener) {
        this.listener = listener;
    }

    private void checkDrawableVisible() {
        if (mFollowFocus) {
            // With follow-focus set, an unfocused field hides the icon even when it holds text.
            setDrawableVisible(hasFocus() && length() > 0);
        } else {
            setDrawableVisible(length() > 0);
        }
    }

    private void setDrawableVisible(boolean visible) {
        // Only the end slot changes; the start, top and bottom drawables are read back and kept.
        setCompoundDrawablesRelativeWithIntrinsicBounds(
                getCompoundDrawablesRelative()[0],
                getCompoundDrawablesRelative()[1],
                visible ? mDrawableClear : null,
                getCompoundDrawablesRelative()[3]
        );
    }

    /**
     * 放大缩小图片
     *
     * @param drawable 图片
     * @param w        宽
     * @param h        高
     * @return
     */
    private Drawable zoomDrawable(Drawable drawable, int w, int h) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        Bitmap oldbmp = drawableToBitmap(drawable);
        Matrix matrix = new Matrix();
        // Example: an intrinsic size of 48×48 with a target of 24×24 gives sx = sy = 0.5, so the
        // matrix produces a 24×24 bitmap from the whole source.
        float sx = ((float) w / width);
        float sy = ((float) h / height);
        matrix.postScale(sx, sy);
        Bitmap newbmp = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true);
        return new BitmapDrawable(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? Resources.getSystem() : getResources(), newbmp);
    }

    /**
     * drawable转bitmap
     *
     * @param drawable
     * @return
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        // Requires a positive intrinsic width and height, because Bitmap.createBitmap throws
        // IllegalArgumentException for zero or negative sizes.
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Non-opaque drawables need ARGB_8888 to keep transparency; opaque ones use the smaller
        // RGB_565 format.
        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(w, h, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public boolean isRtl() {
        Configuration c = getContext().getResources().getConfiguration();
        // Reads the direction from the configuration locale, not from the view's resolved layout
        // direction that onTouchEvent checks.
        boolean rtl = (TextUtilsCompat.getLayoutDirectionFromLocale(c.locale) == View.LAYOUT_DIRECTION_RTL);
        return rtl;
    }

    public interface OnClearClickListener {
        void onClearClick();
    }
}
