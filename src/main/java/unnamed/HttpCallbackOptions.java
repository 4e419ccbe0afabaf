package unnamed;

import com.soltatra.imsdk.http.easyhttp.listener.OnHttpListener;

/**
 * Where a request's callback reports besides itself: the screen that made the request (when it
 * listens to its requests, as every BaseActivity does), and whether that screen shows its loading
 * dialog meanwhile. HttpExecutor fills it in from the request's owner.
 */
public class HttpCallbackOptions<T> {

    OnHttpListener<Object> screen;
    boolean loading = true;
}
