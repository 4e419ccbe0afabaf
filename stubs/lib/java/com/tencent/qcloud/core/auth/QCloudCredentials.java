// Stand-in for Tencent COS (not served by any registry): the key an upload is made with.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentials {
    String getSecretId();
}
