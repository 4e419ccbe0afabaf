// Stand-in for Tencent COS (not served by any registry): temporary (STS) credentials: a key pair, the
// session token sent with each request, and when they expire (seconds since the epoch).
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudCredentials {
    private final String secretId;
    private final String secretKey;
    private final String token;
    private final long expiredTime;

    public SessionQCloudCredentials(String secretId, String secretKey, String token, long expiredTime) {
        this.secretId = secretId;
        this.secretKey = secretKey;
        this.token = token;
        this.expiredTime = expiredTime;
    }

    @Override
    public String getSecretId() {
        return secretId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public String getToken() {
        return token;
    }

    public long getExpiredTime() {
        return expiredTime;
    }
}
