/*
 * Holds settings shared by every uploader it creates: a dispatcher, timeouts, retry count,
 * interceptors, callbacks and an ExchangeFinder made fresh per client. It is built through
 * Builder, whose defaults apply when the no-argument constructor is used; newUploader hands itself
 * and the model to RealBaseUploader.newUploader.
 */
package com.soltatra.base.oss.core;

import com.soltatra.base.oss.core.internal.ExchangeFinder;
import com.soltatra.base.oss.core.internal.UploadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class UploadClient {

    private UploadDispatcher dispatcher;
    private int connectionTimeout;
    private int socketTimeout;
    private int retryTimes;
    private List<UploadInterceptor> interceptors;
    private List<UploadCallback> callbacks;
    private ExchangeFinder finder;

    public UploadClient(Builder builder) {
        this.dispatcher = builder.dispatcher;
        this.connectionTimeout = builder.connectionTimeout;
        this.socketTimeout = builder.socketTimeout;
        this.retryTimes = builder.retryTimes;
        // The builder's list objects are taken as they are, so interceptors added to the same
        // Builder after build also reach this client.
        this.interceptors = builder.interceptors;
        this.callbacks = builder.callbacks;
        // Not taken from the builder, so two clients built from one Builder each register
        // uploaders separately.
        this.finder = new ExchangeFinder();
    }

    public UploadClient() {
        this(new Builder());
    }

    public Uploader newUploader(UploadModel uploadInfo) {
        return RealBaseUploader.newUploader(this, uploadInfo);
    }

    public ExchangeFinder finder() {
        return finder;
    }

    public UploadDispatcher dispatcher() {
        return dispatcher;
    }

    public List<UploadInterceptor> interceptors() {
        return interceptors;
    }

    public List<UploadCallback> callbacks() {
        return callbacks;
    }

    public int connectionTimeout() {
        return connectionTimeout;
    }

    public int socketTimeout() {
        return socketTimeout;
    }

    public int retryTimes() {
        return retryTimes;
    }

    public static class Builder {

        /**
         * Created once per Builder, so every client built from this Builder shares one dispatcher
         * and its running-call limit.
         */
        private UploadDispatcher dispatcher = new UploadDispatcher();
        private int connectionTimeout = 10000;
        private int socketTimeout = 10000;
        private int retryTimes = 3;
        private List<UploadInterceptor> interceptors = new ArrayList<>();
        /**
         * A copy-on-write list lets callbacks be iterated while others are added.
         */
        private List<UploadCallback> callbacks = new CopyOnWriteArrayList<>();

        /**
         * Interceptors run in the order added, ahead of the uploader's final
         * Upload2SeverInterceptor.
         */
        public Builder addInterceptor(UploadInterceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder setConnectionTimeout(int connectionTimeout) {
            this.connectionTimeout = connectionTimeout;
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        public Builder setRetryTimes(int retryTimes) {
            this.retryTimes = retryTimes;
            return this;
        }

        public UploadClient build() {
            return new UploadClient(this);
        }
    }

}
