/*
 * Acts as the single app-wide entry point for file uploads. upload() checks its arguments and
 * then, when the storage type is "0", hands the file straight to UploadClient. For any other
 * storage type it first fetches STS credentials and attaches them together with the cached bucket
 * and endpoint settings. UploadClient reports back through mCallback, which re-posts each event to
 * the main thread and passes it to every registered UploadListener, turning failures into
 * UploadException. The storage settings are read from AppSettings in the constructor and again
 * only when updateStorageType is called.
 */
package com.soltatra.base.oss;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.base.http.HttpData;
import com.soltatra.base.http.api.StsTokenApi;
import com.soltatra.base.oss.core.UploadClient;
import com.soltatra.base.oss.core.UploadModel;
import com.soltatra.base.oss.core.UploadResult;
import com.soltatra.base.oss.core.internal.UploadCallback;
import com.soltatra.base.oss.core.internal.Utils;
import com.soltatra.base.oss.interceptor.FileEncryptInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppSettings;
import unnamed.HashUtils;
import unnamed.HttpCallback;
import unnamed.HttpCallbackOptions;
import unnamed.HttpExecutor;

public class UploadManager {

    private String mBucketName;
    /**
     * 地域
     */
    private String mRegionId;
    private String mEndPoint;
    private String mGetEndpoint;
    private boolean cname;
    private String mStorageType;
    /**
     * One timestamp is shared by all uploads, so it throttles progress for every tag together.
     */
    private long lastUpdateProgressTime;

    private UploadCallback mCallback = new UploadCallback() {
        @Override
        public void onFail(final String tag, final Exception exception) {
            uploadFail(tag, exception);
        }

        @Override
        public void onProgress(final String tag, final long currentProgress, final long totalProgress) {
            // Progress is forwarded only if more than 50 ms have passed since the last forwarded
            // update for any tag; for example, events at 0, 30 and 60 ms pass at 0 and 60, and the
            // 30 ms one is dropped rather than delayed.
            if (System.currentTimeMillis() - lastUpdateProgressTime > 50) {
                lastUpdateProgressTime = System.currentTimeMillis();
                runOnUiThread(() -> {
                    for (UploadListener listener : listeners) {
                        listener.onProgress(tag, currentProgress, totalProgress);
                    }
                });
            }

        }

        @Override
        public void onSuccess(final String tag, final UploadResult result) {
            runOnUiThread(() -> {
                for (UploadListener listener : listeners) {
                    listener.onSuccess(tag, result);
                }
            });
        }

        @Override
        public void onStop(final String tag) {
            runOnUiThread(() -> {
                for (UploadListener listener : listeners) {
                    listener.onStop(tag);
                }
            });
        }
    };

    /**
     * A plain ArrayList: the same listener added twice gets each event twice, and
     * unregisterListener removes one occurrence.
     */
    private List<UploadListener> listeners = new ArrayList<>();
    /**
     * Bound to the main looper, so every listener callback runs on the main thread, as
     * UploadListener's comment requires.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Shared by all uploads: 15-second socket and connection timeouts, a retry count of 3, and a
     * FileEncryptInterceptor applied to each upload.
     */
    private UploadClient uploadClient = new UploadClient
            .Builder()
            .setSocketTimeout(15 * 1000)
            .setConnectionTimeout(15 * 1000)
            .setRetryTimes(3)
            .addInterceptor(new FileEncryptInterceptor())
            .build();

    private void runOnUiThread(Runnable runnable) {
        mHandler.post(runnable);
    }

    public static UploadManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Holder class: INSTANCE is created on the first getInstance call, and the JVM's class
     * initialization makes that creation happen once.
     */
    public static class InstanceHolder {
        public final static UploadManager INSTANCE = new UploadManager();
    }

    private UploadManager() {
        updateStorageType();
    }

    public void registerListener(UploadListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(UploadListener listener) {
        listeners.remove(listener);
    }

    /**
     * Re-reads the storage config; call it after the boot config changes, since upload uses the
     * cached fields. Type "4" uses the obs settings, and any other type uses the generic oss
     * endpoint, bucket and region.
     */
    public void updateStorageType() {
        mStorageType = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_type();

        if (mStorageType.equals("4")){
            mBucketName = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_bucket_name();
            String oss_obs_custom_domain_put = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_put();//上传
            // With a custom upload domain, both the upload and read-back domains are taken from
            // config and cname is turned on; without one, the obs endpoint is used and cname is
            // off.
            if (TextUtils.isEmpty(oss_obs_custom_domain_put)){
                mEndPoint = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_end_point();
                cname = false;
            }else {
                mEndPoint = oss_obs_custom_domain_put;//上传域名

                mGetEndpoint = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_obs_custom_domain_get();//回显域名

                cname = true;
            }
        }else {
            mEndPoint = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_end_point();
            mBucketName = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_bucket_name();
            mRegionId = AppSettings.getInstance().getBootInfo().getConfigInfo().getOss_config_region_id();
        }

    }

    /**
     * @param path
     * @param type
     * @param tag  用于关联上传多个文件时，区分对应的文件
     */
    public void upload(String path, @OssUploadType.Type int type, String tag) {
        // tag ties callbacks to a file when several files upload at once; an empty path or tag is
        // reported through uploadFail as an UploadException instead of being thrown.
        if (TextUtils.isEmpty(path)) {
            uploadFail(tag, new IllegalArgumentException("The path is null or empty"));
            return;
        }

        if (TextUtils.isEmpty(tag)) {
            uploadFail(tag, new IllegalArgumentException("The tag is null or empty"));
            return;
        }

        // Type "0" needs no STS token: the path is only the directory prefix with no generated
        // key, and no credentials, bucket or endpoint are set here.
        if (mStorageType.equals("0")) {
            String ossPath = OssPathFactory.getPath(mStorageType, type);
            UploadModel.Builder builder = new UploadModel.Builder()
                    .filePath(path)
                    .tag(tag)
                    .ossType(mStorageType)
                    .ossPath(ossPath);
            builder.addPenetrateParams("type", type);
            UploadModel uploadModel = builder.build();
            uploadClient.newUploader(uploadModel).enqueue(mCallback);
        } else {
            StsTokenApi stsTokenApi = new StsTokenApi();
            // The token request is tied to ApplicationLifecycle, and the upload is enqueued only
            // from its success callback.
            HttpExecutor.execute(ApplicationLifecycle.getInstance(), stsTokenApi, new HttpCallback<HttpData<StsTokenApi.STSTokenResult>>(new HttpCallbackOptions<>()) {
                @Override
                public void onFail(Exception e) {
                    // STS failures pass isSts true for the media error type, unlike argument and
                    // upload failures.
                    uploadFail(tag, new UploadException("sts onFail 接口獲取失敗, e= " + e.toString(), getMediaErrorWithStorageType(true)));
                }

                @Override
                public void onSucceed(HttpData<StsTokenApi.STSTokenResult> data) {
                    if (data.getData() == null) {
                        uploadFail(tag, new UploadException("sts token is null", getMediaErrorWithStorageType(true)));
                        return;
                    }
                    StsTokenApi.STSTokenResult stsTokenResult = data.getData();
                    File file = new File(path);
                    // The object key is a hash of the current milliseconds plus the file name, so
                    // the same file uploaded twice gets different keys; ossPath is prefix plus
                    // key, for example avatar/ followed by the hash.
                    String key = HashUtils.hash(System.currentTimeMillis() + file.getName());
                    String ossPath = OssPathFactory.getPath(mStorageType, type) + key;
                    UploadModel.Builder builder = new UploadModel.Builder()
                            .filePath(path)
                            .tag(tag)
                            .ossPath(ossPath);
                    builder.addPenetrateParams("type", type);
                    UploadModel uploadModel = builder.build();
                    StsTokenApi.STSTokenResult.CredentialsBean credential = stsTokenResult.getCredentials();
                    // Copies the whole STS credential onto the model, along with the cached
                    // bucket, endpoint, region, cname and read endpoint.
                    uploadModel.setAccessKeyId(credential.getAccessKeyId())
                            .setBucket(mBucketName)
                            .setEndPoint(mEndPoint)
                            .setRegion(mRegionId)
                            .setAccessKeySecret(credential.getAccessKeySecret())
                            .setSecurityToken(credential.getSecurityToken())
                            .setExpiration(credential.getExpiration())
                            .setOssType(mStorageType)
                            .setCname(cname)
                            .setGetEndPoint(mGetEndpoint);
                    uploadClient.newUploader(uploadModel).enqueue(mCallback);
                }
            });
        }
    }

    /**
     * Posts to the main thread; errors that are not UploadException are wrapped anew for each
     * listener with isSts false, keeping the original's toString as the message.
     */
    private void uploadFail(String tag, Exception exception) {
        runOnUiThread(() -> {
            for (UploadListener listener : listeners) {
                // 非UploadException的异常统一包装成UploadException
                if (exception instanceof UploadException) {
                    listener.onFail(tag, exception);
                } else {
                    listener.onFail(tag, new UploadException(exception.toString(), getMediaErrorWithStorageType(false)));
                }
            }
        });
    }

    /**
     * Delegates to Utils with the current storage type.
     */
    private String getMediaErrorWithStorageType(boolean isSts) {
        return Utils.getMediaErrorWithStorageType(mStorageType, isSts);
    }

}
