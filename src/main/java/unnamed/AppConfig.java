package unnamed;

/**
 * Build-time switches of the app. Both are off in this build: network images go through the
 * system's proxy settings, and requests are not logged.
 */
public class AppConfig {
    /** When set, Glide's OkHttp client connects directly, bypassing any system proxy. */
    public static boolean useProxy = false;
    /** When set, HTTP clients built outside the shared executor log their requests. */
    public static boolean isDebug = false;

    private AppConfig() {
    }
}
