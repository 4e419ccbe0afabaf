// Stand-in for the PictureSelector fork's UiModeUtil (the fork is not served; v3.11.1, which is,
// lacks this class): whether the app is in night mode.
package com.luck.picture.lib.utils;

import android.content.Context;
import android.content.res.Configuration;

public final class UiModeUtil {
    private UiModeUtil() {
    }

    public static boolean isDarkMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
