package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Makes an unread badge draggable: while a finger holds it, a copy of the badge (inflated from
 * the given layout, showing the badge's text) follows the finger over the window. Released far
 * from where it started, the badge goes away and the listener marks everything read; released
 * near it, the badge comes back. Every touch also goes to the gesture detector, which handles
 * taps.
 */
public class MessageBubbleView {
    /** How far the bubble must be dragged, in dp, before a release marks everything read. */
    private static final int DISMISS_DISTANCE_DP = 60;

    public interface Listener {
        void onMarkRead();

        void onRestore();
    }

    private final View target;
    private final int layoutId;
    private final Listener listener;
    private final GestureDetector gestureDetector;
    private View bubble;
    private float downX;
    private float downY;
    /** The badge's place in the window, where the bubble starts. */
    private float startX;
    private float startY;

    @SuppressLint("ClickableViewAccessibility")
    public MessageBubbleView(Context context, View target, int layoutId, Listener listener, GestureDetector gestureDetector) {
        this.target = target;
        this.layoutId = layoutId;
        this.listener = listener;
        this.gestureDetector = gestureDetector;
        target.setOnTouchListener((v, event) -> onTouch(context, event));
    }

    private boolean onTouch(Context context, MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                showBubble(context);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (bubble != null) {
                    bubble.setTranslationX(startX + event.getRawX() - downX);
                    bubble.setTranslationY(startY + event.getRawY() - downY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dismissed = Math.hypot(event.getRawX() - downX, event.getRawY() - downY)
                        > SizeUtils.dp2px(DISMISS_DISTANCE_DP) && event.getActionMasked() == MotionEvent.ACTION_UP;
                removeBubble();
                if (dismissed) {
                    target.setVisibility(View.GONE);
                    listener.onMarkRead();
                } else {
                    target.setVisibility(View.VISIBLE);
                    listener.onRestore();
                }
                return true;
            default:
                return false;
        }
    }

    private void showBubble(Context context) {
        Activity activity = activityOf(context);
        if (activity == null || bubble != null) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        bubble = LayoutInflater.from(context).inflate(layoutId, decor, false);
        if (bubble instanceof TextView && target instanceof TextView) {
            ((TextView) bubble).setText(((TextView) target).getText());
        }
        int[] at = new int[2];
        target.getLocationInWindow(at);
        decor.addView(bubble, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        startX = at[0];
        startY = at[1];
        bubble.setTranslationX(startX);
        bubble.setTranslationY(startY);
        target.setVisibility(View.INVISIBLE);
    }

    private void removeBubble() {
        if (bubble != null && bubble.getParent() instanceof ViewGroup) {
            ((ViewGroup) bubble.getParent()).removeView(bubble);
        }
        bubble = null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
