/*
 * Uploads one local file to COS through the COS SDK's TransferManager and reports the outcome to
 * the inherited callback. start builds a service config, a credential provider and a
 * TransferManager from the inherited originalModel, launches the upload task, then attaches result
 * and progress listeners to it. The local path comes from the penetrateParams entry "path" when
 * present (FileEncryptInterceptor puts it there), else from the model's filePath. cancel can stop
 * a task only after start has created one.
 */
package com.soltatra.base.oss.core.internal.qcloud;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;
import com.soltatra.base.oss.core.RealBaseUploader;
import com.soltatra.base.oss.core.UploadClient;
import com.soltatra.base.oss.core.UploadModel;
import com.soltatra.base.oss.core.UploadResult;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;

public class QCloudUploader extends RealBaseUploader {

    /**
     * Assigned in createOssClient and null until start runs, which is why cancel checks it before
     * stopping anything.
     */
    private COSXMLUploadTask uploadTask;
    /**
     * Starts at 0, so the first progress event is always forwarded, since now minus 0 is far above
     * 1000.
     */
    private long mLastProgressTime = 0;

    @Override
    public void start() {
        createOssClient();
    }

    private void createOssClient() {
        // Acceleration is switched on whenever the model has a non-empty endPoint; the endpoint
        // value itself is never passed to the config.
        CosXmlServiceConfig cosXmlServiceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(originalModel.region())
                // 是否使用 https
                .isHttps(true)
                // 使用 COS 加速
                .setAccelerate(!TextUtils.isEmpty(originalModel.endPoint()))
                .builder();
        // 初始化凭证提供者
        MySessionCredentialProvider credentialProvider = new MySessionCredentialProvider(originalModel);
        // 初始化 CosXmlService
        CosXmlSimpleService cosXmlService = new CosXmlSimpleService(Utils.getApp(), cosXmlServiceConfig, credentialProvider);

        // Forcing simple upload makes the SDK send the file in a single request instead of a
        // multipart upload.
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setForceSimpleUpload(true)
                .build();
        TransferManager mTransferManager = new TransferManager(cosXmlService, transferConfig);
        // A path from penetrateParams takes precedence over filePath; the String cast in the
        // upload call requires the stored value to be a String, or it throws ClassCastException.
        Object path = originalModel.penetrateParams().get("path");
        if (path == null) {
            path = originalModel.filePath();
        }

        //开始上传
        uploadTask = mTransferManager.upload(originalModel.bucket(), originalModel.ossPath(), (String) path, null);
        // On failure the client exception takes precedence over the service exception; when both
        // are null, an IllegalStateException is built so the caller still receives a failure.
        uploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onFail(CosXmlRequest request, @Nullable CosXmlClientException clientException, @Nullable CosXmlServiceException serviceException) {
                String thread = "" + Thread.currentThread().getName();
                if (clientException != null) {
                    clientException.printStackTrace();
                    callback.onFail(originalModel.tag(), clientException);
                } else if (serviceException != null) {
                    if (callback != null) {
                        callback.onFail(originalModel.tag(), serviceException);
                    }
                } else {
                    if (callback != null) {
                        callback.onFail(originalModel.tag(), new IllegalStateException("QCloudUploader upload onFailure, clientException and serviceException is null"));
                    }
                }
            }

            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                String thread = "" + Thread.currentThread().getName();
                UploadResult uploadResult = new UploadResult();
                String accessUrl = result.accessUrl;
                uploadResult.setUrl(accessUrl);
                if (callback != null) {
                    // An upload the SDK reports as successful but with an empty accessUrl is
                    // turned into a failure, with the HTTP message attached for diagnosis.
                    if (TextUtils.isEmpty(accessUrl)) {
                        callback.onFail(originalModel.tag(), new NullPointerException("QCloud 上传失败, 失败原因: 上传成功 url=null " + result.httpMessage));
                    } else {
                        callback.onSuccess(originalModel.tag(), uploadResult);
                    }
                }
            }
        });

        uploadTask.setCosXmlProgressListener((complete, target) -> {
            String thread2 = "currentSize: " + complete + " totalSize: " + target;
            String thread = "" + Thread.currentThread().getName();

            // Progress is throttled to one callback per second: with events every 200 ms, only
            // about every fifth is forwarded, and any event landing within 1000 ms of the last
            // forwarded one, including the final one, is dropped.
            long now = System.currentTimeMillis();
            if ((now - mLastProgressTime) > 1000) {
                mLastProgressTime = now;
                if (callback != null) {
                    // The argument order is total size (target) first, then completed bytes.
                    callback.onProgress(originalModel.tag(), target, complete);
                }
            }
        });
    }

    @Override
    public void cancel() {
        // super.cancel() runs even when no task exists; onStop is reported only when a task was
        // actually cancelled.
        super.cancel();
        if (uploadTask == null) {
            return;
        }
        uploadTask.cancel();
        if (callback != null) {
            callback.onStop(originalModel.tag());
        }
    }

    public QCloudUploader(UploadClient uploadClient, UploadModel uploadModel) {
        super(uploadClient, uploadModel);
    }
}
