/*
 * Week header row for the calendar: it inflates its own weekday labels and, once setup gets the
 * delegate, applies text size, background and side padding. It then colors the labels so that the
 * one whose index equals the current date's weekday stands out from the rest.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.soltatra.im.mine.R;

public class CustomWeekBar extends WeekBar {

    public CustomWeekBar(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.cv_week_bar, this, true);
    }

    @Override
    public void setup(CalendarViewDelegate config) {
        super.setup(config);
        setTextSize(mDelegate.getWeekTextSize());
        setTextColor(config.getWeekTextColor());
        setBackgroundColor(config.getWeekBackground());
        setPadding(config.getCalendarPaddingLeft(),0,config.getCalendarPaddingRight(),0);
    }

    @Override
    public void setTextColor(int color) {
        for (int i =0;i<getChildCount();i++){
            // Child index is compared directly with getWeek(), so the label order in the inflated
            // layout must follow the same weekday numbering; for example, a week value of 0
            // highlights the first child.
            if (i == mDelegate.mCurrentDate.getWeek()){
                ((TextView)getChildAt(i)).setTextColor(ColorUtils.getColor(R.color.color_7154F5));
            } else {
                ((TextView)getChildAt(i)).setTextColor(ColorUtils.getColor(R.color.color_999999));
            }
        }
    }
}
