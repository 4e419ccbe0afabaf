/*
 * Uploads one file to an S3-compatible endpoint through the AWS TransferUtility. start builds an
 * AmazonS3Client from the model's credentials, region and endpoint with path-style access, checks
 * the parameters, then calls upload, which starts the transfer and keeps its id in mUploadTaskId.
 * cancel, pause and resume pass that id to the TransferUtility and return early until upload has
 * built it. Transfer events become the callback's success, failure and throttled progress calls,
 * each tagged with the model's tag.
 */
package com.soltatra.base.oss.core.internal.minio;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;
import com.soltatra.base.oss.core.RealBaseUploader;
import com.soltatra.base.oss.core.UploadClient;
import com.soltatra.base.oss.core.UploadModel;
import com.soltatra.base.oss.core.UploadResult;
import com.soltatra.base.oss.core.internal.UploadCallback;
import com.soltatra.base.oss.core.internal.Utils;

import java.io.File;

public class MinioS3Uploader extends RealBaseUploader {


    /**
     * Built in start before the parameter check, and used by upload to build transferUtility.
     */
    private AmazonS3Client s3Client;
    /**
     * Stays null until upload runs, so cancel, pause and resume before that only run the
     * superclass logic.
     */
    private TransferUtility transferUtility;
    /**
     * Set when the transfer is created and updated by onStateChanged.
     */
    private int mUploadTaskId;//upload task number

    @Override
    public void cancel() {
        super.cancel();
        if (transferUtility == null) {
            return;
        }
        // The stop is reported here because the listener below reports only the COMPLETED state.
        transferUtility.cancel(mUploadTaskId);
        if (callback != null) {
            callback.onStop(originalModel.tag());
        }
    }

    public MinioS3Uploader(UploadClient client, UploadModel model) {
        super(client, model);
    }

    @Override
    public void resume() {
        super.resume();
        if (transferUtility == null) {
            return;
        }
        transferUtility.resume(mUploadTaskId);
    }

    @Override
    public void pause() {
        super.pause();
        if (transferUtility == null) {
            return;
        }
        transferUtility.pause(mUploadTaskId);
    }

    /**
     * Shared with the progress listener to throttle reports; starting at 0 lets the first event
     * through.
     */
    private long mLastProgressTime = 0;

    private void upload() {
        try {
            TransferNetworkLossHandler.getInstance(Utils.getApplicationByReflect());
            transferUtility = TransferUtility.builder()
                    .s3Client(s3Client)
                    .context(Utils.getApplicationByReflect())
                    .build();
            // A "path" entry in penetrateParams overrides filePath; it must be a String, otherwise
            // the ClassCastException is caught below and reported through onFail.
            Object path = originalModel.penetrateParams().get("path");
            File file = new File(path == null ? originalModel.filePath() : (String) path);

            // No separator is added, so ossPath must end with one: ossPath "/img/" and file
            // "a.png" give "/img/a.png".
            final String objectKey = originalModel.ossPath() + file.getName();

            // Only the first leading slash is removed: "/img/a.png" becomes "img/a.png", while
            // "//a.png" becomes "/a.png".
            final String key = (objectKey.startsWith("/") ? objectKey.replaceFirst("/", "") : objectKey);

            TransferObserver transferObserver = transferUtility.upload(originalModel.bucket(), key, file);
            mUploadTaskId = transferObserver.getId();

            // The reported URL is relative to the bucket, e.g. "/img/a.png".
            final String url = "/" + key;

            transferObserver.setTransferListener(new TransferListener() {
                @Override
                public void onStateChanged(int id, TransferState state) {
                    mUploadTaskId = id;
                    // Other states such as PAUSED or CANCELED produce no callback here.
                    if (TransferState.COMPLETED == state) {
                        UploadResult result = new UploadResult();
                        result.setUrl(url);
                        if (callback != null)
                            callback.onSuccess(originalModel.tag(), result);
                    }
                }

                @Override
                public void onError(int id, Exception ex) {
                    ex.printStackTrace();
                    if (callback != null)
                        callback.onFail(originalModel.tag(), ex);
                }

                @Override
                public void onProgressChanged(int id, long current, long total) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Reports only when more than 100 ms have passed: events at 0, 50 and 120 ms
                    // after a report yield reports at 0 and 120. A final 100% event can be
                    // dropped, and completion is signalled by onStateChanged instead.
                    if (currentTimeMillis - mLastProgressTime > 100) {
                        mLastProgressTime = currentTimeMillis;
                        if (callback != null)
                            callback.onProgress(originalModel.tag(), total, current);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null)
                callback.onFail(originalModel.tag(), e);
        }
    }


    @Override
    public void start() {
        super.start();

        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setMaxErrorRetry(client.retryTimes());
        clientConfiguration.setConnectionTimeout(client.connectionTimeout());
        clientConfiguration.setSocketTimeout(client.socketTimeout());
        // Forces Signature Version 4 request signing.
        clientConfiguration.setSignerOverride("AWSS3V4SignerType");

        // Each getter reads the model on every call rather than copying the values at
        // construction.
        AWSSessionCredentials awsCredentials = new AWSSessionCredentials() {
            @Override
            public String getSessionToken() {
                return originalModel.securityToken();
            }

            @Override
            public String getAWSAccessKeyId() {
                return originalModel.accessKeyId();
            }

            @Override
            public String getAWSSecretKey() {
                return originalModel.accessKeySecret();
            }
        };

        s3Client = new AmazonS3Client(awsCredentials, clientConfiguration);
        // Path-style access puts the bucket in the URL path instead of the host name, which
        // generateFilePath mirrors.
        s3Client.setS3ClientOptions(S3ClientOptions.builder()
                .setPathStyleAccess(true)
                .build());
        s3Client.setRegion(Region.getRegion(Utils.getRegion(originalModel.region())));
        s3Client.setEndpoint(originalModel.endPoint());


        // The message shows only whether the secret and token are set, not their values; upload is
        // skipped, so transferUtility stays null.
        if (paramMissing()) {
            if (callback != null) {
                callback.onFail(originalModel.tag(), new IllegalArgumentException(String.format("Missing required upload parameters,accessKey\uff1a%s,accessKeySecret set\uff1a%s,securityToken set\uff1a%s,bucket\uff1a%s,endPoint\uff1a%s",
                        originalModel.accessKeyId(),
                        originalModel.accessKeySecret() != null && !originalModel.accessKeySecret().isEmpty(),
                        originalModel.securityToken() != null && !originalModel.securityToken().isEmpty(),
                        originalModel.bucket(),
                        originalModel.endPoint())));
            }
            return;
        }
        upload();
    }

    @Override
    public String generateFilePath(String bucket, String endPoint, String objectKey) {
        return String.format("%s://%s/%s/%s", getEndPointScheme(endPoint), getEndpoint(endPoint), bucket, objectKey);
    }

}
