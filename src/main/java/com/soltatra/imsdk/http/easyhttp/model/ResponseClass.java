package com.soltatra.imsdk.http.easyhttp.model;

/**
 * Names a result type for a synchronous call: {@code new ResponseClass<HttpData<Foo>>() {}}.
 */
public abstract class ResponseClass<T> {
}
