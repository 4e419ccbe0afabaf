// Stand-in for XPopup (not served by any registry): helpers for popups: whether the device is a
// tablet, and the app resources the list popups look up by name.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    /** A large or extra-large screen. */
    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    public static int layout(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }

    /** A rounded rectangle of the colour. */
    public static Drawable createDrawable(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Sizes the popup's content: the given width/height when set (> 0), each capped by its maximum
     * (> 0); then runs the follow-up.
     */
    public static void applyPopupSize(ViewGroup content, int maxWidth, int maxHeight, int popupWidth, int popupHeight, Runnable afterApplySize) {
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params != null) {
            if (popupWidth > 0) {
                params.width = maxWidth > 0 ? Math.min(popupWidth, maxWidth) : popupWidth;
            }
            if (popupHeight > 0) {
                params.height = maxHeight > 0 ? Math.min(popupHeight, maxHeight) : popupHeight;
            }
            content.setLayoutParams(params);
        }
        if (afterApplySize != null) {
            content.post(afterApplySize);
        }
    }

    public static boolean isLayoutRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
