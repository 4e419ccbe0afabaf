/*
 * Uploads one part of an OBS multipart upload on whatever thread runs it, reading the byte range
 * of a local file given by the constructor's offset and length. The constructor builds the part
 * request once and registers the task itself as its progress listener, so progressChanged is
 * called while run is inside uploadPart. On success the part's etag and number go to the callback
 * as a PartEtag for the caller to collect. On an ObsException the whole multipart upload is
 * aborted before onFail is reported.
 */
package com.soltatra.base.oss.core.internal.huawei;

import android.text.TextUtils;

import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.AbortMultipartUploadRequest;
import com.obs.services.model.PartEtag;
import com.obs.services.model.ProgressListener;
import com.obs.services.model.ProgressStatus;
import com.obs.services.model.UploadPartRequest;
import com.obs.services.model.UploadPartResult;

import java.io.File;

import unnamed.DebugLogger;

/**
 * Multipart upload task
 */
public class MultipartUploadTask implements Runnable, ProgressListener {
    private String mBucketName;
    private String mKey;
    private String mUploadId;
    private MultipartUploadTakCallback callback;
    /**
     * Stored as a long only for the log text; the request itself carries the int part number.
     */
    private long partNumber;
    private UploadPartRequest uploadPartRequest;
    private ObsClient mClient;

    @Override
    public void progressChanged(ProgressStatus status) {
        // A null callback is allowed; progress is then dropped.
        if (callback != null)
            callback.onProgress(status);
    }

    @Override
    public void run() {
        try {
            UploadPartResult r = mClient.uploadPart(uploadPartRequest);
            StringBuilder sb = new StringBuilder();
            sb.append("Part#").append(partNumber).append(" done\n");
            if (callback != null)
                callback.onCompleted(new PartEtag(r.getEtag(), r.getPartNumber()));
        } catch (ObsException e) {
            String message = e.getMessage();
            // Aborting discards the whole upload id on the server, so parts sent by other tasks
            // sharing it are lost too; only ObsException leads here, other runtime exceptions
            // escape run.
            cancelMultipart(mKey, this.mUploadId);
            if (callback != null)
                callback.onFail(e);
        }
    }

    private void cancelMultipart(String key, String mUploadId) {
        try {
            // A null or empty upload id means no multipart upload exists to abort.
            if (TextUtils.isEmpty(mUploadId))
                return;

            AbortMultipartUploadRequest abortRequest =
                    new AbortMultipartUploadRequest(mBucketName, key, mUploadId);
                mClient.abortMultipartUpload(abortRequest);
        } catch (Exception e) {
            DebugLogger.log("取消分片失败: " + e);
        }
    }


    public MultipartUploadTask(String bucketName, String key, String uploadId, File putObjectFile, long length, long offset, int partNumber,
                               ObsClient client, MultipartUploadTakCallback callback) {
        this.mBucketName = bucketName;
        this.mKey = key;
        this.mUploadId = uploadId;
        this.callback = callback;
        this.partNumber = partNumber;
        this.mClient = client;


        DebugLogger.log("===================key: " + key + "=============uploadId: " + uploadId + "=========partNumber: " + partNumber);
        uploadPartRequest = new UploadPartRequest();
        uploadPartRequest.setBucketName(bucketName);
        uploadPartRequest.setObjectKey(key);
        uploadPartRequest.setUploadId(uploadId);
        uploadPartRequest.setFile(putObjectFile);
        uploadPartRequest.setPartSize(length);
        uploadPartRequest.setOffset(offset);
        uploadPartRequest.setPartNumber(partNumber);
        // Progress is reported roughly every 1 MiB transferred (1024 * 1024 = 1048576 bytes).
        uploadPartRequest.setProgressInterval(1024 * 1024L);
        // Routes progress events to progressChanged, which forwards them to the callback.
        uploadPartRequest.setProgressListener(this);
    }

    /**
     * Callback for the upload of a single part
     */
    public interface MultipartUploadTakCallback {
        void onCompleted(PartEtag partEtag);

        void onProgress(ProgressStatus status);

        void onFail(Exception e);
    }

}
