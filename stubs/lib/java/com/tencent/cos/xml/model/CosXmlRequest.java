// Stand-in for Tencent COS (not served by any registry): what an upload puts where.
package com.tencent.cos.xml.model;

public class CosXmlRequest {
    public final String bucket;
    public final String cosPath;
    public final String srcPath;

    public CosXmlRequest(String bucket, String cosPath, String srcPath) {
        this.bucket = bucket;
        this.cosPath = cosPath;
        this.srcPath = srcPath;
    }
}
