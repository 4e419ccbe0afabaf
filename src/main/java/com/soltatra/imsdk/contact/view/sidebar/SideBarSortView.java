/*
 * Draws a vertical column of index labels and maps touches on it back to labels. The view's height
 * is split into 27 equal slots whatever the list length, and the labels are laid out in those
 * slots. The selected label gets its own colour, its own size and a filled circle behind it. A
 * touch down or move picks the slot under the finger, reports its label to the listener and
 * redraws. Touch up or cancel sends a release callback. The draw helpers share the canvas, the
 * single paint object and selectedIndex, and they are meant to run only from onDraw.
 */
package com.soltatra.imsdk.contact.view.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class SideBarSortView extends View {

    /**
     * Set at the start of every onDraw so that drawBackgrounds and drawLetters can reach it. The
     * helpers therefore only work during a draw pass.
     */
    public Canvas canvas;
    public Paint paint;
    public int textColor;
    public float textSize;
    /**
     * Index into letters of the highlighted row. It is not reset when the list changes, so if it
     * is past a shorter list, no row is highlighted.
     */
    public int selectedIndex = 0;
    public OnSortIndexListener listener;
    public int selectTextColor;
    public float selectTextSize;
    public int selectBackground;

    public String[] letters = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    /**
     * Fixed slot count used for slot height, even when letters has a different length.
     */
    public final int indexCount = 27;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Runs for every event, so a scrolling parent cannot take over a drag that began on this
        // bar. onTouchEvent releases the block again on up or cancel.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    public SideBarSortView(Context context) {
        super(context);
        paint = new Paint();
    }

    public SideBarSortView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setTextColorChoose(int color) {
        this.selectTextColor = color;
    }

    public void setIndexChangedListener(OnSortIndexListener l) {
        this.listener = l;
    }

    public void setSelectBackground(int selectBackground) {
        this.selectBackground = selectBackground;
    }

    public void setTextSize(float sz) {
        this.textSize = sz;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Circles are drawn before letters so that the text sits on top of the highlight.
        this.canvas = canvas;
        drawBackgrounds();
        drawLetters();
    }

    /**
     * Returns the live array rather than a copy, so changes made to it show on the next redraw.
     */
    public String[] getList() {
        return letters;
    }

    public final void drawLetters() {
        // For example, a height of 540 gives slots of 20 px; integer division drops any remainder
        // at the bottom.
        int singleHeight = getHeight() / indexCount;
        // Centres a shorter list: with 21 entries in 540 px, (27 - 21) * 20 / 2 = 60 px of top
        // offset.
        int startHeight = (indexCount - letters.length) * singleHeight / 2;
        for (int i = 0; i < letters.length; i++) {
            if (i == selectedIndex) {
                paint.setColor(selectTextColor);
                paint.setTextSize(selectTextSize);
            } else {
                paint.setColor(textColor);
                paint.setTextSize(textSize);
            }
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            // Centres each label horizontally. Its baseline is the bottom of its slot, which is
            // startHeight + slot * (i + 1).
            float xPos = getWidth() / 2f - paint.measureText(letters[i]) / 2;
            //设置字母的位置
            canvas.drawText(letters[i], xPos, startHeight + singleHeight * i + singleHeight, paint);

            // Clears colour, size, anti-aliasing and typeface, which is why each row sets all of
            // them again.
            paint.reset();
        }
    }

    public final void drawBackgrounds() {
        int radius = getHeight() / indexCount;
        // Unlike drawLetters, this offset is not halved. The circle formula below halves the whole
        // sum instead.
        int startHeight = radius * (indexCount - letters.length);

        // Circle radius is half of the smaller of slot height and view width, and is then scaled
        // by 3/4 below.
        int height = radius > getWidth() ? getWidth() : radius;
        height = height / 2;

        for (int i = 0; i < letters.length; i++) {
            if (i == selectedIndex) {
                paint.setColor(selectBackground);
            } else {
                // Unselected rows are still drawn, but with a fully transparent colour.
                paint.setColor(Color.parseColor("#00000000"));
            }
            paint.setAntiAlias(true);
            paint.setTypeface(Typeface.DEFAULT_BOLD);

            // Centre y works out to startHeight/2 + slot * (i + 1) - slot/5 in integer maths. For
            // example, with a full list and 20 px slots, row 0 centres at (0 + 0 + 20 + 20) / 2 -
            // 4 = 16, just above baseline 20, with radius 10 * 3 / 4 = 7.
            canvas.drawCircle(getWidth() / 2f, (startHeight + radius * i + radius + radius * (i + 1)) / 2 - radius / 5, height * 3 / 4, paint);

            paint.reset();
        }
    }

    public void setList(String[] letters) {
        // Redraws with the new labels; selectedIndex is left unchanged.
        this.letters = letters;
        invalidate();
    }

    public void selectLetter(String letter) {
        // Does nothing when no label matches. Because the loop does not stop at a match, the last
        // of any duplicate labels wins. It never calls the listener.
        for (int i = 0; i < letters.length; i++) {
            if (letters[i].equals(letter) && selectedIndex != i) {
                this.selectedIndex = i;
                invalidate();
            }
        }
    }

    public void setTextSizeChoose(float sz) {
        this.selectTextSize = sz;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Asked again here as well as in dispatchTouchEvent, so the parent keeps out for
                // the whole drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                int singleHeight = getHeight() / indexCount;
                int startHeight = (indexCount - letters.length) * singleHeight / 2;
                float touchY = event.getY();
                // For example, with a height of 540 and a full list, y = 50 gives 50 / 540
                // * 27 = 2.5, so index 2. The cast truncates toward zero, so touches just above
                // the first row also give 0.
                int index = (int) ((touchY - startHeight) / getHeight() * indexCount);
                // Touches above or below the labels fall outside 0..length-1 and are ignored,
                // without a callback or a redraw.
                if (index >= 0 && index < letters.length) {
                    if (listener != null) {
                        // Fires on every down or move inside a row, even when the index has not
                        // changed, and before selectedIndex is updated.
                        listener.onIndexChanged(letters[index]);
                    }
                    selectedIndex = index;
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onTouchReleased();
                }
                // Lets the parent intercept touches again once the finger is lifted or the gesture
                // is cancelled.
                getParent().requestDisallowInterceptTouchEvent(false);
            default:
                break;
        }
        // Always consumes the event, so this view keeps receiving the rest of the gesture's move
        // and up events.
        return true;
    }

    /**
     * Implemented by SideBarLayout to show and hide its tip letter.
     */
    public interface OnSortIndexListener {
        void onIndexChanged(String str);

        void onTouchReleased();
    }
}
