/*
 * Uploads one file to Alibaba Cloud OSS with a single asynchronous put using STS temporary
 * credentials. start checks the required parameters; createOssClient then builds the client and
 * request and launches the put, keeping the returned task so cancel can stop it. Progress, success
 * and failure flow back through the inherited callback keyed by the model's tag, and progress
 * reports are spaced more than a second apart.
 */
package com.soltatra.base.oss.core.internal.ali;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soltatra.base.oss.core.RealBaseUploader;
import com.soltatra.base.oss.core.UploadClient;
import com.soltatra.base.oss.core.UploadModel;
import com.soltatra.base.oss.core.UploadResult;
import com.soltatra.base.oss.core.internal.Utils;

public class AliUploader extends RealBaseUploader {

    /**
     * Set only once createOssClient has launched the put; while null, cancel treats the upload as
     * having nothing to stop.
     */
    private OSSAsyncTask mUploadTask;
    /**
     * Time of the last forwarded progress report; starting at zero lets the first report always
     * pass the one-second check.
     */
    private long mLastProgressTime = 0;

    public AliUploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    @Override
    public void cancel() {
        // The base cancel runs even when no task exists, but onStop is reported only when a put
        // had been launched and was then cancelled.
        super.cancel();
        if (null == mUploadTask) {
            return;
        }
        mUploadTask.cancel();
        if (null != callback) {
            callback.onStop(originalModel.tag());
        }
    }

    private void createOssClient() {
        // OSS 初始化，使用STS的方式
        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(originalModel.accessKeyId(), originalModel.accessKeySecret(), originalModel.securityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(client.connectionTimeout()); // 连接超时
        conf.setSocketTimeout(client.socketTimeout()); // socket超时
        // Request limits come from the UploadClient except the concurrency cap, which is fixed at
        // 5.
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(client.retryTimes()); // 失败后最大重试次数
        // The Application comes from reflection and is null if both ActivityThread lookups fail.
        OSS oss = new OSSClient(Utils.getApplicationByReflect(), originalModel.endPoint(), credentialProvider, conf);
        OSSLog.enableLog();
        // 透传参数中的 path 优先于 filePath
        Object path = originalModel.penetrateParams().get("path");
        // A value under "path" that is not a String fails this cast with ClassCastException.
        String filePath = null == path ? originalModel.filePath() : (String) path;
        String objectKey = originalModel.ossPath();
        PutObjectRequest putObjectRequest = new PutObjectRequest(originalModel.bucket(), objectKey, filePath);
        ObjectMetadata meta = new ObjectMetadata();
        // 文件预览
        meta.setContentDisposition("inline");
        putObjectRequest.setMetadata(meta);

        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize,
                                   long totalSize) {
                new StringBuilder().append("currentSize: ").append(currentSize).append(" totalSize: ").append(totalSize);
                new StringBuilder().append("线程名称：======= onProgress 》").append(Thread.currentThread().getName());
                long nowTime = System.currentTimeMillis();
                long mSeconds = nowTime - mLastProgressTime;
                // Reports within a second of the previous one are dropped, so the last bytes may
                // never reach onProgress; completion is signalled only through onSuccess.
                if (mSeconds > 1000) {
                    mLastProgressTime = nowTime;
                    if (AliUploader.this.callback != null) {
                        callback.onProgress(originalModel.tag(), totalSize, currentSize);
                    }
                }
            }
        });

        // asyncPutObject returns at once; the task is stored so cancel can abort the running put.
        mUploadTask = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                new StringBuilder().append("线程名称：======= onSuccess 》").append(Thread.currentThread().getName());
                UploadResult uploadResult = new UploadResult();
                // The URL is assembled from the endpoint, the bucket and the object key rather
                // than read from the response.
                uploadResult.setUrl(generateFilePath(request.getObjectKey()));
                if (null != AliUploader.this.callback) { // 成功回调
                    callback.onSuccess(originalModel.tag(), uploadResult);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException,
                                  ServiceException serviceException) {
                new StringBuilder().append("线程名称：======= onFailure 》").append(Thread.currentThread().getName());
                // 请求异常
                if (null != clientException) {
                    clientException.printStackTrace();// 本地异常，如网络异常等
                    if (null != callback) {
                        callback.onFail(originalModel.tag(), clientException);
                    }
                } else if (null != serviceException) {
                    if (AliUploader.this.callback != null) {
                        callback.onFail(originalModel.tag(), serviceException);
                    }
                } else {// onFailure回调中未获取到exception，因此报错此异常
                    if (null != callback) {
                        callback.onFail(originalModel.tag(), new IllegalStateException("AliUploader asyncPutObject onFailure, clientException and serviceException is null"));
                    }
                }
            }
        });
    }

    @Override
    public void pause() {
        // Only delegates to the base class; the running task is not touched here.
        super.pause();
    }

    @Override
    public void resume() {
        super.resume();
    }

    private String generateFilePath(String filePath) {
        return String.format("%s://%s.%s/%s",
                getEndPointScheme(originalModel.endPoint()),
                originalModel.bucket(),
                getEndpoint(originalModel.endPoint()),
                filePath
        );
    }

    @Override
    public void start() {
        // The secret and the token appear in the message only as set or not set, so their values
        // stay out of it; no client is created when parameters are missing.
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

}
