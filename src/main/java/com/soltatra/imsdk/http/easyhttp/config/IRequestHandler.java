/*
 * Declares what a response handler supplies to HttpRequest. It turns a successful OkHttp response
 * into the requested type, maps any failure to the exception the caller sees, and reads or writes
 * a cache. HttpRequest.run calls requestSucceed first. Under USE_CACHE_AFTER_FAILURE it then calls
 * writeCache after a success, or readCache after a failure, and it calls requestFail when no
 * result can be returned. getType supplies the type that an asynchronous listener expects.
 */
package com.soltatra.imsdk.http.easyhttp.config;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatra.imsdk.http.easyhttp.request.HttpRequest;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import okhttp3.Response;

/**
 * Turns a response into the type asked for, a failure into an exception of its kind, and keeps the
 * cache.
 */
public interface IRequestHandler {

    @NonNull
    Object requestSucceed(@NonNull HttpRequest<?> httpRequest, @NonNull Response response,
                          @NonNull Type type) throws Exception;

    @NonNull
    Exception requestFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e);

    @NonNull
    default Exception downloadFail(@NonNull HttpRequest<?> httpRequest, @NonNull Exception e) {
        // A download failure maps like any other request failure unless a handler overrides this.
        return requestFail(httpRequest, e);
    }

    @Nullable
    default Object readCache(@NonNull HttpRequest<?> httpRequest, @NonNull Type type, long cacheTime) {
        // Returning null means there is no cached result, so run goes on to requestFail.
        return null;
    }

    default boolean writeCache(@NonNull HttpRequest<?> httpRequest, @NonNull Response response,
                               @NonNull Object result) {
        // The result is ignored by run, so false here only signals that nothing was stored.
        return false;
    }

    default void clearCache() {
    }

    /**
     * The result type a listener takes: the type argument of its generic supertype, nearest first.
     */
    default Type getType(Object object) {
        // Walks from the object's class up towards Object. A null object skips the loop and yields
        // Object.class.
        for (Class<?> clazz = object == null ? null : object.getClass(); clazz != null && clazz != Object.class;
             clazz = clazz.getSuperclass()) {
            Type superType = clazz.getGenericSuperclass();
            Type[] interfaces = clazz.getGenericInterfaces();
            // The generic superclass is checked before the interfaces of the same class. For new
            // OnHttpListener<Foo>() {}, the superclass Object is not parameterized, and the
            // interface OnHttpListener<Foo> gives Foo.
            Type[] candidates = new Type[interfaces.length + 1];
            candidates[0] = superType;
            System.arraycopy(interfaces, 0, candidates, 1, interfaces.length);
            for (Type candidate : candidates) {
                if (candidate instanceof ParameterizedType) {
                    Type argument = ((ParameterizedType) candidate).getActualTypeArguments()[0];
                    // A type variable, as in a generic subclass MyListener<T>, is skipped so that
                    // the search goes on up to a class where the argument is concrete.
                    if (!(argument instanceof TypeVariable)) {
                        return argument;
                    }
                }
            }
        }
        return Object.class;
    }
}
