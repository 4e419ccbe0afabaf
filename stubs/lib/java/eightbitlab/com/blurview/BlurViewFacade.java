// Stand-in for BlurView (not served by any registry): the settings of a BlurView set up with
// setupWith.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface BlurViewFacade {
    /** Drawn first in each frame, under the blurred content (for its transparent parts). */
    BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable);

    BlurViewFacade setBlurRadius(float radius);
}
