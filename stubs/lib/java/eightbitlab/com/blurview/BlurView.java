// Stand-in for BlurView (not served by any registry): a FrameLayout whose background is the blurred
// image of the root view behind it. Before each frame it draws the root into a bitmap an eighth of
// its own size (over the frame clear drawable), blurs it with the algorithm, and draws that
// stretched under its children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BlurView extends FrameLayout implements BlurViewFacade {
    private static final int SCALE = 8;

    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float radius = 16f;
    private Bitmap blurred;
    private boolean capturing;
    private final ViewTreeObserver.OnPreDrawListener preDraw = () -> {
        capture();
        return true;
    };

    public BlurView(@NonNull Context context) {
        this(context, null);
    }

    public BlurView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(@NonNull ViewGroup rootView, BlurAlgorithm algorithm) {
        if (this.rootView != null) {
            this.rootView.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
        this.rootView = rootView;
        this.algorithm = algorithm;
        rootView.getViewTreeObserver().addOnPreDrawListener(preDraw);
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(@Nullable Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        this.radius = radius;
        return this;
    }

    /** Draws the part of rootView behind this view into a small bitmap and blurs it. */
    private void capture() {
        int w = getWidth() / SCALE, h = getHeight() / SCALE;
        if (rootView == null || w <= 0 || h <= 0 || capturing) {
            return;
        }
        if (blurred == null || blurred.getWidth() != w || blurred.getHeight() != h) {
            blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        blurred.eraseColor(0);
        Canvas canvas = new Canvas(blurred);
        int[] root = new int[2], me = new int[2];
        rootView.getLocationInWindow(root);
        getLocationInWindow(me);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(root[0] - me[0], root[1] - me[1]);
        capturing = true;
        try {
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
                frameClearDrawable.draw(canvas);
            }
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        blurred = algorithm.blur(blurred, radius / SCALE * 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (blurred != null && !capturing) {
            canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        super.onDraw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!capturing) {
            super.draw(canvas);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (rootView != null) {
            rootView.getViewTreeObserver().removeOnPreDrawListener(preDraw);
        }
        super.onDetachedFromWindow();
    }
}
