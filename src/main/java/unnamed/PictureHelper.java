/*
 * openAlbum opens the selector for a single picture with no camera entry, using GlideEngine for
 * thumbnails and ScaleEngine as the compress step. ScaleEngine works on an IO thread. For each Uri
 * it first reads only the bounds to choose a power-of-two sample size, then decodes, scales the
 * longer side down to MAX_SIDE and applies the EXIF rotation. It writes the result as a JPEG at
 * quality 85 into the cache dir. Each source Uri is then reported back with its new path, or with
 * null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;

import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Picks one picture from the album (PictureSelector): thumbnails through Glide, and the chosen
 * picture scaled down to at most 1080 px and stored as a JPEG, whose path is the media's
 * compress path.
 */
public final class PictureHelper {
    /**
     * The longest side, in px, of the stored picture. Both the coarse sampling and the exact
     * scaling aim at it.
     */
    private static final int MAX_SIDE = 1080;

    private PictureHelper() {
    }

    public static void openAlbum(Activity activity, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(new GlideEngine())
                .setCompressEngine(new ScaleEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .isDisplayCamera(false)
                .forResult(listener);
    }

    /** The album's pictures through Glide. */
    static final class GlideEngine implements ImageEngine {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            // override stops Glide from decoding beyond the size the selector asks for.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            Glide.with(context).resumeRequests();
        }
    }

    /** Scales each chosen picture into the cache; a picture that cannot be read keeps no compress path. */
    static final class ScaleEngine implements CompressFileEngine {
        @Override
        public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
            // Decoding and writing run off the main thread. scale adds exactly one entry per Uri,
            // null on failure, so index i of paths always matches index i of source when onSuccess
            // reports them.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<ArrayList<String>>() {
                @Override
                public ArrayList<String> doInBackground() {
                    ArrayList<String> paths = new ArrayList<>();
                    for (Uri uri : source) {
                        paths.add(scale(context, uri));
                    }
                    return paths;
                }

                @Override
                public void onSuccess(ArrayList<String> paths) {
                    for (int i = 0; i < source.size(); i++) {
                        // The key is the source Uri as a string. The value is the cached JPEG's
                        // path, or null.
                        call.onCallback(source.get(i).toString(), paths.get(i));
                    }
                }
            });
        }

        private static String scale(Context context, Uri uri) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                // Reading bounds consumes a stream, so sampleSize opens the Uri separately and
                // this stream is kept for the real decode.
                options.inSampleSize = sampleSize(context, uri);
                Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in, null, options);
                if (bitmap == null) {
                    return null;
                }
                // The ratio is capped at 1, so small pictures are never enlarged. For example,
                // 3000x2000 decoded at sample 2 is 1500x1000; the ratio is then 0.72, giving
                // 1080x720.
                float ratio = Math.min(1f, MAX_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
                Bitmap scaled = ratio < 1f ? Bitmap.createScaledBitmap(bitmap,
                        Math.round(bitmap.getWidth() * ratio), Math.round(bitmap.getHeight() * ratio), true) : bitmap;
                // Rotation runs after scaling, so it works on the smaller bitmap. A 90 or 270 turn
                // swaps width and height, but the longer side still stays at most 1080.
                scaled = rotate(context, uri, scaled);
                // nanoTime in the name keeps files written one after another apart in the cache
                // dir.
                File file = new File(context.getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
                try (FileOutputStream out = new FileOutputStream(file)) {
                    scaled.compress(Bitmap.CompressFormat.JPEG, 85, out);
                }
                return file.getAbsolutePath();
            } catch (Exception e) {
                // Any failure while reading, decoding or writing gives null, so the callback still
                // gets an entry for this Uri.
                return null;
            }
        }

        private static int sampleSize(Context context, Uri uri) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in != null) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
            }
            // If the bounds could not be read, the sizes are not positive. The loop then never
            // runs and the sample stays 1.
            int side = Math.max(bounds.outWidth, bounds.outHeight);
            int sample = 1;
            // Doubles the sample only while halving again still leaves the side at or above
            // MAX_SIDE. The decoded picture therefore never drops below 1080, and scale trims it
            // exactly. For example, 5000 gives sample 4, decoding a 1250 side.
            while (side / (sample * 2) >= MAX_SIDE) {
                sample *= 2;
            }
            return sample;
        }

        private static Bitmap rotate(Context context, Uri uri, Bitmap bitmap) throws IOException {
            // Reading EXIF from an InputStream needs API 24. Below that, the picture keeps its
            // decoded orientation.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                return bitmap;
            }
            int degrees;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                if (in == null) {
                    return bitmap;
                }
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                // Only the plain 90, 180 and 270 turns are applied. Any other orientation,
                // mirrored ones included, counts as 0.
                degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            }
            if (degrees == 0) {
                return bitmap;
            }
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            // Builds a new bitmap from the whole source turned by the matrix, with filtering on to
            // smooth the rotated pixels.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
    }
}
