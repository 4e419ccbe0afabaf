/*
 * Uploads either one byte range of a local file or the whole file to a server as a single
 * multipart/form-data POST, running as a Runnable on its own thread. run names the thread after
 * the model id, builds the URL and headers from the SubTaskModel, performs the upload, then counts
 * down the model's latch so a waiting coordinator learns this part has ended. An empty upload id
 * selects whole-file mode, and a non-empty one selects slice mode. Results go to the optional
 * callback as per-chunk progress, followed by success with the response body, failure with a
 * message, or stop when stopUpload was called.
 */
package com.soltatra.base.oss.minio.thread;

import android.text.TextUtils;

import com.soltatra.base.oss.minio.model.Config;
import com.soltatra.base.oss.minio.model.SubTaskModel;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;

public class SubUploadTask implements Runnable {

    /**
     * Volatile so that a stopUpload call from another thread is seen by the read loops and by the
     * check after the body is written.
     */
    private volatile boolean isStop;
    private static final String TAG = "FileUpload";//标记
    private SubUploadTakCallback callback;
    private SubTaskModel mModel;

    @Override
    public void run() {
        //设置线程名称标记
        Thread.currentThread().setName(mModel.getId());
        new StringBuilder().append("run: 分片上传开始----").append(mModel.getId());
        // upload catches IOException and reports failures through the callback itself, so on both
        // success and failure control returns here and the latch countdown runs.
        upload(resolveUrl(), mModel.getPath(), resolveHeader());
        //任务完成，计数减一
        mModel.getCountDownLatch().countDown();
        new StringBuilder().append("run: 分片上传结束----").append(mModel.getId());
    }

    /**
     * An empty upload id selects the single-file endpoint. Otherwise the part endpoint is used,
     * with a one-based part number: slice 0 is sent as partNumber=1 and slice 4 as partNumber=5.
     */
    private String resolveUrl() {
        if (TextUtils.isEmpty(mModel.getUploadId())) {
            //单文件上传
            return Config.domain + "/file/upload?bucketName=" + mModel.getBucketName();
        }
        //分片上传
        return Config.domain + "/file/multi/upload?bucketName=" + mModel.getBucketName() + "&key=" + mModel.getOsFileName() + "&partNumber=" + (mModel.getSliceNum() + 1) + "&uploadId=" + mModel.getUploadId();
    }

    /**
     * The callback is optional, so each post helper does nothing when none was given.
     */
    private void postFail(String msg) {
        if (callback != null) {
            callback.onFail(msg);
        }
    }

    private void postProgress(long progress) {
        if (callback != null) {
            callback.onProgress(progress);
        }
    }

    private void postSuccess(String response) {
        if (callback != null) {
            callback.onSuccess(response);
        }
    }

    /**
     * With this constructor the callback stays null, so progress and results are dropped.
     */
    public SubUploadTask(SubTaskModel model) {
        this.mModel = model;
    }

    /**
     * A header is added only when its model value is non-empty. upload then sets each entry as a
     * request property after the standard headers.
     */
    private Map<String, String> resolveHeader() {
        Map<String, String> headerMap = new HashMap<>();
        if (!TextUtils.isEmpty(mModel.getOsToken())) {
            headerMap.put("osToken", mModel.getOsToken());
        }
        if (!TextUtils.isEmpty(mModel.getOsFileName())) {
            headerMap.put("osFileName", mModel.getOsFileName());
        }
        return headerMap;
    }

    /**
     * Chooses a decompressing stream by substring match on Content-Encoding, so "x-gzip" also
     * takes the gzip branch. A missing or unrecognised encoding gets the raw stream.
     */
    private InputStream convertInputStream(final HttpURLConnection conn) throws IOException {
        String contentEncoding = conn.getHeaderField("Content-Encoding");
        if (TextUtils.isEmpty(contentEncoding)) {
            return conn.getInputStream();
        } else if (contentEncoding.contains("gzip")) {
            return new GZIPInputStream(conn.getInputStream());
        } else if (contentEncoding.contains("deflate")) {
            return new InflaterInputStream(conn.getInputStream());
        } else {
            return conn.getInputStream();
        }
    }

    private void upload(String urlStr, String path, Map<String, String> headerMap) {

        // Both checks fail before any connection is opened.
        if (TextUtils.isEmpty(path)) {
            postFail("文件路径为空");
            return;
        }
        File file = new File(path);
        if (!file.exists()) {
            postFail("上传的文件不存在");
            return;
        }
        // The random boundary appears in the part preamble, in the closing delimiter and in the
        // Content-Type header, and all three must use the same value.
        String uuid = UUID.randomUUID().toString();
        StringBuilder sb = new StringBuilder();
        sb.append("--");
        sb.append(uuid);
        sb.append("\r\n");
        sb.append("Content-Disposition: form-data; name=\"");
        sb.append("file");
        sb.append("\"; filename=\"");
        sb.append(mModel.getOsFileName());
        sb.append("\"");
        sb.append("\r\n");
        sb.append("Content-Type: ");
        sb.append("multipart/form-data");
        sb.append("\r\n");
        sb.append("Content-Transfer-Encoding: binary");
        sb.append("\r\n");
        sb.append("\r\n");
        // Encoded as UTF-8 so that the byte length used for the declared body size matches what
        // the utf-8 PrintWriter later writes for the same text.
        byte[] headerInfo = sb.toString().getBytes(StandardCharsets.UTF_8);
        StringBuilder endSb = new StringBuilder();
        endSb.append("\r\n");
        endSb.append("--");
        endSb.append(uuid);
        endSb.append("--");
        endSb.append("\r\n");
        byte[] endInfo = endSb.toString().getBytes(StandardCharsets.UTF_8);

        DataOutputStream out = null;
        HttpURLConnection conn = null;
        RandomAccessFile raf = null;
        BufferedReader in = null;
        try {
            URL url = new URL(urlStr);
            String.format("上传地址: %s", urlStr);
            conn = (HttpURLConnection) url.openConnection(Proxy.NO_PROXY);
            conn.setReadTimeout(Config.timeOut * 1000); // 读取超时
            //使用Post方法，不允许使用 Cache
            // 输入输出流，设置为true表示建立的连接可用于输出(设置Request Body){使用conn.getOutputStream().write('a');向服务器传递零散数据}
            conn.setDoInput(true);
            conn.setDoOutput(true);
            // The declared body length is the preamble plus the range plus the closing delimiter.
            // For example, a 180-byte preamble, a range from 0 to 1048576 and a 42-byte ending
            // give 1048798. In whole-file mode the loop writes everything from startPos to end of
            // file, so the model's range must cover exactly that.
            conn.setFixedLengthStreamingMode(headerInfo.length + endInfo.length + (mModel.getEndPos() - mModel.getStartPos()));
            conn.setUseCaches(false);
            conn.setAllowUserInteraction(false);
            //使用Post方法不能使用缓存
            //设置请求方式
            conn.setRequestMethod("POST");
            //设置维持长连接
            conn.setRequestProperty("connection", "keep-alive");
            //设置文件字符集:
            conn.setRequestProperty("Charset", "UTF-8");
            //设置文件类型:
            conn.setRequestProperty("Content-Type",
                    "multipart/form-data;boundary=" + uuid);
            //设置文件长度
            conn.setRequestProperty("Content-Length", String.valueOf(headerInfo.length + (mModel.getEndPos() - mModel.getStartPos()) + endInfo.length));
            // Custom headers come from resolveHeader: osToken and osFileName, each only when
            // non-empty.
            if (headerMap != null) {
                for (String key : headerMap.keySet()) {
                    conn.setRequestProperty(key, headerMap.get(key));
                }
            }
            // 开始上传数据
            DataOutputStream output = new DataOutputStream(conn.getOutputStream());
            // Kept in out so that the finally block can close the stream if an exception
            // interrupts the upload.
            out = output;
            //本地写buffer
            PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(output, "utf-8"), true);
            raf = new RandomAccessFile(file, "r");
            int len;
            long total = 0;
            printWriter.write(sb.toString());
            printWriter.flush();
            //定位文件位置
            raf.seek(mModel.getStartPos());
            byte[] buffer = new byte[1024];
            // A non-empty upload id means slice mode. The loop stops at end of file, when a stop
            // is requested, or once the bytes written reach the range length.
            if (!TextUtils.isEmpty(mModel.getUploadId())) {
                //分片
                while (!isStop && (len = raf.read(buffer)) != -1) {
                    total += len;
                    output.write(buffer, 0, len);
                    // Progress carries the size of each chunk, not a running total, so receivers
                    // must add the values up themselves.
                    postProgress(len);
                    if (total >= mModel.getEndPos() - mModel.getStartPos()) {
                        break;
                    }
                }
                String.format("第%s  片文件,开始位置%s,结束位置%s,上传长度upload: total--->%s", mModel.getSliceNum(), mModel.getStartPos(), mModel.getEndPos(), total);

            } else {
                //整个文件
                while (!isStop && (len = raf.read(buffer)) != -1) {
                    output.write(buffer, 0, len);
                    postProgress(len);
                }
                String.format("full文件,开始位置%s,结束位置%s", mModel.getStartPos(), mModel.getEndPos());
            }
            // Raw bytes are flushed before the closing boundary goes out through the writer, so
            // the boundary follows the file data.
            output.flush();
            raf.close();
            //写入结尾
            printWriter.write(endSb.toString());
            printWriter.flush();
            // Closing the PrintWriter also closes the underlying connection stream.
            printWriter.close();
            // After a stop the response is never read. The callback gets stop, and the connection
            // is dropped.
            if (isStop) {
                postStop();
                output.close();
                conn.disconnect();
                return;
            }
            final int code = conn.getResponseCode();
            // Only status 200 counts as success. Any other code, including other 2xx codes, takes
            // the failure branch.
            if (code == 200) {
                StringBuilder resultSb = new StringBuilder();
                in = new BufferedReader(new InputStreamReader(convertInputStream(conn)));
                String line;
                // Response lines are joined without separators.
                while ((line = in.readLine()) != null) {
                    resultSb.append(line);
                }
                in.close();
                new StringBuilder().append("run: 文件上传成功----").append(resultSb.toString());
                //可把返回结果公布出去
                postSuccess(resultSb.toString());
            } else {
                String errorMsg = "response msg: " + conn.getResponseMessage() + "，code: " + code;
                new StringBuilder().append("run: 文件上传失败----").append(errorMsg);
                // The callback receives the model id and the response message. The status code
                // appears only in the local errorMsg.
                postFail(mModel.getId() + "    " + conn.getResponseMessage());

            }
            output.close();
            conn.disconnect(); //将Http连接关闭掉

        } catch (IOException e) {
            e.printStackTrace();
            // Connect, write and read errors all arrive here and are reported with the model id
            // and the exception text.
            postFail(mModel.getId() + "    " + e.toString());
        } finally {
            // Closes whatever was opened if an exception cut the try short. On the normal path
            // these calls repeat closes that were already made.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    /**
     * Only sets the flag. It takes effect at the next loop check or at the check after the body is
     * written, and the task then reports stop instead of reading a response.
     */
    public void stopUpload() {
        this.isStop = true;
    }

    /**
     * Outcomes of the upload are delivered to this callback.
     */
    public SubUploadTask(SubTaskModel model, SubUploadTakCallback callback) {
        this.mModel = model;
        this.callback = callback;
    }

    private void postStop() {
        if (callback != null) {
            callback.stop();
        }
    }

    /**
     * onProgress receives per-chunk byte counts, and each outcome method is called on the upload
     * thread.
     */
    public interface SubUploadTakCallback {
        void onSuccess(String response);

        void onFail(String msg);

        void onProgress(long progress);

        void stop();
    }
}
