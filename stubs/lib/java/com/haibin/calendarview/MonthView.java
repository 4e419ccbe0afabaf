// Stand-in for CalendarView (not served by any registry): one month as a grid of seven columns,
// Sunday first. Each day of the month is drawn through the hooks a subclass fills in: selected
// days through onDrawSelected, scheme (marked) days through onDrawScheme, and every day's text
// through onDrawText. A tap selects the day under it.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public abstract class MonthView extends View implements View.OnClickListener, View.OnLongClickListener {
    protected CalendarViewDelegate mDelegate;
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;
    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float touchX;
    private float touchY;

    public MonthView(Context context) {
        super(context);
        mCurMonthTextPaint.setTextAlign(Paint.Align.CENTER);
        mCurMonthTextPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        mCurMonthTextPaint.setColor(0xFF333333);
        mSelectedPaint.setColor(0xFF2196F3);
        setOnClickListener(this);
        setOnLongClickListener(this);
    }

    protected void onPreviewHook() {
    }

    protected void onLoopStart(int x, int y) {
    }

    /** Draws a selected day; true lets its scheme be drawn too. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    /** The column of the month's first day and the number of days in it. */
    private int[] shape() {
        java.time.LocalDate first = java.time.LocalDate.of(mDelegate.shownYear, mDelegate.shownMonth, 1);
        return new int[]{first.getDayOfWeek().getValue() % 7, first.lengthOfMonth()};
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int rows = mDelegate == null ? 6 : (shape()[0] + shape()[1] + 6) / 7;
        int row = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(width, resolveSize(row * rows, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDelegate == null) {
            return;
        }
        int[] shape = shape();
        int rows = (shape[0] + shape[1] + 6) / 7;
        mItemWidth = (getWidth() - getPaddingLeft() - getPaddingRight()) / 7;
        mItemHeight = getHeight() / rows;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - metrics.descent + (metrics.bottom - metrics.top) / 2;
        onPreviewHook();
        // Only the shown month's own days are drawn, so cells before day 1 and after the last day
        // stay blank; the library can also fill them with days of the adjacent months, depending
        // on its month view show mode.
        for (int day = 1; day <= shape[1]; day++) {
            int cell = shape[0] + day - 1;
            int x = getPaddingLeft() + cell % 7 * mItemWidth, y = cell / 7 * mItemHeight;
            Calendar calendar = Calendar.of(mDelegate.shownYear, mDelegate.shownMonth, day);
            calendar.setCurrentDay(calendar.equals(mDelegate.mCurrentDate));
            boolean isSelected = calendar.equals(mDelegate.selected);
            boolean hasScheme = mDelegate.schemes.containsKey(calendar.toString());
            onLoopStart(x, y);
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        return super.onTouchEvent(event);
    }

    /** Selects the tapped day. */
    @Override
    public void onClick(View view) {
        // A tap here only moves the selection and redraws, and no selection listener is told; the
        // library also reports the chosen day to its listeners.
        if (mDelegate == null || mItemWidth == 0 || mItemHeight == 0) {
            return;
        }
        int[] shape = shape();
        int day = (int) (touchY / mItemHeight) * 7 + (int) ((touchX - getPaddingLeft()) / mItemWidth) - shape[0] + 1;
        if (day >= 1 && day <= shape[1]) {
            mDelegate.selected = Calendar.of(mDelegate.shownYear, mDelegate.shownMonth, day);
            invalidate();
        }
    }

    @Override
    public boolean onLongClick(View view) {
        return false;
    }
}
