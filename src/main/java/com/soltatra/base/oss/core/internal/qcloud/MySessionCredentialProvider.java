package com.soltatra.base.oss.core.internal.qcloud;

import com.soltatra.base.oss.core.UploadModel;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import com.tencent.qcloud.core.auth.QCloudCredentials;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.time.Instant;

/**
 * Gives the COS client the STS credentials the upload model carries: key pair, session token and
 * their expiry (the model's ISO-8601 time, in seconds since the epoch).
 */
public class MySessionCredentialProvider implements QCloudCredentialProvider {

    private final UploadModel model;

    public MySessionCredentialProvider(UploadModel model) {
        this.model = model;
    }

    @Override
    public QCloudCredentials getCredentials() {
        return new SessionQCloudCredentials(model.accessKeyId(), model.accessKeySecret(), model.securityToken(),
                Instant.parse(model.expiration()).getEpochSecond());
    }
}
