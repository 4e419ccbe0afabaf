// Stand-in for Tencent COS (not served by any registry): an upload the server refused.
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {
    public final int statusCode;

    public CosXmlServiceException(int statusCode, String message) {
        super(statusCode + " " + message);
        this.statusCode = statusCode;
    }
}
