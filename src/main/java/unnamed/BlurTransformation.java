/*
 * Glide bitmap transformation that shrinks the source by an integer factor, then blurs the small
 * copy in place with three rounds of horizontal and vertical box averages. Radius and sampling are
 * its only state, and they also form the equality, hash and disk-cache key, so instances with
 * different settings never share cached output.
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
 * Glide transformation that blurs an image: it is drawn 1/sampling the size, then box-blurred
 * with the given radius (three passes each way, close to a Gaussian). The call and live screens
 * use it for their blurred backgrounds.
 */
public class BlurTransformation extends BitmapTransformation {
    private static final String ID = "unnamed.BlurTransformation";
    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Integer division sets the result size and ignores outWidth and outHeight: a 100×60
        // source with sampling 4 gives 25×15, and Math.max keeps each side at least one pixel.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas makes the full-size source fit the small bitmap, and the filter flag
        // smooths the downscale.
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, width, height, 1, width);
            boxBlur(pixels, height, width, width, 1);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /** Averages each pixel with its neighbours within radius along lines of length n, step apart, lines stride apart. */
    private void boxBlur(int[] pixels, int n, int lines, int step, int stride) {
        // The window is clipped at the ends, so with radius 2 the pixel at index 0 averages
        // indices 0 to 2 with count 3.
        int r = Math.min(radius, n - 1);
        int[] line = new int[n];
        for (int l = 0; l < lines; l++) {
            // Reading from a copy of the line keeps pixels already averaged from feeding the later
            // ones.
            for (int i = 0; i < n; i++) line[i] = pixels[l * stride + i * step];
            for (int i = 0; i < n; i++) {
                int a = 0, red = 0, green = 0, blue = 0, count = 0;
                for (int j = Math.max(0, i - r); j <= Math.min(n - 1, i + r); j++, count++) {
                    // Unsigned shift keeps alpha in 0..255 even when its top bit makes the int
                    // negative.
                    a += line[j] >>> 24;
                    red += (line[j] >> 16) & 0xff;
                    green += (line[j] >> 8) & 0xff;
                    blue += line[j] & 0xff;
                }
                pixels[l * stride + i * step] = (a / count) << 24 | (red / count) << 16 | (green / count) << 8 | blue / count;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation && ((BlurTransformation) o).radius == radius && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(StandardCharsets.UTF_8));
    }
}
