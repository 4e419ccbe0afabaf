package unnamed;

import java.io.File;
import java.util.Collections;
import java.util.Set;

/**
 * Tells FileEncryptInterceptor whether a file of an upload type goes through its encoding copy
 * before upload. No upload type is named for it in this build, so every file is sent as it is.
 */
public final class FileTypeChecker {

    /** Upload types (OssUploadType) whose files are copied for encoding first. */
    private static final Set<Integer> ENCODED_TYPES = Collections.emptySet();

    private FileTypeChecker() {
    }

    public static boolean matches(int type, File file) {
        return ENCODED_TYPES.contains(type) && file.isFile();
    }
}
