// Stand-in for XPopup (not served by any registry): the popup base class. A popup adds itself over
// the activity's content (the window's decor view), creates its content once (getImplLayoutId,
// onCreate), sizes it (doMeasure), shows it with an animation and calls onShow; dismiss animates it
// out, removes it and calls onDismiss. The popupInfo callback hears each step. A touch outside the
// content and the back key dismiss it as popupInfo says. No drag gestures and no blurred background.
package com.lxj.xpopup.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {
    static final int DURATION = 250;
    static final int SHADOW_ALPHA = 0x7F;

    public PopupInfo popupInfo;
    /** Whether the popup is lifted above the keyboard. */
    public boolean hasMoveUp;
    private boolean created;
    private boolean showing;
    private View implView;
    private ValueAnimator animator;
    private OnBackPressedCallback backCallback;
    private int oldSystemUi = -1;
    /** Created with the content, resumed while shown, destroyed with the content (requests bound to it end then). */
    private LifecycleRegistry lifecycle = new LifecycleRegistry(this);

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
    }

    /** The layout inflated into the popup's container; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    /** The keyboard's height changed (0: it closed). */
    protected void onKeyboardHeightChange(int height) {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public void applyDarkTheme() {
    }

    public void applyLightTheme() {
    }

    public int getMaxWidth() {
        return popupInfo == null ? 0 : popupInfo.maxWidth;
    }

    public int getMaxHeight() {
        return popupInfo == null ? 0 : popupInfo.maxHeight;
    }

    public int getPopupWidth() {
        return popupInfo == null ? 0 : popupInfo.popupWidth;
    }

    public int getPopupHeight() {
        return popupInfo == null ? 0 : popupInfo.popupHeight;
    }

    /** The frame holding the inflated layout (the first child). */
    public View getPopupContentView() {
        return getChildAt(0);
    }

    /** The view inflated from getImplLayoutId. */
    public View getPopupImplView() {
        return implView;
    }

    public Activity getActivity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    public Window getHostWindow() {
        Activity activity = getActivity();
        return activity == null ? null : activity.getWindow();
    }

    /**
     * Here this turns false as soon as dismiss starts, while the exit animation still runs;
     * XPopup's isShow stays true until the popup has fully dismissed.
     */
    public boolean isShow() {
        return showing;
    }

    /**
     * Here this is already true during the exit animation; XPopup's isDismiss is true only once
     * dismissal has finished.
     */
    public boolean isDismiss() {
        return !showing;
    }

    /** Inflates getImplLayoutId into the content frame, once. */
    protected void addInnerContent() {
        ViewGroup frame = (ViewGroup) getPopupContentView();
        if (implView == null && getImplLayoutId() != 0 && frame != null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), frame, false);
            frame.addView(implView);
        }
    }

    /** Applies getPopupWidth/Height, or caps the content at getMaxWidth/Height. */
    protected void doMeasure() {
        View impl = implView;
        if (impl == null) {
            return;
        }
        ViewGroup.LayoutParams lp = impl.getLayoutParams();
        int maxW = getMaxWidth(), maxH = getMaxHeight(), w = getPopupWidth(), h = getPopupHeight();
        int screenW = getResources().getDisplayMetrics().widthPixels;
        int screenH = getResources().getDisplayMetrics().heightPixels;
        impl.measure(MeasureSpec.makeMeasureSpec(maxW > 0 ? maxW : screenW, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(screenH, MeasureSpec.AT_MOST));
        if (w > 0) {
            lp.width = w;
        } else if (maxW > 0 && impl.getMeasuredWidth() >= maxW) {
            lp.width = maxW;
        }
        if (h > 0) {
            lp.height = h;
        } else if (maxH > 0 && impl.getMeasuredHeight() > maxH) {
            lp.height = maxH;
        }
        impl.setLayoutParams(lp);
    }

    /** Where the content frame goes, once this view is laid out over the window. */
    protected void placeContent() {
    }

    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    public BasePopupView show() {
        Activity activity = getActivity();
        if (showing || activity == null || activity.isFinishing()) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        if (!created) {
            created = true;
            if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                lifecycle = new LifecycleRegistry(this);
            }
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            addInnerContent();
            onCreate();
            if (implView != null) {
                implView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
                    if (r - l != or - ol || b - t != ob - ot) {
                        doMeasure();
                    }
                });
            }
        }
        doMeasure();
        beforeShow();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeShow(this);
        }
        if (popupInfo.isLightStatusBar) {
            View decor = activity.getWindow().getDecorView();
            oldSystemUi = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(oldSystemUi | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    onBackPressed();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        KeyboardUtils.registerSoftInputChangedListener(activity.getWindow(), this, this::onKeyboardHeight);
        requestFocus();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        animate(true, () -> {
            onShow();
            XPopupCallback cb = popupInfo.xPopupCallback;
            if (cb != null) {
                cb.onShow(this);
            }
            EditText edit = firstEditText(implView);
            if (isTrue(popupInfo.autoOpenSoftInput) && edit != null) {
                edit.requestFocus();
                KeyboardUtils.showSoftInput(edit);
            }
        });
        return this;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        beforeDismiss();
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.beforeDismiss(this);
        }
        KeyboardUtils.hideSoftInput(this);
        KeyboardUtils.removeLayoutChangeListener(getHostWindow(), this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (oldSystemUi != -1 && getHostWindow() != null) {
            getHostWindow().getDecorView().setSystemUiVisibility(oldSystemUi);
            oldSystemUi = -1;
        }
        animate(false, () -> {
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            if (popupInfo.isDestroyOnDismiss && implView != null) {
                ((ViewGroup) implView.getParent()).removeView(implView);
                implView = null;
                created = false;
                lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            }
            onDismiss();
            XPopupCallback cb = popupInfo.xPopupCallback;
            if (cb != null) {
                cb.onDismiss(this);
            }
        });
    }

    /** The back key: the callback may take it; else the popup closes if popupInfo allows. */
    protected void onBackPressed() {
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null && callback.onBackPressed(this)) {
            return;
        }
        if (isTrue(popupInfo.isDismissOnBackPressed)) {
            dismiss();
        }
    }

    private void onKeyboardHeight(int height) {
        onKeyboardHeightChange(height);
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (callback != null) {
            callback.onKeyBoardStateChanged(this, height);
        }
        View content = getPopupContentView();
        if (isTrue(popupInfo.isMoveUpToKeyboard) && content != null) {
            int overlap = content.getBottom() - (getHeight() - height);
            content.setTranslationY(height > 0 && overlap > 0 ? -overlap : 0);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && showing && backCallback == null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                onBackPressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getPopupContentView();
        Rect rect = new Rect();
        if (content != null) {
            content.getHitRect(rect);
            rect.offset((int) content.getTranslationX(), (int) content.getTranslationY());
        }
        boolean outside = !rect.contains((int) event.getX(), (int) event.getY());
        if (outside && event.getAction() == MotionEvent.ACTION_DOWN) {
            if (popupInfo != null && isTrue(popupInfo.isDismissOnTouchOutside)) {
                dismiss();
            }
            return popupInfo == null || !popupInfo.isClickThrough;
        }
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        placeContent();
    }

    private void animate(boolean in, Runnable end) {
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
        View content = getPopupContentView();
        PopupAnimation type = popupInfo.popupAnimation != null ? popupInfo.popupAnimation : defaultAnimation();
        int shadow = isTrue(popupInfo.hasShadowBg) ? SHADOW_ALPHA : 0;
        animator = in ? ValueAnimator.ofFloat(0f, 1f) : ValueAnimator.ofFloat(1f, 0f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            setBackgroundColor(Color.argb((int) (shadow * f), 0, 0, 0));
            if (content != null) {
                apply(type, content, f);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                animator = null;
                end.run();
            }
        });
        animator.start();
    }

    private static void apply(PopupAnimation type, View view, float f) {
        view.setAlpha(f);
        if (type == PopupAnimation.ScaleAlphaFromCenter) {
            view.setScaleX(0.85f + 0.15f * f);
            view.setScaleY(0.85f + 0.15f * f);
        } else if (type == PopupAnimation.ScrollAlphaFromTop) {
            view.setPivotY(0);
            view.setScaleY(f);
        } else {
            view.setTranslationY((1 - f) * view.getHeight());
        }
    }

    protected static boolean isTrue(Boolean b) {
        return b != null && b;
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
