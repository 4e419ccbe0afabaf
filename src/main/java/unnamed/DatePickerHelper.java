/*
 * Builds a year-month picker dialog in code: two NumberPicker wheels under a bar of cancel and
 * submit labels, with colours and sizes taken from PickerOptions. show opens it with the wheels
 * set to the given date's year and month, clamped to the allowed years. Submit turns the wheels
 * into midnight on the first of that month, dismisses the dialog and hands the millis to the
 * listener as a PickedDate. Cancel only dismisses.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * The year-month picker of the records screens: a dialog with a year and a month wheel under a bar
 * holding cancel and submit; submit hands the first day of the chosen month to the listener.
 */
public class DatePickerHelper {

    public interface OnDatePickedListener {
        void onDatePicked(PickedDate date);
    }

    public static Dialog show(Activity activity, Date date, PickerOptions options, OnDatePickedListener listener) {
        Calendar calendar = Calendar.getInstance();
        // This year is read before setTime replaces the calendar's time with the given date, so
        // the year range always ends at the real current year.
        int thisYear = calendar.get(Calendar.YEAR);
        calendar.setTime(date);

        // The year wheel spans options.yearRange years back to this year and never into the
        // future. With yearRange 10 it runs from ten years ago to this year, and a date in a later
        // year starts the wheel at this year.
        NumberPicker year = wheel(activity, options, thisYear - options.yearRange, thisYear,
                Math.min(calendar.get(Calendar.YEAR), thisYear));
        // Calendar months count from 0, so one is added for the 1 to 12 wheel; submit subtracts it
        // again.
        NumberPicker month = wheel(activity, options, 1, 12, calendar.get(Calendar.MONTH) + 1);

        Dialog dialog = new Dialog(activity);
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(options.titleBgColor);
        TextView cancel = button(activity, options.cancelText, options.cancelColor);
        TextView submit = button(activity, options.submitText, options.submitColor);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // Each label takes half the bar by weight, and the submit label's text is pushed to the
        // right end.
        submit.setGravity(Gravity.END);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setBackgroundColor(options.bgColor);
        wheels.addView(year, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(month, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(wheels);

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            // clear drops the current time of day, so the result is midnight, in the default time
            // zone, on day 1 of the picked month.
            picked.clear();
            picked.set(year.getValue(), month.getValue() - 1, 1);
            dialog.dismiss();
            listener.onDatePicked(new PickedDate(picked.getTimeInMillis()));
        });

        // The title feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(options.bgColor));
            // A gravity of 0 in the options counts as unset and puts the dialog at the bottom; the
            // window always spans the full width.
            window.setGravity(options.gravity == 0 ? Gravity.BOTTOM : options.gravity);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    private static NumberPicker wheel(Activity activity, PickerOptions options, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        // The start value is clamped into min to max, so a year before the earliest allowed one
        // starts the wheel at the earliest.
        picker.setValue(Math.max(min, Math.min(max, value)));
        // With wrapping off, scrolling stops at the ends instead of jumping from December to
        // January or from the current year to the earliest.
        picker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the wheel's inner text field from taking focus and
        // opening the keyboard.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker text colour and size setters exist only from API 29, so older systems keep
        // the default style. A textSize of 0 or less keeps the default size, and the size is given
        // in pixels.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            picker.setTextColor(options.textColor);
            if (options.textSize > 0) picker.setTextSize(options.textSize);
        }
        return picker;
    }

    private static TextView button(Activity activity, String text, int color) {
        TextView button = new TextView(activity);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // Fixed 14 dp of padding, converted to this screen's pixels, on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, activity.getResources().getDisplayMetrics());
        button.setPadding(padding, padding, padding, padding);
        return button;
    }
}
