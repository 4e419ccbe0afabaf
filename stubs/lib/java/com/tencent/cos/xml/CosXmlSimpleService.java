// Stand-in for Tencent COS (not served by any registry): the client uploads run through: its endpoint
// settings, its credentials and an OkHttp client.
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.QCloudCredentialProvider;

import okhttp3.OkHttpClient;

public class CosXmlSimpleService {
    public final CosXmlServiceConfig config;
    public final QCloudCredentialProvider credentialProvider;
    public final OkHttpClient httpClient = new OkHttpClient();

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }
}
