/*
 * Walks a list of interceptors by index. Each proceed call takes the interceptor at this chain's
 * index and hands it a fresh chain carrying the given model, so an interceptor can replace the
 * model as it moves along. A chain never changes after it is built; a new one is made for each
 * step.
 */
package com.soltatra.base.oss.core.internal;

import com.soltatra.base.oss.core.UploadInterceptor;
import com.soltatra.base.oss.core.UploadModel;

import java.io.IOException;
import java.util.List;

public class RealUploadInterceptorChain implements UploadInterceptor.UploadChain {
    private final List<UploadInterceptor> interceptors;
    private final int index;
    private final UploadModel model;

    @Override
    public UploadModel model() {
        return model;
    }

    public RealUploadInterceptorChain(List<UploadInterceptor> interceptors, int index, UploadModel model) {
        this.interceptors = interceptors;
        this.index = index;
        this.model = model;
    }

    @Override
    public void proceed(UploadModel request) throws IOException {
        // An index past the end means proceed was called with no interceptor left, and an empty
        // list fails here on the first call.
        if (index >= interceptors.size()) throw new AssertionError();

        UploadInterceptor interceptor = interceptors.get(index);

        // The last interceptor gets a chain at its own index wrapping request; earlier ones get
        // a new chain for the next index wrapping request.
        if (index == interceptors.size() - 1) {
            interceptor.intercept(new RealUploadInterceptorChain(interceptors, index, request));
        } else {
            RealUploadInterceptorChain next = new RealUploadInterceptorChain(interceptors, index + 1, request);
            interceptor.intercept(next);
        }

    }
}
