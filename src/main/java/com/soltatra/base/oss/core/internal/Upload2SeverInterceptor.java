/*
 * Starts an upload: it takes the tag from the chain's model, removes the matching Exchange from
 * the client's finder and starts its uploader. It never calls proceed, so the chain ends here.
 */
package com.soltatra.base.oss.core.internal;

import com.soltatra.base.oss.core.RealBaseUploader;
import com.soltatra.base.oss.core.UploadClient;
import com.soltatra.base.oss.core.UploadInterceptor;

public class Upload2SeverInterceptor implements UploadInterceptor {

    private UploadClient client;

    public Upload2SeverInterceptor(UploadClient client) {
        this.client = client;
    }

    @Override
    public void intercept(UploadChain chain) {
        String tag = chain.model().tag();
        // Removing rather than reading means a second pass with the same tag finds nothing and
        // starts nothing; a missing exchange or uploader is skipped without error.
        Exchange exchange = client.finder().remove(tag);
        if (exchange != null) {
            RealBaseUploader uploader = exchange.getUploader();
            if (uploader != null) {
                uploader.start();
            }
        }
    }
}
