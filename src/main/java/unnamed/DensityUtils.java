package unnamed;

import android.content.res.Resources;

/** Converts density-independent pixels to pixels of this screen. */
public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
