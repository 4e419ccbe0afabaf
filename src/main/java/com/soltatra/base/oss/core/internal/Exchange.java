/*
 * Pairs an upload model with the uploader that will carry it out, so ExchangeFinder can hold both
 * under a tag until an interceptor starts the upload.
 */
package com.soltatra.base.oss.core.internal;

import com.soltatra.base.oss.core.RealBaseUploader;
import com.soltatra.base.oss.core.UploadModel;

/**
 * 上传参数模型
 */
public class Exchange {
    private UploadModel model;
    private RealBaseUploader uploader;

    public Exchange(RealBaseUploader uploader, UploadModel model) {
        this.uploader = uploader;
        this.model = model;
    }

    public UploadModel getModel() {
        return model;
    }

    public RealBaseUploader getUploader() {
        return uploader;
    }
}
