// Stand-in for Tencent COS (not served by any registry): upload settings. Uploads here are always one
// simple PUT, so forceSimpleUpload changes nothing.
package com.tencent.cos.xml.transfer;

public class TransferConfig {
    public final boolean forceSimpleUpload;

    private TransferConfig(boolean forceSimpleUpload) {
        this.forceSimpleUpload = forceSimpleUpload;
    }

    public static class Builder {
        private boolean forceSimpleUpload;

        public Builder setForceSimpleUpload(boolean forceSimpleUpload) {
            this.forceSimpleUpload = forceSimpleUpload;
            return this;
        }

        public TransferConfig build() {
            return new TransferConfig(forceSimpleUpload);
        }
    }
}
