package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Layout facts the screens and popups adapt to. Parts add the members their screens call.
 */
public final class PopupLayoutHelper {

    private PopupLayoutHelper() {
    }

    /** Whether the context lays out right to left (Arabic, Persian). */
    public static boolean isRtl(Context context) {
        return context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
