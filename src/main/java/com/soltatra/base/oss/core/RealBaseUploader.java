/*
 * Runs one upload for an UploadModel. newUploader picks a subclass by the model's type code and
 * registers it with the client's finder under the tag; enqueue wraps it in an AsyncCall for the
 * client's dispatcher. On a pool thread the call passes the model through the client's
 * interceptors and then Upload2SeverInterceptor, reports any exception to the callback with the
 * tag, and always tells the dispatcher it finished.
 */
package com.soltatra.base.oss.core;

import android.text.TextUtils;

import com.soltatra.base.oss.core.internal.Exchange;
import com.soltatra.base.oss.core.internal.NamedRunnable;
import com.soltatra.base.oss.core.internal.RealUploadInterceptorChain;
import com.soltatra.base.oss.core.internal.Upload2SeverInterceptor;
import com.soltatra.base.oss.core.internal.UploadCallback;
import com.soltatra.base.oss.core.internal.ali.AliUploader;
import com.soltatra.base.oss.core.internal.huawei.HuaweiUploader;
import com.soltatra.base.oss.core.internal.minio.MinioS3Uploader;
import com.soltatra.base.oss.core.internal.minio.MinioUploader;
import com.soltatra.base.oss.core.internal.qcloud.QCloudUploader;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import unnamed.DebugLogger;

public class RealBaseUploader implements Uploader {

    protected final UploadClient client;
    protected final UploadModel originalModel;
    protected UploadCallback callback;

    public RealBaseUploader(UploadClient client, UploadModel originalModel) {
        this.client = client;
        this.originalModel = originalModel;
    }

    @Override
    public void enqueue(UploadCallback callback) {
        this.callback = callback;
        // The dispatcher may start the call at once or keep it in its ready queue until a running
        // slot frees.
        client.dispatcher().enqueue(new AsyncCall(callback));
    }

    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void cancel() {

    }

    @Override
    public Uploader clone() {
        return null;
    }

    @Override
    public UploadModel uploadModel() {
        return originalModel;
    }

    public void uploadWithInterceptorChain() throws IOException {
        // A new list, so appending Upload2SeverInterceptor never changes the client's list; client
        // interceptors come first, in the order added.
        List<UploadInterceptor> interceptors = new ArrayList<>();
        interceptors.addAll(client.interceptors());
        interceptors.add(new Upload2SeverInterceptor(client));

        UploadInterceptor.UploadChain chain = new RealUploadInterceptorChain(
                interceptors, 0, originalModel);
        chain.proceed(originalModel);
    }

    /**
     * True when any of the five fields is null or empty, as TextUtils.isEmpty treats both alike;
     * region and paths are not checked.
     */
    public boolean paramMissing() {
        String accessKeyId = originalModel.accessKeyId();
        String accessKeySecret = originalModel.accessKeySecret();
        String securityToken = originalModel.securityToken();
        String bucket = originalModel.bucket();
        String endPoint = originalModel.endPoint();

        return isEmpty(accessKeyId)
                || isEmpty(accessKeySecret)
                || isEmpty(securityToken)
                || isEmpty(bucket)
                || isEmpty(endPoint);
    }

    public boolean isEmpty(String param) {
        return TextUtils.isEmpty(param);
    }

    public String generateFilePath(String bucket, String endPoint, String ossPath) {
        return String.format("%s://%s.%s/%s", getEndPointScheme(endPoint), bucket, getEndpoint(endPoint), ossPath);
    }

    /**
     * Null when the endpoint does not parse as a URI or has no scheme, as with a bare host name;
     * the parse error is only printed.
     */
    public String getEndPointScheme(String endPoint) {
        String scheme = null;
        try {
            URI uri = new URI(endPoint);
            scheme = uri.getScheme();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return scheme;
    }

    /**
     * Null on a parse error or when the endpoint has no host part.
     */
    public String getEndpoint(String endPoint) {
        String host = null;
        try {
            URI uri = new URI(endPoint);
            host = uri.getHost();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        return host;
    }

    public final class AsyncCall extends NamedRunnable {

        private final UploadCallback uploadCallback;

        public AsyncCall(UploadCallback uploadCallback) {
            super("Uploader %s ", taskName());
            this.uploadCallback = uploadCallback;
        }

        public RealBaseUploader get() {
            return RealBaseUploader.this;
        }

        @Override
        public void execute() throws IOException {
            uploadWithInterceptorChain();
        }

        @Override
        public void run() {
            // The pool thread carries this call's name only while it runs, so a reused thread gets
            // its old name back.
            String oldName = Thread.currentThread().getName();
            Thread.currentThread().setName(name);
            try {
                execute();
            } catch (Exception e) {
                DebugLogger.error("RealBaseUploader", "AsyncCall execute error, tag= " + originalModel.tag() + ", error= " + e);
                uploadCallback.onFail(originalModel.tag(), e);
            } finally {
                Thread.currentThread().setName(oldName);
                // Runs on success and failure; without it the call stays counted as running, and
                // once 64 are stuck no ready call starts.
                client.dispatcher().finished(this);
            }
        }

        public void executeOn(ExecutorService executorService) {
            // On success run() reports completion itself; only a failed submit finishes here
            boolean success = false;
            try {
                // A pool that refuses the task throws here, such as a RejectedExecutionException.
                executorService.execute(this);
                success = true;
            } catch (Exception e) {
                DebugLogger.error("RealBaseUploader", "AsyncCall executeOn error, tag= " + originalModel.tag() + ", error= " + e);
                uploadCallback.onFail(originalModel.tag(), e);
            } finally {
                if (!success) {
                    client.dispatcher().finished(this);
                }
            }
        }
    }

    public String taskName() {
        return originalModel.tag();
    }

    public static RealBaseUploader newUploader(UploadClient client, UploadModel originalModel) {
        RealBaseUploader uploader;
        // "1" to "4" each pick their own subclass; any other string, including the builder default
        // "0", takes the default branch, and a null code makes the switch throw
        // NullPointerException.
        switch (originalModel.ossType()) {
            case "1":
                uploader = new AliUploader(client, originalModel);
                break;
            case "2":
                uploader = new MinioS3Uploader(client, originalModel);
                break;
            case "3":
                uploader = new QCloudUploader(client, originalModel);
                break;
            case "4":
                uploader = new HuaweiUploader(client, originalModel);
                break;
            default:
                uploader = new MinioUploader(client, originalModel);
                break;
        }
        // Registered with the client's finder under the tag before the uploader is returned.
        client.finder().cache(originalModel.tag(), new Exchange(uploader, originalModel));
        return uploader;
    }
}
