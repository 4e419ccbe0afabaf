// Stand-in for the PictureSelector fork's GifLargeImageView (the fork is not served; v3.11.1, which
// is, lacks this class): an image view for previews, showing a drawable (animated ones included) or
// a bitmap. It does not tile very large images.
package com.luck.picture.lib.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class GifLargeImageView extends AppCompatImageView {
    public GifLargeImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImage(Drawable drawable) {
        setImageDrawable(drawable);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    public void setImage(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
