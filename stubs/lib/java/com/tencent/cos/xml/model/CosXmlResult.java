// Stand-in for Tencent COS (not served by any registry): a finished upload: the object's URL and the
// server's status line.
package com.tencent.cos.xml.model;

public class CosXmlResult {
    public String accessUrl;
    public String httpMessage;
}
