/*
 * Glide transformation: transform copies the source into a pooled ARGB_8888 bitmap of the source's
 * own size, then paints the colour over it; equals, hashCode and the disk cache key all derive
 * from the colour, so results for different colours are cached apart.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that lays a colour over the image (a translucent one darkens it), for the
 * call and live screens' backgrounds.
 */
public class ColorOverlayTransform extends BitmapTransformation {
    private static final String ID = "unnamed.ColorOverlayTransform";
    private final int color;

    public ColorOverlayTransform(int color) {
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are not used; the result keeps the source's dimensions.
        Bitmap bitmap = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(toTransform, 0, 0, new Paint());
        // drawColor blends source-over, so 0x80000000 darkens every pixel by half while an opaque
        // colour hides the image.
        canvas.drawColor(color);
        return bitmap;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ColorOverlayTransform && ((ColorOverlayTransform) o).color == color;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + color;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + color).getBytes(StandardCharsets.UTF_8));
    }
}
