package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.soltatra.imsdk.cache.file.FileUtil;
import com.soltatra.imsdk.cache.storage.StorageType;

import java.io.File;

/**
 * Where the SDK keeps files: a folder per kind under the app's cache folder.
 */
public class FileStorageUtil {

    private FileStorageUtil() {
    }

    /** The folder of the kind, made when missing. */
    public static File getDirectory(int storageType) {
        Context context = ImManager.getInstance().getContext() != null ? ImManager.getInstance().getContext() : Utils.getApp();
        File dir = new File(new File(context.getCacheDir(), "im"), StorageType.folder(storageType));
        dir.mkdirs();
        return dir;
    }

    /** The local path a file of that name or path is kept under. */
    public static String getPath(String path, int storageType) {
        return new File(getDirectory(storageType), FileUtil.getFileName(path)).getAbsolutePath();
    }
}
