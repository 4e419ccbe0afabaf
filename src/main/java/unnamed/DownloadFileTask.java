/*
 * Resolves the full URL and streams the response body into a sibling ".part" file, posting
 * progress as it goes. It then renames that file onto the target path and posts success. An
 * existing target file short-circuits to success unless overwrite is set. HTTP failures report the
 * response code, and write or network errors report code 1402.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a conversation's file (its URL, or a path on the base URL) to the local path,
 * reporting progress; a file already there is kept unless overwriting is asked.
 */
public class DownloadFileTask extends ImTask {
    private final String url;
    private final String savePath;
    private final boolean overwrite;
    private final DownloadCallback callback;

    public DownloadFileTask(String conversationId, String url, String savePath, boolean overwrite, boolean notify, DownloadCallback callback) {
        this.url = url;
        this.savePath = savePath;
        this.overwrite = overwrite;
        this.callback = callback;
    }

    @Override
    public void run() {
        File target = new File(savePath);
        // A directory at savePath is not a file, so it does not count as already downloaded.
        if (target.isFile() && !overwrite) {
            post(() -> callback.onSuccess(target));
            return;
        }
        // A URL starting with "http" is used as is, and so is any URL when the base URL is empty.
        // Otherwise the base URL is prefixed with no separator added: base B and path "/f" give
        // "B/f".
        String full = url.startsWith("http") || TextUtils.isEmpty(ImManager.getInstance().getSdkSettings().getBaseUrl())
                ? url : ImManager.getInstance().getSdkSettings().getBaseUrl() + url;
        OkHttpClient client = ImManager.getInstance().getSdkSettings().getHttpClient() != null
                ? ImManager.getInstance().getSdkSettings().getHttpClient() : new OkHttpClient();
        // Writing into the .part file keeps a half-written download away from savePath; only a
        // finished file is renamed into place.
        File part = new File(savePath + ".part");
        try (Response response = client.newCall(new Request.Builder().url(full).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                fail(callback::onFail, response.code(), response.message());
                return;
            }
            // OkHttp gives -1 when the server sends no length, and that -1 reaches onProgress as
            // total.
            long total = response.body().contentLength();
            File parent = target.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    long completed = done;
                    // completed is a final copy of done for the lambda; one progress post is made
                    // per read of up to 8192 bytes.
                    post(() -> callback.onProgress(completed, total));
                }
            }
            if (!part.renameTo(target)) {
                fail(callback::onFail, 1402, "cannot write " + savePath);
                return;
            }
            post(() -> callback.onSuccess(target));
        } catch (Exception e) {
            // On any exception the partial file is removed, and an existing target is left as it
            // was.
            part.delete();
            fail(callback::onFail, 1402, e.getLocalizedMessage());
        }
    }
}
