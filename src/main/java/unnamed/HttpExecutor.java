package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.dradario.network.entity.ConnectConfigEntity;
import com.soltatra.base.http.RequestHandler;
import com.soltatra.base.http.RequestServer;
import com.soltatra.base.http.TimingEventListener;
import com.soltatra.base.http.interceptor.RequestFailInterceptor;
import com.soltatra.base.http.interceptor.ResponseInterceptor;
import com.soltatra.base.http.interceptor.TokenExpireInterceptor;
import com.soltatra.im.ImApplication;
import com.soltatra.imsdk.http.easyhttp.IMEasyConfig;
import com.soltatra.imsdk.http.easyhttp.IMEasyHttp;
import com.soltatra.imsdk.http.easyhttp.config.IRequestApi;
import com.soltatra.imsdk.http.easyhttp.lifecycle.ApplicationLifecycle;
import com.soltatra.imsdk.http.easyhttp.listener.OnHttpListener;
import com.soltatra.imsdk.http.easyhttp.model.ResponseClass;
import com.soltatra.imsdk.http.easyhttp.request.HttpRequest;

import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * How screens call the app's server. The server is the one chosen on the server screens and
 * stored with the boot info (AppSettings keeps its URL under "baseUrl"); {@link #init} points the
 * requests at it, and the first request does so by itself when the app starts with one stored.
 * <p>
 * A request made for a screen or popup (its owner) ends with it. {@code get} and {@code fetch}
 * send a GET, every other call a POST. The callback hears the result; when the owner listens to
 * its requests (every BaseActivity does) it also hears the start and end, to show its loading
 * dialog, except for {@code executeQuiet} and {@code executeNoLoading}, and whatever the callback
 * leaves.
 */
public final class HttpExecutor {

    private static final TokenExpireInterceptor TOKEN_EXPIRE_INTERCEPTOR = new TokenExpireInterceptor();
    private static final ResponseInterceptor RESPONSE_INTERCEPTOR = new ResponseInterceptor();
    private static final RequestFailInterceptor REQUEST_FAIL_INTERCEPTOR = new RequestFailInterceptor();

    /** The app's server and handler: the IM SDK installs its own config at login, so each request names these. */
    private static RequestServer appServer;
    private static RequestHandler appHandler;

    private HttpExecutor() {
    }

    /** Sends every later request, and the error reports, to the server at this URL, keeping the headers set so far. */
    public static synchronized void init(Context context, String url) {
        ErrorReporter.updateDsn(ImApplication.errorReportAddress(url));
        OkHttpClient client = new OkHttpClient.Builder()
                .eventListenerFactory(TimingEventListener::new)
                .addInterceptor(TOKEN_EXPIRE_INTERCEPTOR)
                .addInterceptor(RESPONSE_INTERCEPTOR)
                .addInterceptor(REQUEST_FAIL_INTERCEPTOR)
                .build();
        appServer = new RequestServer(url);
        appHandler = new RequestHandler((Application) context.getApplicationContext());
        IMEasyConfig config = IMEasyConfig.with(client)
                .setServer(appServer)
                .setHandler(appHandler);
        IMEasyConfig previous = IMEasyConfig.peekInstance();
        if (previous != null) {
            for (Map.Entry<String, String> header : previous.getHeaders().entrySet()) {
                config.addHeader(header.getKey(), header.getValue());
            }
        }
        config.into();
    }

    public static void applyBaseUrl(Context context, String url) {
        init(context, url);
    }

    /** Forgets the previous server's session, its login token and cached answers, before another is chosen. */
    public static synchronized void reset() {
        IMEasyConfig config = IMEasyConfig.peekInstance();
        if (config != null) {
            config.addHeader("token", null);
            config.getHandler().clearCache();
        }
    }

    /** The stored server changed its tenant: later requests follow the stored server. */
    public static void onTenantChanged() {
        initFromSettings();
    }

    /** The connect config is ready: requests follow the race's HTTP endpoint, else the stored server. */
    public static void onConfigReady() {
        ConnectConfigEntity config = ConnectConfigManager.getInstance().getCurrentConfig();
        if (config != null && config.getRacHttpResult() != null) {
            init(Utils.getApp(), config.getRacHttpResult().getUrl());
        } else {
            initFromSettings();
        }
    }

    /** Whether the node cache refresh is turned off; nothing in the app turns it off. */
    public static boolean isNodeRefreshDisabled() {
        return false;
    }

    public static TokenExpireInterceptor getTokenExpireInterceptor() {
        return TOKEN_EXPIRE_INTERCEPTOR;
    }

    public static ResponseInterceptor getResponseInterceptor() {
        return RESPONSE_INTERCEPTOR;
    }

    public static RequestFailInterceptor getRequestFailInterceptor() {
        return REQUEST_FAIL_INTERCEPTOR;
    }

    public static <T> void request(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        send(IMEasyHttp.post(owner), owner, api, callback, true);
    }

    public static <T> void request(IRequestApi api, HttpCallback<T> callback) {
        request(ApplicationLifecycle.getInstance(), api, callback);
    }

    public static <T> void requestGlobal(IRequestApi api, HttpCallback<T> callback) {
        request(api, callback);
    }

    public static <T> void requestPage(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        request(owner, api, callback);
    }

    public static <T> void requestPost(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        request(owner, api, callback);
    }

    public static <T> void requestWithLifecycle(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        request(owner, api, callback);
    }

    public static <T> void execute(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        request(owner, api, callback);
    }

    public static <T> void execute(IRequestApi api, HttpCallback<T> callback) {
        request(api, callback);
    }

    public static <T> void create(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        request(owner, api, callback);
    }

    public static <T> void submit(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        request(owner, api, callback);
    }

    public static <T> void post(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        request(owner, api, callback);
    }

    public static <T> void post(IRequestApi api, HttpCallback<T> callback) {
        request(api, callback);
    }

    public static <T> void executeQuiet(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        send(IMEasyHttp.post(owner), owner, api, callback, false);
    }

    public static <T> void executeNoLoading(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        executeQuiet(owner, api, callback);
    }

    public static <T> void get(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        send(IMEasyHttp.get(owner), owner, api, callback, true);
    }

    public static <T> void get(IRequestApi api, HttpCallback<T> callback) {
        get(ApplicationLifecycle.getInstance(), api, callback);
    }

    public static <T> void fetch(LifecycleOwner owner, IRequestApi api, HttpCallback<T> callback) {
        get(owner, api, callback);
    }

    /** Sends the request on this thread and returns the answer as the given type; failures are thrown. */
    public static <T> T execute(LifecycleOwner owner, IRequestApi api, ResponseClass<T> type) {
        initIfNeeded();
        return IMEasyHttp.post(owner).server(appServer).handler(appHandler).api(api).execute(type);
    }

    public static <T> T postSync(LifecycleOwner owner, IRequestApi api, ResponseClass<T> type) {
        return execute(owner, api, type);
    }

    public static <T> T executeSync(LifecycleOwner owner, IRequestApi api, ResponseClass<T> type) {
        return execute(owner, api, type);
    }

    @SuppressWarnings("unchecked")
    private static <T> void send(HttpRequest<?> request, LifecycleOwner owner, IRequestApi api,
                                 HttpCallback<T> callback, boolean loading) {
        initIfNeeded();
        HttpCallbackOptions<T> options = callback.getOptions();
        if (owner instanceof OnHttpListener) {
            options.screen = (OnHttpListener<Object>) owner;
        }
        options.loading = loading;
        request.server(appServer).handler(appHandler).api(api).request(callback);
    }

    private static void initIfNeeded() {
        if (appServer == null) {
            initFromSettings();
        }
    }

    private static void initFromSettings() {
        String url = SPUtils.getInstance().getString("baseUrl");
        if (!TextUtils.isEmpty(url)) {
            init(Utils.getApp(), url);
        }
    }
}
