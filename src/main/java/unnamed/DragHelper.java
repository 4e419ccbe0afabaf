/*
 * Moves the view by each finger delta once movement passes the touch slop, clamped so it stays
 * margin pixels inside the parent. On release after a drag, the view snaps horizontally to the
 * left or right margin, whichever half its centre is in. A release without a drag runs onClick.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Lets a small view (a call's small video) be dragged inside its parent, keeping a margin from
 * the parent's edges and settling at the nearer side; a tap without a drag runs the click action.
 */
public class DragHelper {
    private final View view;
    private final ViewGroup parent;
    private final int margin;
    private final Runnable onClick;
    private float downX;
    private float downY;
    private boolean dragging;

    @SuppressLint("ClickableViewAccessibility")
    public DragHelper(View view, ViewGroup parent, int margin, Runnable onClick) {
        this.view = view;
        this.parent = parent;
        this.margin = margin;
        this.onClick = onClick;
        if (view != null) {
            view.setOnTouchListener(this::onTouch);
            view.setOnClickListener(v -> onClick.run());
        }
    }

    private boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downX;
                float dy = event.getRawY() - downY;
                // Movement under the system touch slop from the down point is ignored, so the
                // gesture still counts as a tap.
                if (!dragging && Math.hypot(dx, dy) < ViewConfiguration.get(v.getContext()).getScaledTouchSlop()) {
                    return true;
                }
                dragging = true;
                v.setX(clamp(v.getX() + dx, parentWidth() - v.getWidth()));
                v.setY(clamp(v.getY() + dy, parentHeight() - v.getHeight()));
                // The reference point is reset after each move, so dx and dy are deltas since the
                // last event, not since the down.
                downX = event.getRawX();
                downY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    onClick.run();
                } else {
                    // Only x snaps; y stays where the drag left it. With a parent 1000 wide and a
                    // view 200 wide at x 350, the centre 450 is left of 500, so x becomes margin.
                    boolean left = v.getX() + v.getWidth() / 2f < parentWidth() / 2f;
                    v.setX(left ? margin : parentWidth() - v.getWidth() - margin);
                }
                return true;
            default:
                return false;
        }
    }

    private float clamp(float value, float max) {
        // If the parent is smaller than the view plus both margins, max minus margin falls below
        // margin and the result is margin.
        return Math.max(margin, Math.min(value, max - margin));
    }

    private int parentWidth() {
        // Without a parent the view's own size is used, which makes the upper bound fall below
        // margin, so the view is held at margin.
        return parent == null ? view.getWidth() : parent.getWidth();
    }

    private int parentHeight() {
        return parent == null ? view.getHeight() : parent.getHeight();
    }
}
