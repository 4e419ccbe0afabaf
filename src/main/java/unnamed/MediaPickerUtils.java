package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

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
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;

/**
 * The media picker (PictureSelector): the album of images and videos, one avatar image handed
 * back compressed to a JPEG, and the file a picked item stands for.
 */
public class MediaPickerUtils {
    /** The longest side of a compressed avatar, in pixels. */
    private static final int AVATAR_SIDE = 1080;

    /** The album's thumbnails and previews, through the app's image loader. */
    private static final ImageEngine IMAGE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            ImageLoader.getInstance().load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            ImageLoader.getInstance().load(url).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            ImageLoader.getInstance().load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            ImageLoader.getInstance().load(url).into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            ImageLoader.getInstance().pauseRequests(context);
        }

        @Override
        public void resumeRequests(Context context) {
            ImageLoader.getInstance().resumeRequests(context);
        }
    };

    private MediaPickerUtils() {
    }

    /** Images and videos of up to maxSizeMb each. */
    public static void openGallery(Context context, long maxSizeMb, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(context).openGallery(SelectMimeType.ofAll())
                .setImageEngine(IMAGE_ENGINE)
                .setSelectMaxFileSize(maxSizeMb * 1024)
                .forResult(listener);
    }

    /** One image, its compressed copy in the item's compress path. */
    public static void pickAvatar(Context context, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(context).openGallery(SelectMimeType.ofImage())
                .setImageEngine(IMAGE_ENGINE)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .setCompressEngine((CompressFileEngine) MediaPickerUtils::compress)
                .forResult(listener);
    }

    /** The file of a picked item: its compressed copy, else its own file, else a copy in the cache; null when it cannot be copied. */
    public static File getFile(Context context, LocalMedia media) {
        for (String path : new String[]{media.getCompressPath(), media.getRealPath(), media.getPath()}) {
            if (!TextUtils.isEmpty(path) && new File(path).isFile()) {
                return new File(path);
            }
        }
        File copy = new File(context.getCacheDir(), TextUtils.isEmpty(media.getFileName())
                ? String.valueOf(System.currentTimeMillis()) : media.getFileName());
        try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(media.getPath()))) {
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException | RuntimeException e) {
            AppLogger.log("MediaPickerUtils", "copy failed: " + e);
            copy.delete();
            return null;
        }
        return copy;
    }

    /** Scales each image down to AVATAR_SIDE and writes it as a JPEG in the cache; null when it cannot be read. */
    private static void compress(Context context, ArrayList<Uri> sources, OnKeyValueResultCallbackListener call) {
        for (Uri source : sources) {
            String written = null;
            try {
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                try (InputStream in = open(context, source)) {
                    BitmapFactory.decodeStream(in, null, bounds);
                }
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 1;
                while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > AVATAR_SIDE * 2) {
                    options.inSampleSize *= 2;
                }
                Bitmap bitmap;
                try (InputStream in = open(context, source)) {
                    bitmap = BitmapFactory.decodeStream(in, null, options);
                }
                if (bitmap != null) {
                    float scale = Math.min(1f, (float) AVATAR_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
                    Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                    File out = new File(context.getCacheDir(), "avatar_" + System.currentTimeMillis() + ".jpg");
                    try (OutputStream os = new FileOutputStream(out)) {
                        scaled.compress(Bitmap.CompressFormat.JPEG, 85, os);
                    }
                    written = out.getPath();
                }
            } catch (IOException | RuntimeException e) {
                AppLogger.log("MediaPickerUtils", "compress failed: " + e);
            }
            call.onCallback(source.toString(), written);
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return Files.newInputStream(new File(uri.getPath()).toPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }
}
