package com.soltatra.base.oss.core;

/**
 * What a finished upload hands to the listeners: the URL the file is served from.
 */
public class UploadResult {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
