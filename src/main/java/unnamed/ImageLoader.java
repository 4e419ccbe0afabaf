package unnamed;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads avatars and pictures into image views through Glide, and pauses, resumes and clears a
 * screen's loads with its lifecycle.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** A load of a URL, path, file, uri or resource id; nothing happens until {@link Request#into}. */
    public Request load(Object model) {
        return new Request(model);
    }

    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }

    /** Cancels the screen's loads; {@link #resumeRequests} starts them again. */
    public void clearRequests(Context context) {
        Glide.with(context).pauseAllRequests();
    }

    public static class Request {
        private final Object model;
        private RequestOptions options = new RequestOptions();

        Request(Object model) {
            this.model = model;
        }

        /** Shown while loading. */
        public Request placeholder(@DrawableRes int resId) {
            options = options.placeholder(resId);
            return this;
        }

        /** Shown when the load fails or there is nothing to load. */
        public Request error(@DrawableRes int resId) {
            options = options.error(resId);
            return this;
        }

        /** Shown while loading and on failure. */
        public Request defaultImage(@DrawableRes int resId) {
            return placeholder(resId).error(resId);
        }

        public Request circleCrop(boolean circle) {
            if (circle) {
                options = options.circleCrop();
            }
            return this;
        }

        public Request circle(boolean circle) {
            return circleCrop(circle);
        }

        public Request skipMemoryCache(boolean skip) {
            options = options.skipMemoryCache(skip);
            return this;
        }

        public void into(ImageView view) {
            Glide.with(view).load(model).apply(options).into(view);
        }
    }
}
