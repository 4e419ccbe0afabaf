// Stand-in for Tencent COS (not served by any registry): where uploads go. With a region such as
// "ap-guangzhou" an object's URL is scheme://bucket.cos.region.myqcloud.com/key (the accelerate
// domain replaces cos.region when accelerate is on); a region that is itself a URL
// ("http://host:port") is taken as the endpoint, and objects go to it path style:
// endpoint/bucket/key. That is how a stand-in object store is reached.
package com.tencent.cos.xml;

public class CosXmlServiceConfig {
    private final String region;
    private final boolean https;
    private final boolean accelerate;

    private CosXmlServiceConfig(Builder builder) {
        region = builder.region;
        https = builder.https;
        accelerate = builder.accelerate;
    }

    /** The URL an object is put to and read from. */
    public String objectUrl(String bucket, String key) {
        key = key.startsWith("/") ? key.substring(1) : key;
        if (region != null && region.contains("://")) {
            return region.replaceAll("/+$", "") + "/" + bucket + "/" + key;
        }
        return (https ? "https" : "http") + "://" + bucket + ".cos." + (accelerate ? "accelerate" : region)
                + ".myqcloud.com/" + key;
    }

    public static class Builder {
        private String region;
        private boolean https = true;
        private boolean accelerate;

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder isHttps(boolean https) {
            this.https = https;
            return this;
        }

        public Builder setAccelerate(boolean accelerate) {
            this.accelerate = accelerate;
            return this;
        }

        public CosXmlServiceConfig builder() {
            return new CosXmlServiceConfig(this);
        }
    }
}
