/*
 * Implements the image-loading engine interface on Glide, with one shared instance reached through
 * a holder class. The preview loaders that target a GifLargeImageView share one path. Each skips
 * the request when the context fails the validity check, reads the maximum size of the Glide
 * bitmap pool, and loads the image. In the ready callback it compares the image's width times
 * height with that size. A smaller result is set on the view directly. A larger one makes
 * loadAsFile fetch the same source again as a File and give the view a file-backed source. Grid
 * thumbnails and album covers go straight into a plain ImageView.
 */
package unnamed;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.soltatra.mediapick.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.widget.GifLargeImageView;

import java.io.File;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class GlideImageEngine implements ImageEngine {

    public GlideImageEngine() {
    }

    /**
     * The holder class is loaded only on the first getInstance call, so JVM class initialization
     * creates the single instance lazily and exactly once, without explicit locking.
     */
    public static final class GlideImageEngineHolder {
        public static final GlideImageEngine instance = new GlideImageEngine();
    }

    public static GlideImageEngine getInstance() {
        return GlideImageEngineHolder.instance;
    }

    /**
     * Loads url at its own size, with no resizing, thumbnail or error fallback.
     */
    @Override
    public void loadImage(Context context, String url, final GifLargeImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Captured before the request starts and used as the threshold in the callback. The test
        // compares a pixel count with this value: a 4000 x 3000 image gives 12,000,000, so against
        // a pool maximum of 10,000,000 the image goes to loadAsFile.
        long maxMemory = Glide.get(context).getBitmapPool().getMaxSize();
        Glide.with(context)
                .load(url)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                        // 估算图片像素数
                        long imageSize = (long) resource.getIntrinsicWidth() * resource.getIntrinsicHeight();

                        // Above the threshold the drawable is not shown, and the same url is
                        // requested a second time through loadAsFile.
                        if (imageSize > maxMemory) {
                            loadAsFile(context, url, imageView);
                        } else {
                            imageView.setImage(resource);
                        }
                    }
                });
    }

    /**
     * Loads path resized to ovalWidth x ovalHeight. thumb is shown as the thumbnail while loading
     * and used as the error fallback if path fails.
     */
    @Override
    public void loadImageWithPlaceHolder(Context context, final GifLargeImageView imageView,
                                         String path, String thumb, int ovalWidth, int ovalHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        long maxMemory = Glide.get(context).getBitmapPool().getMaxSize();
        Glide.with(context)
                .load(path)
                .error(thumb)
                .thumbnail(Glide.with(context).load(thumb))
                .override(ovalWidth, ovalHeight)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                        // 估算图片像素数
                        long imageSize = (long) resource.getIntrinsicWidth() * resource.getMinimumHeight();

                        // Here the pixel count is the drawable's intrinsic width times its minimum
                        // height. The fallback reloads path, whichever of the main, thumbnail or
                        // error requests produced the drawable.
                        if (imageSize > maxMemory) {
                            loadAsFile(context,path,imageView);
                        } else {
                            imageView.setImage(resource);
                        }
                    }
                });
    }


    /**
     * Same flow as the url-only loader, except the request is resized to ovalWidth x ovalHeight
     * and has no thumbnail or error fallback.
     */
    @Override
    public void loadImage(Context context, final GifLargeImageView imageView, String url, int ovalWidth, int ovalHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        long maxMemory = Glide.get(context).getBitmapPool().getMaxSize();
        Glide.with(context)
                .load(url)
                .override(ovalWidth, ovalHeight)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                        // 估算图片像素数
                        long imageSize = (long) resource.getIntrinsicWidth() * resource.getMinimumHeight();

                        if (imageSize > maxMemory) {
                            loadAsFile(context,url,imageView);
                        } else {
                            imageView.setImage(resource);
                        }
                    }
                });

    }


    /**
     * Runs for images over the threshold. It resolves url through Glide's file pipeline and gives
     * the view a FileSource wrapping the resulting File, leaving decoding to the view. It repeats
     * the context check because it is called from a ready callback after the first request has
     * finished.
     */
    public final void loadAsFile(Context context, String url, GifLargeImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .asFile()
                .load(url)         // 传入图片的 URL 地址
                .into(new CustomTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        // 此时 resource 就是你要的 File 对象
                        // 将其直接设置给你的自定义 ImageView
                        imageView.setImage(new FileSource(resource));
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // 当视图销毁或资源被清除时的回调
                    }
                });
    }

    /**
     * Bitmap variant. It prefers RGB_565, two bytes per pixel instead of four, and uses thumbUrl
     * as thumbnail and error fallback. Here the threshold uses the bitmap's real width and height,
     * and an oversized result reloads url, not thumbUrl.
     */
    @Override
    public void loadImage(Context context, String url, String thumbUrl, final GifLargeImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        long maxMemory = Glide.get(context).getBitmapPool().getMaxSize();
        Glide.with(context)
                .asBitmap()
                .load(url)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .error(thumbUrl)
                .thumbnail(Glide.with(context).asBitmap().load(thumbUrl))
                 .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> glideAnimation) {
                        // 估算图片像素数
                        long imageSize = (long) resource.getWidth() * resource.getHeight();

                        if (imageSize > maxMemory) {
                            loadAsFile(context,url,imageView);
                        } else {
                            imageView.setImage(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                });
    }

    /**
     * Grid cells load at a fixed 200 x 200 target, center-cropped, with the placeholder shown
     * until the image arrives. Loading into an ImageView makes Glide replace any earlier request
     * on that view, so a reused cell does not show a stale image.
     */
    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * Same threshold flow for filePath, without resizing, with holdPath as thumbnail and error
     * fallback. Oversized results reload filePath as a file.
     */
    @Override
    public void loadImageGifHolder(Context context, final GifLargeImageView imageView, String filePath, String holdPath) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        long maxMemory = Glide.get(context).getBitmapPool().getMaxSize();
        Glide.with(context)
                .load(filePath)
                .error(holdPath)
                .thumbnail(Glide.with(context).load(holdPath))
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> glideAnimation) {
                        // 估算图片像素数
                        long imageSize = (long) resource.getIntrinsicWidth() * resource.getMinimumHeight();

                        if (imageSize > maxMemory) {
                            loadAsFile(context,filePath,imageView);
                        } else {
                            imageView.setImage(resource);
                        }
                    }
                });



    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Album covers decode as bitmaps at 180 x 180 scaled by sizeMultiplier 0.5, so about 90 x
        // 90 pixels are loaded. They are then center-cropped and rounded with an 8-pixel corner
        // radius, in that order.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8))
                .placeholder(R.drawable.ps_image_placeholder)
                .into(imageView);
    }

    /**
     * Pauses only the requests of the RequestManager Glide ties to this context. They stay paused
     * until resumeRequests is called with a context that maps to the same manager.
     */
    @Override
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

}
