/*
 * Carries one HTTP call from an API object to a typed result. buildRequest reflects over the API
 * object's fields to make parameters and headers, and the subclass's createRequest shapes them
 * into an OkHttp request. call sends it with retries, and run hands the response or failure to the
 * handler, falling back to the cache when the mode allows. execute does all of this on the calling
 * thread. request does it on a shared daemon pool and posts callbacks to the main thread, where a
 * lifecycle observer cancels the call on destroy. api must be set before either runs, because
 * buildRequest reads it.
 */
package com.soltatra.imsdk.http.easyhttp.request;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.soltatra.imsdk.http.easyhttp.EasyLog;
import com.soltatra.imsdk.http.easyhttp.EasyUtils;
import com.soltatra.imsdk.http.easyhttp.IMEasyConfig;
import com.soltatra.imsdk.http.easyhttp.annotation.HttpHeader;
import com.soltatra.imsdk.http.easyhttp.annotation.HttpIgnore;
import com.soltatra.imsdk.http.easyhttp.annotation.HttpRename;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.config.IRequestCache;
import com.soltatra.imsdk.http.easyhttp.config.IRequestClient;
import com.soltatra.imsdk.http.easyhttp.config.IRequestHandler;
import com.soltatra.imsdk.http.easyhttp.config.IRequestServer;
import com.soltatra.imsdk.http.easyhttp.config.IRequestType;
import com.soltatra.imsdk.http.easyhttp.listener.OnHttpListener;
import com.soltatra.imsdk.http.easyhttp.model.BodyType;
import com.soltatra.imsdk.http.easyhttp.model.CacheMode;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One request: its API object's fields become parameters (or headers, by annotation), it goes out
 * through OkHttp, and the handler turns the response into the asked type or the failure into an
 * exception of its kind. Bound to a lifecycle: when that is destroyed the call is cancelled and no
 * callback is delivered.
 */
public abstract class HttpRequest<T extends HttpRequest<?>> {

    /**
     * A cached pool gives one thread per concurrent request and reuses idle ones. Daemon threads
     * do not keep the process alive.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "IMEasyHttp");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Callbacks and lifecycle observer changes all go through this handler, because androidx
     * LifecycleRegistry expects observers to be added and removed on the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private final LifecycleOwner mLifecycleOwner;
    private IRequestApi mRequestApi;
    private IRequestServer mRequestServer;
    private IRequestHandler mRequestHandler;
    /**
     * Written by the worker thread in call and read on the main thread by cancel and the
     * callbacks, hence volatile. It holds the latest attempt, so a cancel also reaches a retry.
     */
    private volatile Call mCall;
    /**
     * Set only by cancel and never cleared. It stops further attempts, skips the cache fallback
     * and suppresses callbacks.
     */
    private volatile boolean mCancelled;

    protected HttpRequest(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** GET or POST. */
    @NonNull
    public abstract String getRequestMethod();

    /** The request for this URL with these parameters, sent as the body type says where a body goes. */
    protected abstract Request.Builder createRequest(HttpUrl url, Map<String, Object> params, BodyType bodyType);

    public T api(IRequestApi api) {
        mRequestApi = api;
        return self();
    }

    /** Sends this request to another server than the configured one. */
    public T server(IRequestServer server) {
        mRequestServer = server;
        return self();
    }

    /** Handles this request's response with another handler than the configured one. */
    public T handler(IRequestHandler handler) {
        mRequestHandler = handler;
        return self();
    }

    @SuppressWarnings("unchecked")
    protected T self() {
        return (T) this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public IRequestApi getRequestApi() {
        return mRequestApi;
    }

    /**
     * The API object when it names its own (non-empty) host, else the server set on this request,
     * else the configured one.
     */
    public IRequestServer getRequestServer() {
        // An API object that returns an empty host defers to the server set here or to the
        // configured one.
        if (mRequestApi instanceof IRequestServer && !((IRequestServer) mRequestApi).getHost().isEmpty()) {
            return (IRequestServer) mRequestApi;
        }
        return mRequestServer != null ? mRequestServer : IMEasyConfig.getInstance().getServer();
    }

    public IRequestServer getRequestHost() {
        return getRequestServer();
    }

    public IRequestHandler getRequestHandler() {
        return mRequestHandler != null ? mRequestHandler : IMEasyConfig.getInstance().getHandler();
    }

    /**
     * Runs the request on the calling thread. Throws what the handler made of a failure, of its own
     * kind, though it is not declared.
     */
    @SuppressWarnings("unchecked")
    public <R> R execute(ResponseClass<R> responseClass) {
        // Reads R from the anonymous subclass's generic superclass. For new
        // ResponseClass<HttpData<Foo>>() {} this is HttpData<Foo>, which the handler then parses
        // into.
        Type type = ((ParameterizedType) responseClass.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            return (R) run(type);
        } catch (Exception e) {
            // sneakyThrow lets the handler's checked exception leave unwrapped and undeclared. The
            // throw keyword only satisfies the compiler, since sneakyThrow never returns.
            throw HttpRequest.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Runs the request in the background; the listener hears of it on the main thread while the
     * lifecycle lasts.
     */
    @SuppressWarnings("unchecked")
    public void request(OnHttpListener<?> listener) {
        OnHttpListener<Object> callback = (OnHttpListener<Object>) listener;
        // Resolved on the calling thread before anything runs. For example, it gives Foo for new
        // OnHttpListener<Foo>() {...}.
        Type type = getRequestHandler().getType(listener);
        // Cancels on ON_DESTROY. It is added before the request starts and removed when the result
        // is posted.
        LifecycleEventObserver observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                cancel();
            }
        };
        // onStart is posted rather than called directly, so it may see mCall still null or already
        // set, depending on how far the worker has got.
        MAIN_HANDLER.post(() -> {
            if (mLifecycleOwner != null) {
                mLifecycleOwner.getLifecycle().addObserver(observer);
            }
            if (isAlive()) {
                callback.onStart(mCall);
            }
        });
        EXECUTOR.execute(() -> {
            Object result = null;
            Exception failure = null;
            try {
                result = run(type);
            } catch (Exception e) {
                failure = e;
            }
            // Copies the outcome into effectively final locals so that the posted lambda can
            // capture them.
            Object finalResult = result;
            Exception finalFailure = failure;
            MAIN_HANDLER.post(() -> {
                if (mLifecycleOwner != null) {
                    // The observer is removed before the alive check, so a request whose callbacks
                    // are skipped still detaches from the lifecycle.
                    mLifecycleOwner.getLifecycle().removeObserver(observer);
                }
                // A cancelled request or a destroyed lifecycle gets no onFail, no onSucceed and no
                // onEnd.
                if (!isAlive()) {
                    return;
                }
                if (finalFailure != null) {
                    callback.onFail(finalFailure);
                } else {
                    // The one-argument onSucceed is called, so a result answered from the cache
                    // reaches the listener the same way as a fresh one.
                    callback.onSucceed(finalResult);
                }
                callback.onEnd(mCall);
            });
        });
    }

    /**
     * With a null owner, the request counts as alive until it is cancelled.
     */
    private boolean isAlive() {
        return !mCancelled && (mLifecycleOwner == null
                || mLifecycleOwner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED);
    }

    /**
     * The flag is set before the call is cancelled. The worker then sees it in call's retry check
     * and does not start another attempt.
     */
    private void cancel() {
        mCancelled = true;
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }

    private Object run(Type type) throws Exception {
        IRequestHandler handler = getRequestHandler();
        // Cache mode and cache time come from the API object when it implements IRequestCache,
        // otherwise from the resolved server.
        IRequestCache cache = mRequestApi instanceof IRequestCache ? (IRequestCache) mRequestApi : getRequestServer();
        CacheMode cacheMode = cache.getCacheMode();
        try {
            Response response = call();
            // An exception thrown by requestSucceed takes the same path below as a network
            // failure, including the cache fallback.
            Object result = handler.requestSucceed(this, response, type);
            if (cacheMode == CacheMode.USE_CACHE_AFTER_FAILURE) {
                handler.writeCache(this, response, result);
            }
            return result;
        } catch (Exception e) {
            // A cancelled request never answers from the cache.
            if (cacheMode == CacheMode.USE_CACHE_AFTER_FAILURE && !mCancelled) {
                Object cached = handler.readCache(this, type, cache.getCacheTime());
                if (cached != null) {
                    return cached;
                }
            }
            // The handler's mapped exception is what gets thrown; the original reaches the handler
            // only as its argument.
            throw handler.requestFail(this, e);
        }
    }

    private Response call() throws IOException {
        Request request = buildRequest();
        // The API object may bring its own OkHttpClient; otherwise the resolved server's client is
        // used, which by default is the configured one.
        OkHttpClient client = mRequestApi instanceof IRequestClient
                ? ((IRequestClient) mRequestApi).getOkHttpClient() : getRequestServer().getOkHttpClient();
        IMEasyConfig config = IMEasyConfig.peekInstance();
        // retryCount counts extra attempts. With 2, attempts 0, 1 and 2 run, three calls in all,
        // before the last IOException is thrown. Without a config there is a single attempt.
        int retryCount = config == null ? 0 : config.getRetryCount();
        EasyLog.printLog(this, getRequestMethod() + " " + request.url());
        for (int attempt = 0; ; attempt++) {
            // Checked before each attempt, so a cancel that arrives between retries ends the loop
            // with an IOException.
            if (mCancelled) {
                throw new IOException("Canceled");
            }
            Call call = client.newCall(request);
            // Published before execute so that cancel on the main thread can abort the call while
            // it is in flight.
            mCall = call;
            try {
                return call.execute();
            } catch (IOException e) {
                // Only an IOException leads to a retry; any other exception from execute passes
                // straight out.
                if (attempt >= retryCount || mCancelled) {
                    throw e;
                }
            }
        }
    }

    private Request buildRequest() {
        IRequestServer server = getRequestServer();
        // Host and path are joined by plain concatenation, so the slash between them must be in
        // one of them. HttpUrl.get throws if the result does not parse.
        HttpUrl url = HttpUrl.get(server.getHost() + mRequestApi.getApi());
        Map<String, Object> params = new LinkedHashMap<>();
        Map<String, String> headers = new LinkedHashMap<>();
        IMEasyConfig config = IMEasyConfig.peekInstance();
        if (config != null) {
            // Configured headers go in first, so a header field on the API object with the same
            // name overrides them.
            headers.putAll(config.getHeaders());
        }
        // Fields are visited in the order EasyUtils.getAllFields returns them. A later field with
        // the same name overwrites an earlier entry in the maps.
        for (Field field : EasyUtils.getAllFields(mRequestApi.getClass())) {
            if (EasyUtils.isConstantField(field)) {
                continue;
            }
            field.setAccessible(true);
            HttpRename rename = field.getAnnotation(HttpRename.class);
            String name = rename != null ? rename.value() : field.getName();
            // Skips an inner class's reference to its outer instance (this$0) and a Kotlin
            // companion field, unless they carry a rename.
            if (rename == null && (name.matches("this\\$\\d+") || "Companion".equals(name))) {
                continue;
            }
            boolean header = field.isAnnotationPresent(HttpHeader.class);
            // An ignored field also removes any entry already stored under its name. For example,
            // a field named Authorization marked both HttpIgnore and HttpHeader drops a configured
            // Authorization header.
            if (field.isAnnotationPresent(HttpIgnore.class)) {
                (header ? headers : params).remove(name);
                continue;
            }
            Object value;
            try {
                value = field.get(mRequestApi);
            } catch (IllegalAccessException e) {
                continue;
            }
            // A null value is left out entirely rather than sent as an empty or "null" value.
            if (value == null) {
                continue;
            }
            if (!header) {
                params.put(name, value);
            } else if (value instanceof Map) {
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        headers.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
                    }
                }
            } else {
                headers.put(name, String.valueOf(value));
            }
        }
        // The API object's own body type wins over the server's. It only matters for a POST.
        BodyType bodyType = mRequestApi instanceof IRequestType
                ? ((IRequestType) mRequestApi).getBodyType() : server.getBodyType();
        Request.Builder builder = createRequest(url, params, bodyType);
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // header replaces any earlier value, so each name goes out once.
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneakyThrow(Throwable throwable) throws E {
        // The cast to the type variable is erased at run time, so the throwable is rethrown
        // unchanged. The caller chooses RuntimeException for E so that no throws clause is needed.
        throw (E) throwable;
    }
}
