// Stand-in for AndroidAutoSize (not served by any registry): unit conversion from the display's
// metrics. The screen-adaptation part of the library is not stood in.
package me.jessyan.autosize.utils;

import android.content.Context;
import android.util.TypedValue;

public final class AutoSizeUtils {
    private AutoSizeUtils() {
    }

    public static int sp2px(Context context, float value) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value,
                context.getResources().getDisplayMetrics()) + 0.5f);
    }
}
