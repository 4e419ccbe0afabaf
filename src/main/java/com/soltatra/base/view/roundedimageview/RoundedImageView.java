/*
 * Rounds the image's corners by clipping the view to its outline, without reshaping the image
 * itself. The 8 dp radius is converted to pixels once, in the constructor.
 */
package com.soltatra.base.view.roundedimageview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

/** An image clipped to a rectangle with rounded corners (8 dp). */
public class RoundedImageView extends AppCompatImageView {

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int radius = SizeUtils.dp2px(8);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rectangle is read from the view's current size each time the outline is
                // built, so it follows resizes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this the outline would only shape shadows, not the drawn image.
        setClipToOutline(true);
    }
}
