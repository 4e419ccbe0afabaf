/*
 * Runs a single proxy check. testProxy moves to the IO pool and builds a client with 10-second
 * connect and read timeouts. ProxyManager applies the given ProxyConfig, one GET is sent, and the
 * outcome is reported back on the UI thread.
 */
package unnamed;

import com.blankj.utilcode.util.ThreadUtils;
import com.dradario.network.proxy.ProxyConfig;
import com.dradario.network.proxy.ProxyManager;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Tries a proxy setting before it is saved: one GET of an address through it; any answer below
 * 400 counts as working. The result comes on the main thread.
 */
public final class ProxyTester {
    private static final ProxyTester INSTANCE = new ProxyTester();

    private ProxyTester() {
    }

    public static ProxyTester getInstance() {
        return INSTANCE;
    }

    public void testProxy(ProxyConfig config, String url, Callback callback) {
        ThreadUtils.getIoPool().execute(() -> {
            boolean success = false;
            String errorInfo = null;
            OkHttpClient client = ProxyManager.getInstance().getOkHttpClientWithProxy(new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).build(), config);
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // Codes below 400 pass: 200 gives success, while 404 gives false with "HTTP 404".
                success = response.code() < 400;
                errorInfo = success ? null : "HTTP " + response.code();
            } catch (Exception e) {
                // Any failure to connect or read, such as a timeout, becomes false with the
                // exception's text.
                errorInfo = e.toString();
            }
            // These are effectively final copies, because the UI-thread lambda cannot capture the
            // reassigned locals.
            boolean result = success;
            String error = errorInfo;
            ThreadUtils.runOnUiThread(() -> callback.onResult(result, error));
        });
    }

    public interface Callback {
        void onResult(boolean success, String errorInfo);
    }
}
