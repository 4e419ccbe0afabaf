/*
 * Shapes the collected parameters into a GET: each one is appended to the URL's query string, and
 * no body is sent.
 */
package com.soltatra.imsdk.http.easyhttp.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET: the parameters go in the query string.
 */
public final class GetRequest extends HttpRequest<GetRequest> {

    public GetRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    @NonNull
    @Override
    public String getRequestMethod() {
        return "GET";
    }

    @Override
    protected Request.Builder createRequest(HttpUrl url, Map<String, Object> params, BodyType bodyType) {
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Values are never null here, since buildRequest skips null fields. Each is sent as
            // its String.valueOf text, and the body type plays no part in a GET.
            urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new Request.Builder().url(urlBuilder.build()).get();
    }
}
