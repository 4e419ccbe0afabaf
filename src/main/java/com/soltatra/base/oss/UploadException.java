/*
 * An IllegalStateException that also carries a media error type string, which UploadManager fills
 * in from the storage type when it reports a failure.
 */
package com.soltatra.base.oss;

public class UploadException extends IllegalStateException {

    private final String mediaErrorType;

    public UploadException(String s, String mediaErrorType) {
        super(s);
        this.mediaErrorType = mediaErrorType;
    }

    public String getMediaErrorType() {
        return mediaErrorType;
    }

}
