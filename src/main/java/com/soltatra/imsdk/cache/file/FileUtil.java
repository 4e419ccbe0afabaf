package com.soltatra.imsdk.cache.file;

import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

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

    /** The name out of a path: the text after the last slash. */
    public static String getFileName(String path) {
        if (path == null) {
            return "";
        }
        return path.substring(Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) + 1);
    }

    /** The extension in lower case, as collected files and file messages show it. */
    public static String getExtension(String name) {
        return getFileExtension(getFileName(name)).toLowerCase();
    }

    /** A file message's type: its extension. */
    public static String getFileType(String name) {
        return getExtension(name);
    }

    /** Whether the path is a content URI (a picked document) rather than a file path. */
    public static boolean isContentUri(String path) {
        return path != null && path.startsWith("content://");
    }

    /** A file path for the content URI (the utility library copies it into the cache when it must). */
    public static String copyToCache(String path) {
        File file = UriUtils.uri2File(Uri.parse(path));
        return file == null ? path : file.getAbsolutePath();
    }
}
