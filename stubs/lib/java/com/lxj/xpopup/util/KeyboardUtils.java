// Stand-in for XPopup (not served by any registry): shows and hides the soft keyboard, and tells a
// popup the keyboard's height whenever the window's visible frame changes.
package com.lxj.xpopup.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.lxj.xpopup.core.BasePopupView;

import java.util.Map;
import java.util.WeakHashMap;

public final class KeyboardUtils {
    private static final Map<BasePopupView, ViewTreeObserver.OnGlobalLayoutListener> LISTENERS = new WeakHashMap<>();

    private KeyboardUtils() {
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void showSoftInput(View view) {
        view.requestFocus();
        imm(view).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideSoftInput(View view) {
        imm(view).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Window window) {
        View focus = window.getCurrentFocus();
        hideSoftInput(focus != null ? focus : window.getDecorView());
    }

    /** Calls listener with the keyboard's height (0 when hidden) each time it changes. */
    public static void registerSoftInputChangedListener(Window window, BasePopupView popup, OnSoftInputChangedListener listener) {
        removeLayoutChangeListener(window, popup);
        View decor = window.getDecorView();
        int[] last = {0};
        ViewTreeObserver.OnGlobalLayoutListener layout = () -> {
            Rect frame = new Rect();
            decor.getWindowVisibleDisplayFrame(frame);
            int height = decor.getRootView().getHeight() - frame.bottom;
            // a few percent of the screen is the navigation bar, not a keyboard
            height = height > decor.getRootView().getHeight() / 5 ? height : 0;
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layout);
        LISTENERS.put(popup, layout);
    }

    public static void removeLayoutChangeListener(Window window, BasePopupView popup) {
        ViewTreeObserver.OnGlobalLayoutListener layout = LISTENERS.remove(popup);
        if (window != null && layout != null) {
            window.getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layout);
        }
    }

    private static InputMethodManager imm(View view) {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
