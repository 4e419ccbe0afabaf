/*
 * Registers itself on the content view's layout pass as soon as it is built. On each layout it
 * compares the root view's height with the bottom of the visible window frame and tells each
 * listener when its shown state differs from the one saved at the last layout. release() detaches
 * it.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the soft keyboard of an activity through the visible height of its content view, and
 * tells the listeners when it shows or hides and how tall it is.
 */
public class KeyboardObserver implements ViewTreeObserver.OnGlobalLayoutListener {
    private final Activity activity;
    private final View contentView;
    /**
     * Copy-on-write lets listeners be added or cleared while onGlobalLayout walks the list.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean shown;

    public KeyboardObserver(Activity activity, View contentView) {
        this.activity = activity;
        this.contentView = contentView;
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visible);
        int screen = activity.getWindow().getDecorView().getRootView().getHeight();
        for (Listener listener : listeners) {
            // Example: screen 2000, visible bottom 1200, offset 100 gives 700; this is more than
            // 2000 / 5 = 400, so the keyboard counts as shown at height 700.
            int height = screen - visible.bottom - listener.getOffset();
            boolean nowShown = height > screen / 5;
            // Each listener is compared with the shared flag from the previous layout, so it hears
            // only of changes, not of every layout.
            if (nowShown != shown) {
                listener.onKeyboardChanged(nowShown, Math.max(0, height));
            }
        }
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The saved state ignores listener offsets; it is the state the next layout compares every
        // listener against.
        shown = screen - frame.bottom > screen / 5;
    }

    public void release() {
        listeners.clear();
        contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public interface Listener {
        int getOffset();

        void onKeyboardChanged(boolean shown, int keyboardHeight);
    }
}
