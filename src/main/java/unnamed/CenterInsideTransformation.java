/*
 * A Glide bitmap transformation that fits an image inside the requested size using
 * TransformationUtils.centerInside. All instances are equal, share one hash code and feed the same
 * bytes to the disk cache key, so Glide caches their results as a single transformation.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

public class CenterInsideTransformation extends BitmapTransformation {
    /**
     * These bytes go into the disk cache key digest. Changing them stops any earlier cached
     * results from matching.
     */
    public static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Key.CHARSET);

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform,
                               int outWidth, int outHeight) {
        return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CenterInsideTransformation;
    }

    @Override
    public int hashCode() {
        return -670243078;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
