package unnamed;

import com.soltatra.imsdk.http.easyhttp.IMEasyConfig;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP state as HttpExecutor installed it: the shared client and the headers every
 * request carries, such as the login token.
 */
public class AppStateManager {

    private static final AppStateManager INSTANCE = new AppStateManager();

    public static AppStateManager getInstance() {
        return INSTANCE;
    }

    /**
     * Throws IllegalStateException when no HTTP configuration is installed, as in a process the
     * system restarted under a restored screen.
     */
    public void verifyState() {
        IMEasyConfig.getInstance();
    }

    public OkHttpClient getClient() {
        return IMEasyConfig.getInstance().getClient();
    }

    public OkHttpClient getHttpClient() {
        return getClient();
    }

    /** A header every request carries from now on. */
    public AppStateManager put(String key, String value) {
        IMEasyConfig.getInstance().addHeader(key, value);
        return this;
    }
}
