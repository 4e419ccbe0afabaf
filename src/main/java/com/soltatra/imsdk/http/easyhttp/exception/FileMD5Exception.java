package com.soltatra.imsdk.http.easyhttp.exception;

/**
 * A downloaded file's MD5 did not match the expected one.
 */
public class FileMD5Exception extends HttpException {

    public FileMD5Exception(String message) {
        super(message);
    }
}
