/*
 * Uploads a local file to an object-storage service over HTTP and reports progress, success,
 * failure or stop through the inherited callback under the model's tag. start sets the service
 * base address, then runs createOssClient on the calling thread. createOssClient fetches a public
 * key, derives a hashed remote name and an encrypted token, and blocks until the upload tasks
 * release a CountDownLatch. Files above Config.fileBurstThreshold are split into slices that
 * upload in parallel on a ten-thread pool under a server-issued upload id; the slice responses are
 * then sent to a completion endpoint that returns the URL. Smaller files go up as one task whose
 * own response carries the URL.
 */
package com.soltatra.base.oss.core.internal.minio;

import android.text.TextUtils;

import com.soltatra.base.oss.core.RealBaseUploader;
import com.soltatra.base.oss.core.UploadClient;
import com.soltatra.base.oss.core.UploadModel;
import com.soltatra.base.oss.core.UploadResult;
import com.soltatra.base.oss.minio.EncryptUtil;
import com.soltatra.base.oss.minio.model.Config;
import com.soltatra.base.oss.minio.model.Constants;
import com.soltatra.base.oss.minio.model.SubTaskModel;
import com.soltatra.base.oss.minio.thread.SubUploadTask;


import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SignatureUtil;
import unnamed.ImManager;
import unnamed.ErrorReporter;
import unnamed.HashUtils;

public class MinioUploader extends RealBaseUploader {
    public static final String TAG = "MinioUploader";
    /**
     * Maps each tag to its model's ossPath while an upload is active; the entry is added when
     * createOssClient starts and removed by the success, failure and stop reporters.
     */
    private Map<String, String> uploadIdTask = new HashMap<>();//tag和ossPath
    //是否停止上传任务
    private boolean isStop = false;

    public MinioUploader(UploadClient client, UploadModel originalModel) {
        super(client, originalModel);
    }

    /**
     * Order matters: the domain must be set before createOssClient, because every request URL it
     * builds starts with Config.domain. This call returns only after the upload's latch is
     * released.
     */
    @Override
    public void start() {
        this.setUploadDomain(ImManager.getInstance().getSdkSettings().getDomain());
        createOssClient();
    }

    /**
     * Builds a result from a JSON object string by copying its uri field into the URL. A missing
     * uri or unparseable text gives a result with no URL, after the error is recorded; callers
     * treat an empty URL as failure.
     */
    private UploadResult parseResult(String data) {
        UploadResult result = new UploadResult();
        try {
            JSONObject response = new JSONObject(data);
            if (response.has("uri")) {
                String url = response.getString("uri");
                result.setUrl(url);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance().recordUploadException(originalModel.tag(), "MinioUploader parseResult failed, json= " + data, e);
        }
        return result;
    }

    private void createOssClient() {
        String.format("run:      tag---->%s,isStop----->%s", originalModel.tag(), isStop);
        // The flag is read only here, so stopTask has effect only if it is called before this
        // point; an upload already past this check is not interrupted through it.
        if (isStop) {
            return;
        }
        // The whole upload, including the blocking wait below, runs on this renamed thread.
        Thread.currentThread().setName(originalModel.tag());
        ExecutorService executorService = Executors.newFixedThreadPool(10);
        // A path entry in the pass-through parameters takes precedence over the model's filePath;
        // its value is cast to String.
        Map<String, Object> map = originalModel.penetrateParams();
        Object os = map.get("path");
        String path = "";
        if (os != null) {
            path = (String) os;
        } else {
            path = originalModel.filePath();
        }
        File fineFile = new File(path);
        // The size is read once here for the threshold test and the slicing; the progress
        // callbacks read fineFile.length() again.
        long fineSize = fineFile.length();
        String fileName = fineFile.getName();
        //新的文件名
        String ossFileName = HashUtils.hash(System.currentTimeMillis() + fileName);
        //上传文件需要公钥
        String publicKey = getUploadPublicKey();
        //上传文件名组成
        String osFileName = getOsFileName(fileName, ossFileName);
        //上传文件需要秘钥 为 publicKey+osFileName 进行加密
        String osToken = getOsToken(publicKey, osFileName);
        // The type parameter is cast to Integer and mapped to a bucket name by Constants.
        String bucketName = Constants.getBucketName((Integer) map.get("type"));
        //存放分片上传返回结果
        List<String> sliceResults = Collections.synchronizedList(new ArrayList<>());
        //文件大小超过阈值启用分片上传
        boolean isUseBurstUpload = fineSize > Config.fileBurstThreshold;

        //是否上传失败
        AtomicBoolean atomicBoolean = new AtomicBoolean();
        // Set by the first slice that fails; it is read after the wait so that the merge step is
        // skipped.
        atomicBoolean.set(false);
        //不是合并的情况用于判断是由外部是否用户手动暂停
        AtomicBoolean isCanStop = new AtomicBoolean();
        // Set when a slice task reports stop; like a failure, it prevents the merge after the
        // wait.
        isCanStop.set(false);
        long startTime = System.currentTimeMillis();
        // Registered before any request; each terminal reporter removes it again.
        uploadIdTask.put(originalModel.tag(), originalModel.ossPath());
        String uploadId = null;
        CountDownLatch countDownLatch;
        if (isUseBurstUpload) {
            // The slice count is the size divided by Config.burstSize, rounded up in float
            // arithmetic. For example, with a 5 MB slice size a 12 MB file gives ceil(2.4) = 3
            // slices covering [0,5), [5,10) and [10,12) MB.
            int threadCount = (int) Math.ceil(fineSize * 1.0f / Config.burstSize);
            "run:      线程数量====".concat(String.valueOf(threadCount));
            //使用分片上传
            uploadId = getUploadId(osToken, osFileName, bucketName);
            // No slice can be sent without an upload id, so the pool is shut down and failure is
            // reported before any task starts.
            if (TextUtils.isEmpty(uploadId)) {
                executorService.shutdown();
                failOnMainThread(originalModel.tag(), new Exception("Minio 上传失败 失败原因: uploadId is empty"));
                return;
            }
            // One count per slice; the latch reaches each task through its model.
            countDownLatch = new CountDownLatch(threadCount);
            AtomicLong totalCompleteSize = new AtomicLong(0);
            for (int i = 0; i < threadCount; i++) {
                SubTaskModel model = new SubTaskModel(path);
                model.setUploadId(uploadId);
                model.setBucketName(bucketName);
                model.setTag(originalModel.tag());
                // Slice i starts at i times burstSize, and the slice index is also its number.
                model.setStartPos(i * Config.burstSize);
                model.setSliceNum(i);
                model.setOsToken(osToken);
                model.setOsFileName(osFileName);
                // The last slice ends at the file size rather than at a multiple of burstSize, so
                // it takes the remainder.
                if (i == threadCount - 1) {
                    model.setEndPos(fineSize);
                } else {
                    model.setEndPos((i + 1) * Config.burstSize);
                }
                model.setCountDownLatch(countDownLatch);
                model.setName(fileName);
                // Slice ids append the index to the hashed name, giving name-0, name-1 and so on.
                model.setId(ossFileName + "-" + i);
                SubUploadTask task = new SubUploadTask(model, new SubUploadTask.SubUploadTakCallback() {

                    // Each slice gets its own callback instance, so this throttle timestamp is per
                    // slice, while totalCompleteSize is shared by all slices.
                    AtomicLong lastCallbackTime = new AtomicLong(0);

                    @Override
                    public void onSuccess(String response) {
                        // Responses are stored in the order they complete, which can differ from
                        // slice order; each response carries the part number used when merging.
                        sliceResults.add(response);
                    }

                    @Override
                    public void onFail(String e) {
                        // getAndSet lets only the first failing slice report and stop the pool;
                        // any later failure returns here.
                        if (atomicBoolean.getAndSet(true)) {
                            return;
                        }
                        // shutdownNow removes tasks still queued, and those tasks never run and so
                        // cannot count down; the latch is released once for each removed task so
                        // the waiting thread can wake.
                        for (Runnable queued : executorService.shutdownNow()) {
                            countDownLatch.countDown();
                        }
                        new StringBuilder().append("run:      onFail: -----上传文件失败了-------------》").append(e);
                        failOnMainThread(originalModel.tag(), new Exception(e));
                    }

                    @Override
                    public void stop() {
                        // Records the stop so that the merge step is skipped after the wait.
                        isCanStop.set(true);
                        stopOnMainThread(originalModel.tag());
                    }

                    @Override
                    public void onProgress(long currentSize) {
                        // currentSize is treated as an increment and added to the total shared
                        // across all slices.
                        long cuSize = totalCompleteSize.addAndGet(currentSize);
                        // Reports are throttled to roughly one per 500 ms per callback instance.
                        // For example, increments at 0, 200 and 600 ms give reports at 0 and 600
                        // ms, because the timestamp starts at zero.
                        if (System.currentTimeMillis() - lastCallbackTime.get() > 500) {
                            new StringBuilder().append("onProgress: ------------->").append(cuSize);
                            lastCallbackTime.set(System.currentTimeMillis());
                            progressOnMainThread(originalModel.tag(), fineFile.length(), cuSize);
                        }
                        // When the total reaches exactly the file length, a final report is sent
                        // regardless of the throttle, so completion is reported even right after a
                        // throttled report; it may repeat the report just sent.
                        if (cuSize == fineFile.length()) {
                            progressOnMainThread(originalModel.tag(), fineFile.length(), cuSize);
                        }
                    }
                });
                executorService.execute(task);
            }
        } else {
            //不使用分片上传
            countDownLatch = new CountDownLatch(1);
            // Single-task path: one task covers the whole file with no upload id, and the latch
            // has a count of one.
            SubTaskModel model = new SubTaskModel(path);
            model.setStartPos(0);
            model.setEndPos(fineSize);
            model.setName(fileName);
            model.setId(ossFileName + "-" + "full");
            model.setTag(originalModel.tag());
            model.setBucketName(bucketName);
            model.setOsToken(osToken);
            model.setOsFileName(osFileName);
            model.setCountDownLatch(countDownLatch);
            SubUploadTask task = new SubUploadTask(model, new SubUploadTask.SubUploadTakCallback() {

                // Plain fields hold the throttle state here, because this callback serves one
                // task.
                long lastCallbackTime;
                long total = 0;

                @Override
                public void stop() {
                    stopOnMainThread(originalModel.tag());
                }

                @Override
                public void onSuccess(String response) {
                    new StringBuilder().append("run:      onSuccess: 单文件上传耗时------》").append(System.currentTimeMillis() - startTime);
                    new StringBuilder().append("onSuccess: ").append(response);
                    UploadResult result = null;
                    String responseBody = null;
                    try {
                        // The raw response is decoded by SignatureUtil before JSON parsing; its
                        // data field holds a nested JSON string that is passed to parseResult.
                        responseBody = SignatureUtil.getInstance().decode("", response);
                        JSONObject object = new JSONObject(responseBody);
                        if (object.has("data")) {
                            result = parseResult(object.getString("data"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Success needs a non-empty URL. A missing data field, a JSON error or an
                    // empty uri all end in failure, with the raw and decoded bodies in the
                    // message.
                    if (result != null && !TextUtils.isEmpty(result.getUrl())) {
                        successOnMainThread(originalModel.tag(), result);
                    } else {
                        failOnMainThread(originalModel.tag(), new Exception("Minio 上传失败 失败原因: 上传成功 res: " + response + "responseBody" + responseBody));
                    }
                }

                @Override
                public void onFail(String e) {
                    failOnMainThread(originalModel.tag(), new Exception(e));
                }

                @Override
                public void onProgress(long currentSize) {
                    // Accumulates increments in the same way as the slice path, with the same 500
                    // ms throttle and the same final report at full length.
                    total += currentSize;
                    if (System.currentTimeMillis() - lastCallbackTime > 500) {
                        lastCallbackTime = System.currentTimeMillis();
                        progressOnMainThread(originalModel.tag(), fineFile.length(), total);
                    }
                    if (total == fineFile.length()) {
                        progressOnMainThread(originalModel.tag(), fineFile.length(), total);
                    }
                }
            });
            executorService.execute(task);
        }
        // Blocks until every latch count is released, either by the tasks or by the failure
        // handler; an interrupt is only printed, and execution continues.
        try {
            //等待上传任务结束
            countDownLatch.await();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a slice failure the pool is already shut down, and calling shutdown again has no
        // further effect.
        executorService.shutdown();
        if (isUseBurstUpload) {
            "run:      onSuccess: 多文件上传耗时------》".concat(String.valueOf(System.currentTimeMillis() - startTime));
            // After a failure or stop the outcome has already been reported from a callback, so
            // nothing more is sent.
            if (atomicBoolean.get() || isCanStop.get()) {
                String.format("run:      onSuccess: 多文件上传失败-------------------isUploadFail:  %s;  isStop:  %s,任务耗时：%s", atomicBoolean.get(), isCanStop.get(), System.currentTimeMillis() - startTime);
                return;
            }
            //合并文件返回url
            UploadResult result = getUploadResult(osToken, bucketName, uploadId, osFileName, sliceResults);
            // Merge outcome: a non-empty URL from the completion call means success; otherwise the
            // failure message lists the slice responses.
            if (result != null && !TextUtils.isEmpty(result.getUrl())) {
                successOnMainThread(originalModel.tag(), result);
            } else {
                failOnMainThread(originalModel.tag(), new Exception("Minio 上传失败 失败原因: 上传成功 sliceResult: " + sliceResults));
            }
        }
    }

    /**
     * POSTs the part list as JSON to the completion endpoint, with the token and remote name as
     * headers. On HTTP 200 the body is decoded by SignatureUtil and parsed, and only code 10000
     * together with a data field yields a result through parseResult. Every other outcome is
     * recorded by ErrorReporter and returns null.
     */
    private UploadResult getUploadResult(String osToken, String bucketName, String uploadId, String osFileName, List<String> partList) {
        HttpURLConnection httpURLConnection = null;
        try {
            String url = Config.domain + "/file/multi/complete";
            httpURLConnection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setReadTimeout(20 * 1000); // 读取超时
            httpURLConnection.setInstanceFollowRedirects(true);
            httpURLConnection.setRequestProperty("Connection", "keep-Alive");// 维持长连接
            httpURLConnection.setRequestProperty("Content-type", "application/json");
            httpURLConnection.setRequestProperty("osToken", osToken);
            httpURLConnection.setRequestProperty("osFileName", osFileName);
            httpURLConnection.connect();
            String paramJsonStr = generateJsonParams(bucketName, osFileName, uploadId, partList);
            OutputStream out = httpURLConnection.getOutputStream();
            out.write(paramJsonStr.getBytes(StandardCharsets.UTF_8));
            out.flush();
            out.close(); // flush and close
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == 200) {
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer stringBuffer = new StringBuffer();
                // Only the first line of the body is read; any later lines are ignored.
                String line = bufferedReader.readLine();
                if (line != null) {
                    stringBuffer.append(line);
                }
                inputStream.close();
                bufferedReader.close();
                httpURLConnection.disconnect();
                String responseBody = SignatureUtil.getInstance().decode("", stringBuffer.toString());
                JSONObject response = new JSONObject(responseBody);
                if (response.has("code") && response.getInt("code") == 10000) {
                    if (response.has("data")) {
                        new StringBuilder().append("run:      getUploadId: ----->").append(response.getString("data"));
                        return parseResult(response.getString("data"));
                    }
                }
                String desc = "responseBody decode error, responseBody= " + responseBody;
                ErrorReporter.getInstance().recordUploadException(originalModel.tag(), "MinioUploader getUploadResult response fail, desc= " + desc, null);
            } else {
                String desc = "responseCode= " + responseCode;
                ErrorReporter.getInstance().recordUploadException(originalModel.tag(), "MinioUploader getUploadResult response fail, desc= " + desc, null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance().recordUploadException(originalModel.tag(), "MinioUploader getUploadResult failed", e);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return null;
    }


    /**
     * Builds the completion body from bucketName, fileUri, uploadId and eTagList; each slice
     * response contributes its data.partNumber and its data.etag, the latter stored under the key
     * tag. If a response fails to parse, the error is recorded and the object built so far is
     * returned, which then holds only bucketName.
     */
    private String generateJsonParams(String bucketName, String fileUri, String uploadId, List<String> partList) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bucketName", bucketName);
            JSONArray jsonArray = new JSONArray();
            for (String str : partList) {
                JSONObject temp = new JSONObject(str);
                JSONObject entity = new JSONObject();
                entity.put("partNumber", temp.getJSONObject("data").getString("partNumber"));
                entity.put("tag", temp.getJSONObject("data").getString("etag"));
                jsonArray.put(entity);
            }
            jsonObject.put("eTagList", jsonArray);
            jsonObject.put("fileUri", fileUri);
            jsonObject.put("uploadId", uploadId);
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance().recordUploadException(originalModel.tag(), "MinioUploader generateJsonParams failed", e);
        }
        return jsonObject.toString();
    }

    /**
     * Requests use the given domain plus /oss. The value is stored in static Config, so every
     * uploader shares it.
     */
    public void setUploadDomain(String domain) {
        Config.domain = domain + "/oss";
    }

    /**
     * Asks for a multi-part upload id, passing the bucket and remote name as query parameters and
     * the token and name as headers. The first line of a 200 response is parsed as plain JSON,
     * without SignatureUtil, and its data field is returned. Any other status, a missing field or
     * an exception gives an empty string, which createOssClient treats as failure.
     */
    private String getUploadId(String osToken, String osFileName, String bucketName) {
        HttpURLConnection httpURLConnection = null;
        try {
            String urlStr = Config.domain + "/file/multi/getId?bucketName=" + bucketName + "&fileUri=" + osFileName;
            httpURLConnection = (HttpURLConnection) new URL(urlStr).openConnection(Proxy.NO_PROXY);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setReadTimeout(20 * 1000); // 读取超时
            httpURLConnection.setInstanceFollowRedirects(true);
            httpURLConnection.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
            httpURLConnection.setRequestProperty("osToken", osToken);
            httpURLConnection.setRequestProperty("osFileName", osFileName);
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode == 200) {
                InputStream inputStream = httpURLConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer stringBuffer = new StringBuffer();
                String line = bufferedReader.readLine();
                if (line != null) {
                    stringBuffer.append(line);
                }
                bufferedReader.close();
                inputStream.close();
                httpURLConnection.disconnect();
                JSONObject response = new JSONObject(stringBuffer.toString());
                if (response.has("data")) {
                    new StringBuilder().append("getUploadId: ----->").append(response.getString("data"));
                    return response.getString("data");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance().recordUploadException(originalModel.tag(), "MinioUploader getUploadId failed", e);
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
        return "";
    }

    /**
     * Fetches the key used to build the token with a POST that has no body. It returns the data
     * field of a 200 JSON response, or an empty string otherwise, after recording any exception.
     */
    private String getUploadPublicKey() {
        HttpURLConnection urlConnection = null;
        try {
            String url = Config.domain + "/public-key/getKey";
            urlConnection = (HttpURLConnection) new URL(url).openConnection(Proxy.NO_PROXY);
            urlConnection.setRequestMethod("POST");
            urlConnection.setReadTimeout(20 * 1000); // 读取超时
            urlConnection.setInstanceFollowRedirects(true);
            int responseCode = urlConnection.getResponseCode();
            new StringBuilder().append("getUploadPublicKey: responseCode===%s").append(responseCode);
            if (responseCode == 200) {
                InputStream inputStream = urlConnection.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuffer stringBuffer = new StringBuffer();
                String line = bufferedReader.readLine();
                if (line != null) {
                    stringBuffer.append(line);
                }
                inputStream.close();
                bufferedReader.close();
                urlConnection.disconnect();
                JSONObject response = new JSONObject(stringBuffer.toString());
                if (response.has("data")) {
                    return response.getString("data");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            ErrorReporter.getInstance().recordUploadException(originalModel.tag(), "MinioUploader getUploadPublicKey failed", e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
        return "";
    }

    /**
     * Keeps the extension from the last dot onward and puts it after the hashed name. With hash h,
     * photo.jpg gives h.jpg, archive.tar.gz gives h.gz, and README gives just h.
     */
    private String getOsFileName(String name, String ossFileName) {
        String ossName;
        int startIndex = name.lastIndexOf(".");
        if (startIndex >= 0) {
            String hzName = name.substring(startIndex);
            ossName = ossFileName + hzName;
        } else {
            ossName = ossFileName;
        }
        return ossName;
    }

    /**
     * The token is EncryptUtil's output over the public key joined with the remote name, so both
     * must be known before the token is made.
     */
    private String getOsToken(String publicKey, String oSFileName) {
        return EncryptUtil.encrypt(publicKey + oSFileName);
    }

    /**
     * Affects only an upload that has not yet reached the check at the top of createOssClient.
     */
    public void stopTask() {
        isStop = true;
    }


    /**
     * Forwards progress to the inherited callback on the current thread; in the slice path this is
     * a pool thread.
     */
    private void progressOnMainThread(String tag, long totalSize, long currentSize) {
        callback.onProgress(tag, totalSize, currentSize);
    }

    /**
     * Each terminal reporter removes the tag from uploadIdTask and then notifies the callback, if
     * one is set, on the current thread.
     */
    private void successOnMainThread(String tag, UploadResult result) {
        uploadIdTask.remove(tag);
        if (callback != null) {
            callback.onSuccess(tag, result);
        }

    }

    /**
     * Reached from the early upload-id check, from a task's failure callback, or after a failed
     * merge.
     */
    private void failOnMainThread(String tag, Exception result) {
        uploadIdTask.remove(tag);
        if (callback != null) {
            callback.onFail(tag, result);
        }
    }

    /**
     * Reached only from a task's stop callback; in the slice path the merge is also skipped.
     */
    private void stopOnMainThread(String tag) {
        uploadIdTask.remove(tag);
        if (callback != null) {
            callback.onStop(tag);
        }
    }
}
