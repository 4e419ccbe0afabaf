/*
 * Measures and clears the app's on-disk caches. The size is the sum of the utilcode disk cache,
 * Glide's internal disk cache folder, the external cache directory, several external files
 * folders, a Sandbox folder and an apk folder. Both the size calculation and the clearing run on
 * the utilcode IO pool. Their callbacks are posted back through the main-looper handler, so the UI
 * sees them on the main thread. getFileSize walks folders recursively, and deleteRecursive removes
 * files bottom-up, deleting a folder only once it is empty.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.manager.PictureCacheManager;

import java.io.File;
import java.math.BigDecimal;

public class CacheUtils {
    /**
     * Created when the class loads and bound to the main looper; both callback paths post through
     * it.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static Long getCacheSize2(Context context) {
        return computeTotalCacheSize(context);
    }


    /***
     *
     * 计算缓存的大小
     * */
    public static Long computeTotalCacheSize(Context myContext) {
        long cacheSize = 0L;

        // Counted first, then added into the one sum built at the end.
        long utilCodeCache = CacheDiskUtils.getInstance().getCacheSize();
        cacheSize += utilCodeCache;


        long getCacheSizeByte = getGlideCacheSize(myContext);

        //glide默认缓存文件夹
        long glideCache = getCacheSizeByte;

        //外部缓存文件夹
        long externalCache = getFileSize(myContext.getExternalCacheDir());

        //外部 下载文件夹
        File downloads = myContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        long downloadsSize = getFileSize(downloads);

        //外部 影视文件夹
        File movies = myContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        long moviesSize = getFileSize(movies);

        //外部 音乐文件夹
        File music = myContext.getExternalFilesDir(Environment.DIRECTORY_MUSIC);
        long musicSize = getFileSize(music);

        //外部 图片文件夹
        File pictures = myContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        long picturesSize = getFileSize(pictures);


        //沙盒文件夹
        File root = myContext.getExternalFilesDir("");
        // Only this path is guarded, because new File(null, ...) would not give a missing folder.
        // The other getExternalFilesDir results may be null and go straight into getFileSize,
        // whose catch turns null into 0.
        long fileSize = root == null ? 0 : getFileSize(new File(root, "Sandbox"));

        //APK缓存、
        File apk = myContext.getExternalFilesDir("apk");
        long apkSize = getFileSize(apk);
        // For example, 2 MB of utilcode cache plus 3 MB of Glide cache, with every other folder
        // empty, gives 5242880 bytes.
        cacheSize = cacheSize + glideCache + externalCache + downloadsSize + moviesSize + musicSize + picturesSize + fileSize + apkSize;
        return cacheSize;
    }

    /**
     * 获取glide缓存的大小
     */
    public static Long getGlideCacheSize(Context context) {
        try {
            // Built by string concatenation of the internal cache dir and the folder name Glide
            // uses for its disk cache by default.
            File file = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return getFileSize(file);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0L;
    }


    /**
     * Divides by 1024 until the value drops below 1 in the next unit, then rounds half-up to two
     * places. For example, 1536 gives 1.5 KB, shown as "1.50KB". A value under 1024 is printed as
     * a raw double, so 500 gives "500.0B".
     */
    public static String formatFileSize(double size) {
        double sizeInKB = size / 1024;
        if (sizeInKB < 1) {
            return size + "B";
        }
        double sizeInMB = sizeInKB / 1024;
        if (sizeInMB < 1) {
            return new BigDecimal(Double.toString(sizeInKB)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double sizeInGB = sizeInMB / 1024;
        if (sizeInGB < 1) {
            return new BigDecimal(Double.toString(sizeInMB)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double sizeInTB = sizeInGB / 1024;
        if (sizeInTB < 1) {
            return new BigDecimal(Double.toString(sizeInGB)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        } else {
            return new BigDecimal(sizeInTB).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }
    }


    /**
     * 格式化单位
     */
    public static String formatSize(double size) {
        return formatFileSize(size);
    }

    /**
     * 清除全部缓存
     */
    public static void clearAllCache(Context context, ClearCallback callback) {
        // The deletes run one after another in this runnable, so the callback posted at the end
        // fires only after every step has run. Each step catches its own exceptions, so one
        // failing folder does not stop the rest.
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                //工具箱的默认缓存文件夹
                PictureCacheManager.deleteAllCacheDirFile(context);
                //工具栏的默认文件夹
                CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance();
                cacheDiskUtils.clear();

                //glide默认缓存文件夹
                String internalGlideCachePath = context.getCacheDir() + "/image_manager_disk_cache";
                // Passing true deletes the files and then any folders left empty.
                deleteFile(new File(internalGlideCachePath).getPath(), true);

                //APK文件夹
                File apk = context.getExternalFilesDir("apk");
                if (apk != null) {
                    deleteFile(apk.getPath(), true);
                }

                //外部缓存中的glide文件
                String flutterGlideCachePath = context.getExternalCacheDir() + "/image_manager_disk_cache";
                File externalCacheDir = context.getExternalCacheDir();
                if (externalCacheDir != null) {
                    deleteFile(new File(externalCacheDir, "luban_disk_cache").getPath(), true);
                }
                deleteFile(flutterGlideCachePath, true);
                if (callback != null) {//回调告知清除完成
                    // The callback is posted to the main thread, and skipped when null.
                    getMainHandler().post(() -> notifyCleared(callback));

                }
            }

            public void notifyCleared(ClearCallback callback) {
                callback.onCleared();
            }

        });
    }


    /**
     * 取得文件夹大小
     */
    public static long getFileSize(File f)  {
        // A null argument, a plain file or an unreadable folder makes listFiles return null, so
        // the loop throws and the catch returns what was summed so far. A plain file therefore
        // counts as 0, not its length. A failure inside a subfolder is caught by that recursive
        // call, so the other folders are still counted.
        long size = 0;
        try {
            File flist[] = f.listFiles();
            for (File file : flist) {
                if (file.isDirectory()) {
                    size = size + getFileSize(file);
                } else {
                    size = size + file.length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }


    /**
     * 获取缓存的大小，文本形式
     */
    public static void getCacheSizeText(Context context, SizeCallback callback) {
        ThreadUtils.getIoPool().execute(new Runnable() {
            @Override
            public void run() {
                // Runs on the IO pool; the Long is unboxed and widened to double for formatSize.
                Long cacheSize2 = getCacheSize2(context);
                String cacheSizeText = formatSize(cacheSize2);
                if (callback != null) {//回调告知计算成功
                    getMainHandler().post(() -> notifySize(callback, cacheSizeText));

                }
            }

            public void notifySize(SizeCallback callback, String cacheSizeText) {
                callback.onSize(cacheSizeText);
            }

        });
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static void deleteFile(String filePath, boolean fileOnly) {
        deleteRecursive(filePath, fileOnly);
    }

    /**
     * Null or empty paths are ignored. Children are always deleted with true, so the tree empties
     * bottom-up before the path itself is looked at. With fileOnly false, the contents go but the
     * given path stays.
     */
    public static void deleteRecursive(String filePath, boolean fileOnly) {
        if (!TextUtils.isEmpty(filePath)) {
            try {
                File file = new File(filePath);
                if (file.isDirectory()) {
                    File[] files = file.listFiles();
                    for (File child : files) {
                        deleteRecursive(child.getAbsolutePath(), true);
                    }
                }
                if (fileOnly) {
                    if (!file.isDirectory()) {
                        file.delete();
                    } else {
                        File[] files = file.listFiles();
                        // Listed again after the children were deleted; if any child delete
                        // failed, the folder is not empty and is kept.
                        if (files.length == 0) {
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Invoked on the main thread once clearAllCache has finished.
     */
    public interface ClearCallback {
        void onCleared();
    }

    /**
     * Receives the formatted total, such as "5.00MB", on the main thread.
     */
    public interface SizeCallback {
        void onSize(String value);
    }


}
