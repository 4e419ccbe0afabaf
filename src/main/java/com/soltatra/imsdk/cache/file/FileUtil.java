package com.soltatra.imsdk.cache.file;

/**
 * File name helpers for cached and uploaded files.
 */
public final class FileUtil {

    private FileUtil() {
    }

    /** The text after the last dot of a file name, "" when it has none. */
    public static String getFileExtension(String fileName) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        return dot < 0 ? "" : fileName.substring(dot + 1);
    }
}
