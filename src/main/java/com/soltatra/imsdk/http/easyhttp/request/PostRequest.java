package com.soltatra.imsdk.http.easyhttp.request;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST: the parameters go as a JSON object or as form fields, by body type, unless a body of
 * its own is given.
 */
public final class PostRequest extends HttpRequest<PostRequest> {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();

    private RequestBody mBody;

    public PostRequest(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }

    /** Sends this body as it is, instead of the API object's fields. */
    public PostRequest body(RequestBody body) {
        mBody = body;
        return this;
    }

    @NonNull
    @Override
    public String getRequestMethod() {
        return "POST";
    }

    @Override
    protected Request.Builder createRequest(HttpUrl url, Map<String, Object> params, BodyType bodyType) {
        RequestBody body = mBody;
        if (body == null && bodyType == BodyType.JSON) {
            body = RequestBody.create(GSON.toJson(params), JSON);
        } else if (body == null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                form.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
            body = form.build();
        }
        return new Request.Builder().url(url).post(body);
    }
}
