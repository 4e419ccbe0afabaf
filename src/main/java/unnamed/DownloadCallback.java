package unnamed;

import java.io.File;

/**
 * Progress and result of a download.
 */
public interface DownloadCallback {
    void onProgress(long completed, long total);

    void onSuccess(File file);

    void onFail(int code, String msg);
}
