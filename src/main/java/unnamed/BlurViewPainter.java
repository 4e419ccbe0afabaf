/*
 * Renders a blurred copy of whatever lies behind a blur view. The root view is drawn, shifted and
 * shrunk, into a small off-screen bitmap; the algorithm blurs that bitmap, and draw stretches it
 * back over the view with an optional overlay tint. setSize builds the bitmap and canvas and sets
 * isReady, and a pre-draw listener on the root then calls updateBlur before every frame.
 * updateBlur and draw do nothing until isReady is set or while isEnabled is false. destroy clears
 * isReady after removing the listener and releasing the algorithm.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import eightbitlab.com.blurview.BlurView;

public final class BlurViewPainter implements BlurViewFacade {
    public final ViewGroup rootView;
    public final BlurView blurView;

    public float blurRadius = 16f;
    public Bitmap bitmap;
    public BlurCanvas blurCanvas;
    public int overlayColor;
    public final BlurAlgorithm algorithm;

    public boolean isReady;
    public boolean isEnabled = true;
    @Nullable
    public Drawable frameClearDrawable;

    public final int[] rootLocation = new int[2];
    public final int[] blurViewLocation = new int[2];

    /**
     * Refreshes the blurred snapshot just before the root draws each frame; returning true lets
     * that frame go ahead.
     */
    public final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            updateBlur();
            return true;
        }
    };

    public BlurViewPainter(@NonNull BlurView blurView, @NonNull ViewGroup rootView, @ColorInt int overlayColor,
                    BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.overlayColor = overlayColor;
        this.algorithm = algorithm;
        // A RenderScript algorithm needs the view's context before the first blur, and the setSize
        // call below already performs one.
        if (algorithm instanceof RenderScriptAlgorithm) {
            ((RenderScriptAlgorithm)algorithm).init(blurView.getContext());
        }
        setSize(blurView.getMeasuredWidth(), blurView.getMeasuredHeight());
    }

    @Override
    public void updateSize() {
        setSize(blurView.getMeasuredWidth(), blurView.getMeasuredHeight());
    }

    public void setSize(int width, int height) {
        // setBlurAutoUpdate removes the listener before adding it, so repeated size changes still
        // leave a single registration.
        setBlurAutoUpdate(true);

        BlurSizeCalculator blurSizeCalculator = new BlurSizeCalculator(algorithm.getMaxBitmapSize());
        // When the calculator rejects these dimensions, the view stops drawing and no bitmap is
        // built, so isReady keeps whatever value it had before.
        if (blurSizeCalculator.shouldSkip(width, height)) {
            blurView.setWillNotDraw(true);
            return;
        } else {
            blurView.setWillNotDraw(false);
        }

        BlurSizeCalculator.BlurSize blurSize = blurSizeCalculator.calculate(width, height);

        bitmap = Bitmap.createBitmap(
                blurSize.width,
                blurSize.height,
                algorithm.getBitmapConfig());

        blurCanvas = new BlurCanvas(bitmap);

        isReady = true;

        updateBlur();
    }

    public void updateBlur() {
        if (!isEnabled || !isReady) {
            return;
        }

        // A null frameClearDrawable means each frame starts from a fully transparent bitmap;
        // otherwise the drawable is painted as the backdrop.
        if (frameClearDrawable == null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        } else {
            frameClearDrawable.draw(blurCanvas);
        }

        // save and restore stop the translate and scale from piling up on this long-lived canvas
        // from one frame to the next.
        blurCanvas.save();
        applyTransform();
        rootView.draw(blurCanvas);
        blurCanvas.restore();

        blurBitmap();
    }

    @Override
    public BlurViewFacade2 setBlurAutoUpdate(boolean enabled) {
        rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        if (enabled) {
            rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        }
        return this;
    }

    public final void applyTransform() {
        rootView.getLocationOnScreen(rootLocation);
        blurView.getLocationOnScreen(blurViewLocation);
        int left = blurViewLocation[0] - rootLocation[0];
        int top = blurViewLocation[1] - rootLocation[1];
        float scaleFactorV = blurView.getHeight() / (float) bitmap.getHeight();
        float scaleFactorH = blurView.getWidth() / (float) bitmap.getWidth();
        // Worked example: blur view at offset (100, 200) inside the root, view 400x300 and bitmap
        // 100x75 give scale factors of 4. The canvas is translated by (-25, -50) and then scaled
        // by 0.25, so root point (100, 200) lands at bitmap (0, 0).
        float translateX = -left / scaleFactorH;
        float translateY = -top / scaleFactorV;
        blurCanvas.translate(translateX, translateY);
        blurCanvas.scale(1 / scaleFactorH, 1 / scaleFactorV);
    }

    public final void blurBitmap() {
        // The algorithm may return a different bitmap, so the field is replaced to make draw show
        // the blurred result.
        bitmap = algorithm.blur(bitmap, blurRadius);

        // When the blur does not write into the canvas's own bitmap, the canvas is re-pointed at
        // the returned one so the next snapshot lands there.
        if (!algorithm.isBlurOnCanvas()) {
            blurCanvas.setBitmap(bitmap);
        }
    }

    @Override
    public BlurViewFacade2 setBlurRadius(float radius) {
        this.blurRadius = radius;
        return this;
    }

    @Override
    public boolean draw(Canvas canvas) {
        if (!isEnabled || !isReady) {
            return true;
        }
        // The snapshot canvas used by updateBlur is a BlurCanvas, so this check separates that
        // pass from on-screen draws.
        if (canvas instanceof BlurCanvas) {
            // we do not allow blurView to draw on BlurCanvas
            return false;
        }
        float scaleFactorH = blurView.getWidth() / (float) bitmap.getWidth();
        float scaleFactorV = blurView.getHeight() / (float) bitmap.getHeight();
        canvas.save();
        // Scaling by the view-to-bitmap ratio stretches the small blurred bitmap over the whole
        // view. The overlay is drawn after restore, so it covers the view at normal scale.
        canvas.scale(scaleFactorH, scaleFactorV);
        this.algorithm.drawBlurred(canvas, bitmap);
        canvas.restore();
        if (overlayColor != Color.TRANSPARENT) {
            canvas.drawColor(overlayColor);
        }
        return true;
    }

    @Override
    public BlurViewFacade2 setFrameClearDrawable(@Nullable Drawable drawable) {
        this.frameClearDrawable = drawable;
        return this;
    }

    @Override
    public void destroy() {
        // Removing the listener first stops further pre-draw blurs. Clearing isReady makes later
        // updateBlur and draw calls return early.
        setBlurAutoUpdate(false);
        algorithm.destroy();
        isReady = false;
    }
}
