// Stand-in for CalendarView (not served by any registry): the row of weekday names over the month.
// The plain bar shows Sun..Sat; a subclass supplies its own labels as its children.
package com.haibin.calendarview;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;

public class WeekBar extends LinearLayout {
    protected CalendarViewDelegate mDelegate;

    public WeekBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    /** Seven labels, Sunday first, for the plain bar. */
    void addDefaultLabels() {
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        for (int day = 1; day <= 7; day++) {
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(names[day]);
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    protected void setup(CalendarViewDelegate delegate) {
        mDelegate = delegate;
    }

    /** In px, for every label. */
    protected void setTextSize(int size) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
    }

    protected void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }
}
