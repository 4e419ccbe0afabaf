/*
 * One step of an upload chain; each step receives the chain and continues it through proceed.
 */
package com.soltatra.base.oss.core;

import java.io.IOException;

public interface UploadInterceptor {

    void intercept(UploadChain chain) throws IOException;

    interface UploadChain {
        void proceed(UploadModel uploadInfo) throws IOException;

        UploadModel model();
    }
}
