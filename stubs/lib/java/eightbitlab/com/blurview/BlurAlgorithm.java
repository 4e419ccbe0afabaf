// Stand-in for BlurView (not served by any registry): blurs a bitmap.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    /** Blurs bitmap by radius (in its pixels); answers the blurred bitmap. */
    Bitmap blur(Bitmap bitmap, float radius);
}
