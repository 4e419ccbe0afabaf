package com.soltatra.imsdk.cache.storage;

/**
 * The kinds of file the SDK keeps, each in its own folder of the cache.
 */
public class StorageType {
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_FILE = 4;
    public static final int TYPE_VOICE = 5;
    public static final int TYPE_OTHERS = 0;

    private StorageType() {
    }

    /** The folder name of the kind. */
    public static String folder(int type) {
        switch (type) {
            case TYPE_IMAGE:
                return "image";
            case TYPE_VIDEO:
                return "video";
            case TYPE_FILE:
                return "file";
            case TYPE_VOICE:
                return "voice";
            default:
                return "others";
        }
    }
}
