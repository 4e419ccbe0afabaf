// Stand-in for XPopup (not served by any registry): helpers for popups: whether the device is a
// tablet, and the app resources the list popups look up by name.
package com.lxj.xpopup.util;

import android.content.Context;
import android.content.res.Configuration;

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
}
