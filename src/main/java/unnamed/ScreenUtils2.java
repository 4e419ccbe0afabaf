package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * The screen facts the camera set-up matches preview sizes against.
 */
public final class ScreenUtils2 {

    private ScreenUtils2() {
    }

    /** The screen's size in pixels, as the device is held now. */
    public static Point getScreenResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    public static boolean isPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
