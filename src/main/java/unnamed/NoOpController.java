/*
 * A BlurViewFacade that does nothing. draw reports true without drawing, each setter returns this
 * for chaining without storing anything, and updateSize and destroy are empty.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public class NoOpController implements BlurViewFacade{

    @Override
    public boolean draw(Canvas canvas) {
        return true;
    }

    @Override
    public BlurViewFacade2 setBlurRadius(float radius) {
        return this;
    }

    @Override
    public BlurViewFacade2 setBlurAutoUpdate(boolean enabled) {
        return this;
    }

    @Override
    public void updateSize() {}

    @Override
    public void destroy() {}

    @Override
    public BlurViewFacade2 setFrameClearDrawable(@Nullable Drawable windowBackground) {
        return this;
    }

}
