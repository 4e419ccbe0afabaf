package com.soltatra.imsdk.http.easyhttp;

import androidx.lifecycle.LifecycleOwner;

import com.soltatra.imsdk.http.easyhttp.request.GetRequest;
import com.soltatra.imsdk.http.easyhttp.request.PostRequest;

/**
 * Entry point: {@code IMEasyHttp.post(owner).api(api).execute(new ResponseClass<Foo>() {})}, or
 * {@code .request(listener)} to run in the background with callbacks on the main thread.
 */
public final class IMEasyHttp {

    private IMEasyHttp() {
    }

    public static GetRequest get(LifecycleOwner lifecycleOwner) {
        return new GetRequest(lifecycleOwner);
    }

    public static PostRequest post(LifecycleOwner lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }
}
