// Stand-in for CalendarView (not served by any registry): what the week bar and month view share:
// today, the month shown, the selected day, the scheme (marked) days and the week bar's style.
package com.haibin.calendarview;

import android.content.Context;
import android.util.TypedValue;

import java.util.HashMap;
import java.util.Map;

public class CalendarViewDelegate {
    /** Today. */
    public final Calendar mCurrentDate;
    final Map<String, Calendar> schemes = new HashMap<>();
    int shownYear;
    int shownMonth;
    Calendar selected;
    private final int weekTextSize;

    CalendarViewDelegate(Context context) {
        java.time.LocalDate today = java.time.LocalDate.now();
        mCurrentDate = Calendar.of(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
        mCurrentDate.setCurrentDay(true);
        shownYear = mCurrentDate.getYear();
        shownMonth = mCurrentDate.getMonth();
        weekTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, context.getResources().getDisplayMetrics());
    }

    public Calendar getCurrentDay() {
        return mCurrentDate;
    }

    /** In px. */
    public int getWeekTextSize() {
        return weekTextSize;
    }

    public int getWeekTextColor() {
        return 0xFF333333;
    }

    public int getWeekBackground() {
        return 0xFFFFFFFF;
    }

    public int getCalendarPaddingLeft() {
        return 0;
    }

    public int getCalendarPaddingRight() {
        return 0;
    }
}
