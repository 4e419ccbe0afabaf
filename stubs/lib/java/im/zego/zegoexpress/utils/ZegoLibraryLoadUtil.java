package im.zego.zegoexpress.utils;

import android.content.Context;

/**
 * Stand-in for the Zego Express SDK (im.zego:express-video), which no registry serves: a media engine
 * that cannot run here. Only the members the project calls.
 */
public class ZegoLibraryLoadUtil {
    public static boolean loadSpecialLibrary(String soFullPath, Context context) {
        return true;
    }

    public static boolean loadSoFile(String libraryName, Context context) {
        return true;
    }
}
