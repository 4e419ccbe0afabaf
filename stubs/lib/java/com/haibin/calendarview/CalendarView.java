// Stand-in for CalendarView (not served by any registry): a week bar over one month's grid. The
// layout's app:week_bar_view and app:month_view name the WeekBar and MonthView classes to use
// (their (Context) constructors); scrollToCalendar shows and selects a day, and the scheme days
// are marked. One month at a time: no paging between months, no week or year views.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Map;

public class CalendarView extends LinearLayout {
    private final CalendarViewDelegate delegate;
    private final MonthView monthView;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        delegate = new CalendarViewDelegate(context);
        String pkg = context.getPackageName();
        int weekAttr = getResources().getIdentifier("week_bar_view", "attr", pkg);
        int monthAttr = getResources().getIdentifier("month_view", "attr", pkg);
        boolean weekFirst = weekAttr < monthAttr;
        TypedArray a = context.obtainStyledAttributes(attrs, weekFirst ? new int[]{weekAttr, monthAttr} : new int[]{monthAttr, weekAttr});
        String weekClass = a.getString(weekFirst ? 0 : 1), monthClass = a.getString(weekFirst ? 1 : 0);
        a.recycle();
        WeekBar weekBar = weekClass == null ? new WeekBar(context) : create(weekClass, context);
        if (weekBar.getClass() == WeekBar.class) {
            weekBar.addDefaultLabels();
        }
        weekBar.setup(delegate);
        monthView = monthClass == null ? new PlainMonthView(context) : create(monthClass, context);
        monthView.mDelegate = delegate;
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(String className, Context context) {
        try {
            return (T) Class.forName(className).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + className, e);
        }
    }

    /** Shows the month of the day (month 1-12) and selects the day. */
    public void scrollToCalendar(int year, int month, int day) {
        delegate.shownYear = year;
        delegate.shownMonth = month;
        delegate.selected = Calendar.of(year, month, day);
        monthView.requestLayout();
        monthView.invalidate();
    }

    /** The marked days, keyed by their toString. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        delegate.schemes.clear();
        delegate.schemes.putAll(schemes);
        monthView.invalidate();
    }

    public void addSchemeDate(Calendar calendar) {
        delegate.schemes.put(calendar.toString(), calendar);
        monthView.invalidate();
    }

    /** The month view used when the layout names none: day numbers, a dot under marked days. */
    private static final class PlainMonthView extends MonthView {
        PlainMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight / 2f, Math.min(mItemWidth, mItemHeight) / 3f, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            canvas.drawCircle(x + mItemWidth / 2f, y + mItemHeight * 0.85f, mItemHeight / 16f, mSelectedPaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2f, y + mTextBaseLine, mCurMonthTextPaint);
        }
    }
}
