// Stand-in for Tencent COS (not served by any registry): hands the upload its credentials;
// called on the upload's own thread before the request goes out.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    QCloudCredentials getCredentials() throws Exception;
}
