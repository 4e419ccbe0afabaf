package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.IOException;
import java.io.OutputStream;

/** Pictures of views, and saving them to the device's picture collection. */
public class BitmapUtils {

    /** The view as it is drawn now; null while it has no size. */
    public static Bitmap getViewBitmap(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves the bitmap in the given format into the pictures collection and returns its uri, or
     * null when that fails; recycle frees the bitmap afterwards.
     */
    public static Uri saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, boolean recycle) {
        String extension = format == Bitmap.CompressFormat.PNG ? "png" : format == Bitmap.CompressFormat.JPEG ? "jpg" : "webp";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + "." + extension);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/" + (extension.equals("jpg") ? "jpeg" : extension));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri != null) {
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out == null || !bitmap.compress(format, quality, out)) {
                    context.getContentResolver().delete(uri, null, null);
                    uri = null;
                }
            } catch (IOException e) {
                context.getContentResolver().delete(uri, null, null);
                uri = null;
            }
        }
        if (recycle) {
            bitmap.recycle();
        }
        return uri;
    }
}
