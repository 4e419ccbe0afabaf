/*
 * Carries everything one upload needs: a storage type code, local and remote paths, a tag,
 * credentials, endpoint, bucket, region, expiry, a cname flag and extra parameters. A Builder
 * validates the type code and sets the rest, and chained setters can change a built model in
 * place. RealBaseUploader reads the type to choose its subclass, uses the tag to name threads,
 * report failures and register the uploader, and requires the credential and location fields
 * through paramMissing.
 */
package com.soltatra.base.oss.core;

import com.soltatra.base.oss.core.internal.OssType;

import java.util.HashMap;
import java.util.Map;

public class UploadModel {

    /**
     * A code string: "1" to "4" select specific uploaders in RealBaseUploader.newUploader,
     * anything else the default one.
     */
    private String ossType;

    private String filePath;

    private String ossPath;

    /**
     * Used by RealBaseUploader as part of the thread name, in error logs, as the first argument to
     * onFail, and as the finder key.
     */
    private String tag;

    private String accessKeyId;

    private String accessKeySecret;

    private String securityToken;

    /**
     * Parsed as a URI by RealBaseUploader; only its scheme and host reach generateFilePath's
     * result.
     */
    private String endPoint;

    private String bucket;

    private String region;

    private String getEndPoint;

    private String expiration;

    private boolean cname;

    /**
     * Shares the builder's map rather than a copy, so later addPenetrateParams calls on that
     * Builder show up here.
     */
    private Map<String, Object> penetrateParams;

    public UploadModel(Builder builder) {
        this.ossType = builder.ossType;
        this.filePath = builder.filePath;
        this.ossPath = builder.ossPath;
        this.tag = builder.tag;
        this.accessKeyId = builder.accessKeyId;
        this.accessKeySecret = builder.accessKeySecret;
        this.securityToken = builder.securityToken;
        this.endPoint = builder.endPoint;
        this.bucket = builder.bucket;
        this.region = builder.region;
        this.expiration = builder.expiration;
        this.cname = builder.cname;
        this.getEndPoint = builder.getEndPoint;
        this.penetrateParams = builder.penetrateParams;
    }

    public Map<String, Object> penetrateParams() {
        return penetrateParams;
    }

    public String ossType() {
        return ossType;
    }

    public String filePath() {
        return filePath;
    }

    public String ossPath() {
        return ossPath;
    }

    public String tag() {
        return tag;
    }

    public String accessKeyId() {
        return accessKeyId;
    }

    public String accessKeySecret() {
        return accessKeySecret;
    }

    public String securityToken() {
        return securityToken;
    }

    public String endPoint() {
        return endPoint;
    }

    public String bucket() {
        return bucket;
    }

    public String region() {
        return region;
    }

    public String getEndPoint() {
        return getEndPoint;
    }

    public String expiration() {
        return expiration;
    }

    public boolean cname() {
        return cname;
    }

    /**
     * Setters change this object in place and return it for chaining; RealBaseUploader keeps this
     * same instance rather than a copy, so a change after enqueue is visible to the upload. This
     * one skips the Builder's null and empty checks, and a null code makes the switch in
     * RealBaseUploader.newUploader throw NullPointerException.
     */
    public UploadModel setOssType(String ossType) {
        this.ossType = ossType;
        return this;
    }

    public UploadModel setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public UploadModel setOssPath(String ossPath) {
        this.ossPath = ossPath;
        return this;
    }

    /**
     * Changing the tag after newUploader leaves the finder entry under the old tag while thread
     * names and failure reports use the new one.
     */
    public UploadModel setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public UploadModel setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        return this;
    }

    public UploadModel setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        return this;
    }

    public UploadModel setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    public UploadModel setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public UploadModel setBucket(String bucket) {
        this.bucket = bucket;
        return this;
    }

    public UploadModel setRegion(String region) {
        this.region = region;
        return this;
    }

    public UploadModel setGetEndPoint(String getEndPoint) {
        this.getEndPoint = getEndPoint;
        return this;
    }

    public UploadModel setExpiration(String expiration) {
        this.expiration = expiration;
        return this;
    }

    public UploadModel setCname(boolean cname) {
        this.cname = cname;
        return this;
    }

    public static class Builder {
        @OssType
        private String ossType;

        private String filePath;

        private String ossPath;

        private String tag;

        private String accessKeyId;

        private String accessKeySecret;

        private String securityToken;

        private String endPoint;

        private String bucket;

        private String region;

        private String getEndPoint;

        private String expiration;

        private boolean cname;

        /**
         * One map per Builder, handed by reference to each model it builds.
         */
        private Map<String, Object> penetrateParams = new HashMap<>();

        /**
         * Defaults to "0", which RealBaseUploader maps to its default uploader.
         */
        public Builder() {
            this.ossType = "0";
        }

        public Builder(UploadModel model) {
        }

        public Builder ossType(@OssType String ossType) {
            type(ossType);
            return this;
        }

        /**
         * Shortcuts for the codes "1" to "4"; they go through the same checks as ossType.
         */
        public Builder aliOss() {
            return type("1");
        }

        public Builder minioS3() {
            return type("2");
        }

        public Builder qCloud() {
            return type("3");
        }

        public Builder huawei() {
            return type("4");
        }

        /**
         * Rejects null with NullPointerException and an empty string with
         * IllegalArgumentException; any other string is accepted, including unknown codes, which
         * later select the default uploader.
         */
        private Builder type(@OssType String ossType) {
            if (ossType == null) {
                throw new NullPointerException("type == null");
            }
            if (ossType.length() == 0) {
                throw new IllegalArgumentException("type.length() == 0");
            }
            this.ossType = ossType;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public Builder ossPath(String ossPath) {
            this.ossPath = ossPath;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public Builder accessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
            return this;
        }

        public Builder accessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
            return this;
        }

        public Builder securityToken(String securityToken) {
            this.securityToken = securityToken;
            return this;
        }

        public Builder endPoint(String endPoint) {
            this.endPoint = endPoint;
            return this;
        }

        public Builder bucket(String bucket) {
            this.bucket = bucket;
            return this;
        }

        public Builder region(String region) {
            this.region = region;
            return this;
        }

        public Builder getEndpoint(String getEndpoint) {
            this.getEndPoint = getEndpoint;
            return this;
        }

        public Builder expiration(String expiration) {
            this.expiration = expiration;
            return this;
        }

        public Builder cname(boolean cname) {
            this.cname = cname;
            return this;
        }

        /**
         * A repeated key replaces the earlier value; the map is a HashMap, so null keys and values
         * are accepted.
         */
        public Builder addPenetrateParams(String key, Object param) {
            penetrateParams.put(key, param);
            return this;
        }

        /**
         * Each call returns a new model, but all models from one Builder share its parameter map.
         */
        public UploadModel build() {
            return new UploadModel(this);
        }
    }

}
