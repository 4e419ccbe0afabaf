// Stand-in for Tencent COS (not served by any registry): bytes sent so far of an upload.
package com.tencent.cos.xml.listener;

public interface CosXmlProgressListener {
    void onProgress(long complete, long target);
}
