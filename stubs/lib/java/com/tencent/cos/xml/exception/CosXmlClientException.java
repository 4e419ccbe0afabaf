// Stand-in for Tencent COS (not served by any registry): an upload that failed on this side (no
// credentials, no connection).
package com.tencent.cos.xml.exception;

public class CosXmlClientException extends Exception {
    public CosXmlClientException(Throwable cause) {
        super(cause);
    }
}
