/*
 * Holds one request's path, parameter type, parameter map, headers, and an optional okhttp
 * RequestBody or protobuf ByteString, with mostly chainable setters. Instances come from a static
 * pool of at most 100: obtain either reuses a pooled instance after clearing it or creates a new
 * one, then applies any non-null arguments. recycle clears the instance and returns it to the
 * pool. After recycle the caller must drop its reference, because a later obtain can hand the same
 * object, with the same params and headers maps, to another user.
 */
package com.soltatra.imsdk.netty.request.param;

import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.RequestBody;

public class RequestParams implements RequestType {

    private RequestBody body;
    /**
     * Both obtain and recycle lock on this queue, so the size check and the offer in recycle
     * happen as one step.
     */
    private static final ConcurrentLinkedQueue<RequestParams> pool = new ConcurrentLinkedQueue<>();
    private static final int MAX_POOL_SIZE = 100;

    public RequestBody getBody() {
        return body;
    }

    public RequestParams setBody(RequestBody body) {
        this.body = body;
        return this;
    }

    public RequestParams setPath(String path) {
        this.path = path;
        return this;
    }

    public ParamType getParamType() {
        return this.type;
    }

    public RequestParams setParaType(ParamType type) {
        this.type = type;
        return this;
    }

    public static RequestParams obtain(){
        return RequestParams.obtain(null, null, null);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public java.lang.String getPath() {
        return path;
    }

    public static RequestParams obtain(String path, ParamType type, Map<String, Object> params) {
        synchronized (pool) {
            RequestParams param = pool.poll();
            if (param == null) {
                param = new RequestParams();
            } else {
                // Cleared here as well as in recycle; a newly created instance needs no reset.
                param.reset();
            }

            if (path != null) {
                param.setPath(path);
            }
            if (type != null) {
                param.setParaType(type);
            }
            if (params != null) {
                // Entries are copied into the instance's own map, so later changes to the caller's
                // map do not reach it.
                param.params.putAll(params);
            }
            return param;
        }
    }

    public RequestParams addHeaders(Map<String,String> headerMaps){
        if(headerMaps != null) {
            headers.putAll(headerMaps);
        }
        return this;
    }

    public RequestParams() {
        this.params = new HashMap<>();
        this.headers = new HashMap<>();
    }

    private String path;
    private Map<String, Object> params;
    private Map<String, String> headers;
    private ParamType type;
    private ByteString byteParam = null;

    public ByteString getByteParam() {
        return byteParam;
    }

    /**
     * Returns the live map; changes made through it affect this instance, and the map is cleared
     * on recycle.
     */
    public Map<String, Object> getParams() {
        return params;
    }

    private void reset() {
        path = null;
        params.clear();
        headers.clear();
        type = null;
        body = null;
        byteParam = null;
    }

    public void recycle() {
        synchronized (pool) {
            // When the pool already holds 100 instances, the object is neither reset nor kept and
            // is simply left for garbage collection.
            if (pool.size() < MAX_POOL_SIZE) {
                reset();
                pool.offer(this);
            }
        }
    }

    public RequestParams addParam(String name, Object value) {
        params.put(name, value);
        return this;
    }

    /**
     * Unlike the other setters, this one returns nothing and cannot be chained.
     */
    public void setByteParam(ByteString byteParam) {
        this.byteParam = byteParam;
    }

    public RequestParams addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
