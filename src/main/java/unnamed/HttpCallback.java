package unnamed;

import com.soltatra.base.http.HttpExceptionHandler;
import com.soltatra.imsdk.http.easyhttp.listener.OnHttpListener;

import okhttp3.Call;

/**
 * A request's callback. Its subclass handles the result; what it leaves is passed to the screen
 * that made the request: the start and end (the screen's loading dialog), the result, and the
 * failure, which is shown to the user when no screen takes it.
 */
public class HttpCallback<T> implements OnHttpListener<T> {

    private final HttpCallbackOptions<T> options;

    public HttpCallback(HttpCallbackOptions<T> options) {
        this.options = options != null ? options : new HttpCallbackOptions<>();
    }

    HttpCallbackOptions<T> getOptions() {
        return options;
    }

    @Override
    public void onStart(Call call) {
        if (options.screen != null && options.loading) {
            options.screen.onStart(call);
        }
    }

    @Override
    public void onSucceed(T result) {
        if (options.screen != null) {
            options.screen.onSucceed(result);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (options.screen != null) {
            options.screen.onFail(e);
        } else {
            HttpExceptionHandler.resolveException(e);
        }
    }

    @Override
    public void onEnd(Call call) {
        if (options.screen != null && options.loading) {
            options.screen.onEnd(call);
        }
    }
}
