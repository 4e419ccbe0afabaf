// Stand-in for Tencent COS (not served by any registry): one upload. On its own thread it takes the
// credentials, PUTs the file's bytes to the object's URL (the session token in x-cos-security-token)
// reporting progress as they go, and tells the result listener how it ended. Cancelling stops it
// with no further callback. No request signing, no multipart or resumed uploads.
package com.tencent.cos.xml.transfer;

import androidx.annotation.NonNull;

import com.tencent.cos.xml.CosXmlSimpleService;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

public class COSXMLUploadTask {
    private final CosXmlSimpleService service;
    private final CosXmlRequest request;
    private volatile CosXmlResultListener resultListener;
    private volatile CosXmlProgressListener progressListener;
    private volatile Call call;
    private volatile boolean cancelled;

    COSXMLUploadTask(CosXmlSimpleService service, String bucket, String cosPath, String srcPath) {
        this.service = service;
        this.request = new CosXmlRequest(bucket, cosPath, srcPath);
    }

    public void setCosXmlResultListener(CosXmlResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void setCosXmlProgressListener(CosXmlProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    public void cancel() {
        cancelled = true;
        if (call != null) {
            call.cancel();
        }
    }

    void start() {
        new Thread(this::run, "cos-upload").start();
    }

    private void run() {
        String url = service.config.objectUrl(request.bucket, request.cosPath);
        try {
            Request.Builder put = new Request.Builder().url(url).put(fileBody(new File(request.srcPath)));
            QCloudCredentials credentials = service.credentialProvider == null ? null : service.credentialProvider.getCredentials();
            if (credentials instanceof SessionQCloudCredentials) {
                put.header("x-cos-security-token", ((SessionQCloudCredentials) credentials).getToken());
            }
            call = service.httpClient.newCall(put.build());
            if (cancelled) {
                return;
            }
            // A request that fails here is not retried; the COS SDK retries failed requests by its
            // retry strategy.
            try (Response response = call.execute()) {
                if (cancelled || resultListener == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    CosXmlResult result = new CosXmlResult();
                    result.accessUrl = url;
                    result.httpMessage = response.code() + " " + response.message();
                    resultListener.onSuccess(request, result);
                } else {
                    // The error body is not read, so the exception carries only the status code
                    // and reason phrase, whereas the COS SDK also fills in the error code and
                    // request ID from that XML body.
                    resultListener.onFail(request, null, new CosXmlServiceException(response.code(), response.message()));
                }
            }
        } catch (Exception e) {
            if (!cancelled && resultListener != null) {
                resultListener.onFail(request, new CosXmlClientException(e), null);
            }
        }
    }

    /** The file's bytes, reporting each 8 KiB sent to the progress listener. */
    private RequestBody fileBody(File file) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(@NonNull BufferedSink sink) throws IOException {
                byte[] buffer = new byte[8192];
                long sent = 0;
                try (InputStream in = new FileInputStream(file)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        sink.write(buffer, 0, n);
                        sent += n;
                        CosXmlProgressListener listener = progressListener;
                        if (listener != null) {
                            listener.onProgress(sent, file.length());
                        }
                    }
                }
            }
        };
    }
}
