package unnamed;

import com.soltatra.imsdk.http.easyhttp.listener.OnHttpListener;

/**
 * What a listener does with a result by default, for classes that override
 * {@link OnHttpListener#onSucceed(Object, boolean)} and keep its default: the result goes to
 * onSucceed whether it came from the cache or the server.
 */
public class CallSucceedHandler {

    public static <T> void handle(OnHttpListener<T> listener, T result, boolean cache) {
        listener.onSucceed(result);
    }

    public static <T> void handleSucceed(OnHttpListener<T> listener, T result, boolean cache) {
        handle(listener, result, cache);
    }

    public static <T> void onSucceed(OnHttpListener<T> listener, T result, boolean cache) {
        handle(listener, result, cache);
    }
}
