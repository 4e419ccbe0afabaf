/*
 * Uploads one file to Huawei Cloud OBS as a multipart upload. start validates parameters and then
 * runs createOssClient on the calling thread. That method creates a fresh ObsClient, initiates the
 * upload, splits the file into 100 MiB parts that a ten-thread pool uploads in parallel, waits for
 * all of them, then merges the parts and reports the object URL. Worker callbacks share an atomic
 * byte counter, a synchronized ETag list and a failed flag that limits failure reporting to one
 * call. Errors abort the multipart upload, and once the try is entered the client is closed on
 * every path.
 */
package com.soltatra.base.oss.core.internal.huawei;

import android.text.TextUtils;

import com.soltatra.base.oss.core.RealBaseUploader;
import com.soltatra.base.oss.core.UploadClient;
import com.soltatra.base.oss.core.UploadModel;
import com.soltatra.base.oss.core.UploadResult;
import com.obs.services.ObsClient;
import com.obs.services.ObsConfiguration;
import com.obs.services.exception.ObsException;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.obs.services.model.CompleteMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadRequest;
import com.obs.services.model.InitiateMultipartUploadResult;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressStatus;

import java.io.File;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.DebugLogger;

public class HuaweiUploader extends RealBaseUploader {

    /**
     * Created anew by each createOssClient call and closed in its finally block, so it is not
     * usable between uploads.
     */
    private ObsClient obsClient;
    /**
     * Maps the model's tag to the current uploadId so the catch blocks can abort the upload after
     * an exception; onFaile removes the entry.
     */
    private Map<String, String> uploadIdTask = new HashMap<>();
    private long mLastProgressTime = 0;

    public HuaweiUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }


    /**
     * Drops the uploadId before reporting, so any abort that reads the map must happen before this
     * call, and the catch blocks keep that order. The failure is reported under
     * originalModel.tag(), which is also the tag every caller here passes.
     */
    private void onFaile(Exception objectMapper, String tag) {
        DebugLogger.log("===============上传失败");
        objectMapper.printStackTrace();
        // 清空任务
        uploadIdTask.remove(tag);
        if (null != callback) {
            callback.onFail(originalModel.tag(), objectMapper);
        }
    }


    @Override
    public void start() {
        // Same parameter check as AliUploader; when it passes, the whole upload, including the
        // wait for every part and the merge, runs before start returns.
        if (paramMissing()) {
            if (null != callback) {
                callback.onFail(
                        originalModel.tag(),
                        new IllegalArgumentException(
                                String.format(
                                        "Missing required upload parameters,accessKey：%s," +
                                                "accessKeySecret set：%s,securityToken set：%s,bucket：%s,endPoint：%s",
                                        originalModel.accessKeyId(),
                                        originalModel.accessKeySecret() != null && !originalModel.accessKeySecret().isEmpty(),
                                        originalModel.securityToken() != null && !originalModel.securityToken().isEmpty(),
                                        originalModel.bucket(),
                                        originalModel.endPoint()
                                )
                        )
                );
            }
            return;
        }
        createOssClient();
    }

    private String getEndPointScheme() {
        String scheme = null;
        try {
            // With cname set the scheme comes from getEndPoint() instead of endPoint(). An empty
            // endpoint gives "" and a malformed one gives null. A bare host with no scheme also
            // gives null, because URI parses it as a path.
            String endpoint = originalModel.cname() ? originalModel.getEndPoint() : originalModel.endPoint();
            if (TextUtils.isEmpty(endpoint)) {
                return "";
            }
            URI uri = new URI(endpoint);
            scheme = uri.getScheme();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return scheme;
    }


    // 取消分片 取消一个分块上传事务
    private void cancelMultipart(String objectName, String uploadId) {
        try {

            // A null or empty uploadId means none was recorded, so there is nothing to abort;
            // abort errors are only logged so the original failure is still reported.
            if (TextUtils.isEmpty(uploadId)) {
                return;
            }
            AbortMultipartUploadRequest request = new AbortMultipartUploadRequest(originalModel.bucket(), objectName, uploadId);
            obsClient.abortMultipartUpload(request);

        } catch (Exception e) {
            DebugLogger.log("取消分片失败: " + e);
        }
    }


    private String getEndpoint() {
        String host = null;
        try {
            // Picks the endpoint the same way as getEndPointScheme and returns the URI host; a
            // bare host without a scheme yields null here as well.
            String endpoint = originalModel.cname() ? originalModel.getEndPoint() : originalModel.endPoint();
            if (TextUtils.isEmpty(endpoint)) {
                return "";
            }

            URI uri = new URI(endpoint);
            host = uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return host;
    }


    private void createOssClient() {

        ObsConfiguration obsConfiguration = new ObsConfiguration();

        // 设置是否使用Cname
        obsConfiguration.setCname(originalModel.cname());

        // 设置终端节点
        obsConfiguration.setEndPoint(originalModel.endPoint());

        // 创建ObsClient实例
        obsClient = new ObsClient(originalModel.accessKeyId(), originalModel.accessKeySecret(), originalModel.securityToken(), obsConfiguration);
        try {
            DebugLogger.log("===============开始处理上传");
            // 采用分块上传

            final long PART_SIZE = 1024 * 100 * 1024L;// 分片大小：100M
            final int corePoolSize = 10;//可同时执行的线程数量
            final AtomicLong totalCompleteSize = new AtomicLong(0);
            final AtomicBoolean failed = new AtomicBoolean(false);

            // 第一步：获取文件路径，透传参数中的 path 优先于 filePath
            Object path = originalModel.penetrateParams().get("path");
            String filePath = null == path ? originalModel.filePath() : (String) path;
            // 第二步：初始化上传  并返回uploadId
            // 选一个线程池
            ExecutorService executorService = Executors.newFixedThreadPool(corePoolSize);
            File file = new File(filePath);
            // 初始化一个分块上传
            InitiateMultipartUploadRequest initiateMultipartUploadRequest = new InitiateMultipartUploadRequest(originalModel.bucket(), originalModel.ossPath());
            InitiateMultipartUploadResult initiateMultipartUploadResult = obsClient.initiateMultipartUpload(initiateMultipartUploadRequest);

            // 上传对象的uploadId
            String uploadId = initiateMultipartUploadResult.getUploadId();
            new StringBuilder().append("\t").append(uploadId).append("\n");
            // 记录新的uploadId
            uploadIdTask.put(originalModel.tag(), uploadId);
            // 第三步：计算分片数量
            long fileLength = file.length();
            // Ceiling division: a 250 MiB file gives 3 parts of 100, 100 and 50 MiB. A zero-length
            // file gives 0 parts, so no task runs and the merge is sent with an empty ETag list.
            long partCount = fileLength % PART_SIZE == 0 ? fileLength / PART_SIZE : fileLength / PART_SIZE + 1;
            // 第四步：准备分片上传，由线程池逐个上传part
            // 保存各分片的ETag
            List<PartEtag> partEtags = Collections.synchronizedList(new ArrayList<>());
            for (int i = 0; i < partCount; i++) {
                // i is widened to long before the multiply, so offsets past 2 GiB do not overflow.
                // The last part takes what remains, e.g. 262,144,000 − 209,715,200 = 52,428,800
                // bytes for part 3.
                final long offset = i * PART_SIZE;
                final long currPartSize = (i + 1 == partCount) ? fileLength - offset : PART_SIZE;
                // Part numbers run from 1 to partCount.
                final int partNumber = i + 1;

                Runnable runnable = new MultipartUploadTask(
                        originalModel.bucket(),
                        originalModel.ossPath(),
                        uploadId,
                        file,
                        currPartSize,
                        offset,
                        partNumber,
                        obsClient,
                        new MultipartUploadTask.MultipartUploadTakCallback() {
                            @Override
                            public void onFail(Exception objectMapper) {
                                // compareAndSet lets only the first failing part report; later
                                // failures are ignored, and the wait below still lets every task
                                // end.
                                if (failed.compareAndSet(false, true)) {
                                    onFaile(objectMapper, originalModel.tag());
                                }
                            }

                            @Override
                            public void onCompleted(PartEtag etag) {
                                // Workers add to the list concurrently, which is why it is
                                // synchronized; ETags arrive in completion order, not part order.
                                partEtags.add(etag);
                            }

                            @Override
                            public void onProgress(ProgressStatus status) {
                                // 累计所有分片已传输的字节数
                                long newlyTransferredBytes = status.getNewlyTransferredBytes();
                                // Parts report concurrently, so the running total is atomic.
                                // Success is reported once the merge below has made the object.
                                long totalFinish = totalCompleteSize.addAndGet(newlyTransferredBytes);
                                // Only totals below fileLength are reported, and mLastProgressTime
                                // is shared by all workers, so the one-second spacing applies
                                // across every part together.
                                if (totalFinish < fileLength) {
                                    long nowTime = System.currentTimeMillis();
                                    long mSeconds = nowTime - mLastProgressTime;
                                    if (mSeconds > 1000) {
                                        mLastProgressTime = nowTime;
                                        if (HuaweiUploader.this.callback != null) {
                                            callback.onProgress(originalModel.tag(), fileLength, totalFinish);
                                        }
                                    }
                                }

                            }
                        });

                executorService.execute(runnable);
            }

            // shutdown accepts no new tasks but lets queued parts finish; the loop checks every
            // two seconds until all have ended.
            executorService.shutdown();
            // 等待所有任务执行完毕
            while (!executorService.isTerminated()) {
                try {
                    executorService.awaitTermination(2, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    //取消
                    e.getMessage();
                    // On interrupt the remaining parts are stopped, the upload is aborted, failure
                    // is reported unless a part already did so, and the interrupt flag is restored
                    // for the caller.
                    executorService.shutdownNow();
                    cancelMultipart(originalModel.ossPath(), uploadId);
                    if (failed.compareAndSet(false, true)) {
                        onFaile(e, originalModel.tag());
                    }
                    Thread.currentThread().interrupt();
                    return;
                }
            }
            // A part failure was already reported through onFaile, so this only aborts, using the
            // local uploadId, which is unaffected by onFaile removing the map entry.
            if (failed.get()) {
                cancelMultipart(originalModel.ossPath(), uploadId);
                return;
            }

            // 第五步：合并
            CompleteMultipartUploadRequest completeMultipartUploadRequest =
                    new CompleteMultipartUploadRequest(originalModel.bucket(), originalModel.ossPath(), uploadId, partEtags);
            // Reached only when every part ended without reporting failure; the URL is then built
            // locally, not taken from the merge response.
            obsClient.completeMultipartUpload(completeMultipartUploadRequest);
            UploadResult uploadResult = new UploadResult();
            uploadResult.setUrl(generateFilePath(originalModel.cname(), originalModel.bucket(), originalModel.ossPath()));
            if (null != callback) {
                callback.onSuccess(originalModel.tag(), uploadResult);
            }

        } catch (ObsException e) {
            DebugLogger.log("华为云上传失败    "
                    + "==== HTTP Code:"
                    + e.getResponseCode()
                    + "==== Error Code:"
                    + e.getErrorCode() + "====Error Message:"
                    + e.getErrorMessage() + "====Request ID:"
                    + e.getErrorRequestId() + "====Host ID:"
                    + e.getErrorHostId());

            // The uploadId is read before onFaile removes it; if the exception came before
            // initiation there is no entry, and the abort does nothing.
            cancelMultipart(originalModel.ossPath(), uploadIdTask.get(originalModel.tag()));
            onFaile(e, originalModel.tag());
        } catch (Exception e) {
            DebugLogger.log("华为云上传失败    " + e);
            cancelMultipart(originalModel.ossPath(), uploadIdTask.get(originalModel.tag()));
            onFaile(e, originalModel.tag());
        } finally {
            try {
                // Also runs after the early returns above, so the client is closed on every path
                // through the try.
                obsClient.close();
            } catch (Exception e) {
                DebugLogger.log("关闭客户端失败: " + e);
            }
        }
    }

    private String generateFilePath(boolean isCname, String bucketName, String filePath) {
        String url;
        if (isCname) {
            url = String.format("%s://%s/%s",
                    getEndPointScheme(),
                    getEndpoint(),
                    filePath
            );
        } else {
            url = String.format("%s://%s.%s/%s",
                    getEndPointScheme(),
                    bucketName,
                    getEndpoint(),
                    filePath
            );

        }
        return url;
    }
}
