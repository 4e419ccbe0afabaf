/*
 * Keeps one process-wide proxy choice (none, HTTP or SOCKS5) in a private SharedPreferences file
 * and turns it into proxied OkHttp clients, HttpURLConnections, input streams and Netty pipeline
 * handlers. Each proxy type has its own stored host, port, user and password, with user and
 * password saved Base64-encoded. switchTo picks the active type, copies that type's stored values
 * into the in-memory fields and persists the choice. updateConfig rewrites one type's stored
 * values and refreshes the fields only when that type is active. The builder methods read those
 * fields, or a passed ProxyConfig, at call time. When the active proxy has a bad host or port,
 * they return a client, connection or handler whose connect attempts fail instead of going direct.
 */
package com.dradario.network.proxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelOutboundHandlerAdapter;
import io.netty.channel.ChannelPipeline;
import io.netty.channel.ChannelPromise;
import io.netty.handler.proxy.HttpProxyHandler;
import io.netty.handler.proxy.ProxyConnectException;
import io.netty.handler.proxy.Socks5ProxyHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.PasswordAuthentication;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URL;
import java.util.Objects;

import okhttp3.Credentials;
import okhttp3.OkHttpClient;

public class ProxyManager {

    /**
     * Assigned only inside the synchronized getInstance.
     */
    private static volatile ProxyManager instance;
    private final SharedPreferences preferences;
    private static final String PREFS_NAME = "proxy_settings";
    private static final String KEY_CURRENT_TYPE = "current_type";
    private static final String TAG = "ProxyManager";
    // HTTP
    private static final String KEY_HTTP_HOST = "http_host";
    private static final String KEY_HTTP_PORT = "http_port";
    private static final String KEY_HTTP_USER = "http_user";
    private static final String KEY_HTTP_PWD = "http_pwd";
    // SOCKS5
    private static final String KEY_SOCKS_HOST = "socks_host";
    private static final String KEY_SOCKS_PORT = "socks_port";
    private static final String KEY_SOCKS_USER = "socks_user";
    private static final String KEY_SOCKS_PWD = "socks_pwd";
    /**
     * In-memory copy of the active config. Username and password hold decoded values and are null
     * when nothing is stored, which the builders treat as "no authentication".
     */
    private ProxyType proxyType = ProxyType.NONE;
    private String proxyHost;
    private int proxyPort;
    private String proxyUsername;
    private String proxyPassword;
    /**
     * Fixed SOCKS5 config with port 0, built once in the constructor. isProxyConfigInvalid(config)
     * rejects it because the port is not positive.
     */
    private final ProxyConfig innerProxy;

    private ProxyManager(Context context) {
        // Makes the thread-local authenticator the JVM-wide default, replacing any earlier one.
        // java.net credential prompts are then answered from whatever ProxyConfig the asking
        // thread set in ThreadLocalAuthenticator.
        Authenticator.setDefault(ThreadLocalAuthenticator.INSTANCE);
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        innerProxy = new ProxyConfig(ProxyType.SOCKS5, "", 0, "", "");
        // ProxyType.valueOf throws if the stored type string is not an enum name, and the
        // exception then escapes the constructor.
        loadCurrentConfig();
    }

    public void switchTo(ProxyType type) {
        // The description is built before anything changes, so this logs the config being left,
        // not the new one.
        LogUtils.a(TAG, "Switched to: " + getCurrentConfigDesc());
        if (type == null) {
            type = ProxyType.NONE;
        }
        // A type counts as configured only when its stored host is non-empty and its port is
        // positive. For example, HTTP with a saved host but port 0 is refused here, and nothing in
        // memory or in preferences changes.
        if (type != ProxyType.NONE && !hasConfig(type)) {
            LogUtils.a(TAG, "Cannot switch to unConfigured type: " + type);
            return;
        }
        proxyType = type;
        if (proxyType != ProxyType.NONE) {
            loadConfig(type);
        } else {
            clearConfig();
        }
        // Only the type name is saved, asynchronously. Host, port and credentials already sit
        // under their per-type keys.
        saveCurrentConfig();
    }

    /**
     * Every type other than HTTP reads the SOCKS keys. The port is not checked against 65535 here,
     * so port 70000 passes this test but fails isProxyConfigInvalid later.
     */
    public boolean hasConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) {
            return false;
        }
        String host = preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST, null);
        int port = preferences.getInt(type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT, 0);
        return host != null && !host.isEmpty() && port > 0;
    }

    @SuppressLint("ApplySharedPref")
    public void updateConfig(ProxyType type, String host, int port, String user, String pwd) {
        LogUtils.a(TAG, "Updated config for: " + type);
        if (type == null || type == ProxyType.NONE) {
            clearConfig();
            return;
        }
        SharedPreferences.Editor edit = preferences.edit();
        if (type == ProxyType.HTTP) {
            edit.putString(KEY_HTTP_HOST, host)
                    .putInt(KEY_HTTP_PORT, port)
                    .putString(KEY_HTTP_USER, encrypt(user))
                    .putString(KEY_HTTP_PWD, encrypt(pwd));
        } else {
            edit.putString(KEY_SOCKS_HOST, host)
                    .putInt(KEY_SOCKS_PORT, port)
                    .putString(KEY_SOCKS_USER, encrypt(user))
                    .putString(KEY_SOCKS_PWD, encrypt(pwd));
        }
        // commit writes synchronously, so a getConfig or switchTo right after this reads the new
        // values.
        edit.commit();

        // Update current config if same type
        if (type == proxyType) {
            // The fields take the raw arguments while preferences hold the encoded user and
            // password. A null user or password here turns off proxy authentication in later
            // builds.
            proxyHost = host;
            proxyPort = port;
            proxyUsername = user;
            proxyPassword = pwd;
        }
    }

    /**
     * Reads one type's stored values fresh from preferences, whatever type is active. Missing
     * credentials default to a non-null string here, unlike loadConfig, so the result passed to
     * the two-argument getOkHttpClientWithProxy always gets an authenticator.
     */
    public ProxyConfig getConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) {
            return new ProxyConfig(ProxyType.NONE, "", 0, "", "");
        }
        String host = preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST, "");
        int port = preferences.getInt(type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT, 0);
        String user = decrypt(preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_USER : KEY_SOCKS_USER, ""));
        String pwd = decrypt(preferences.getString(type == ProxyType.HTTP ? KEY_HTTP_PWD : KEY_SOCKS_PWD, ""));
        return new ProxyConfig(type, host, port, user, pwd);
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc(ProxyConfig config) {
        if (config.type == ProxyType.NONE) {
            return "No Proxy";
        }
        return String.format("%s %s:%d %s %s", config.type.name(), config.host, config.port, config.username,
                config.password != null ? "***" : null);
    }

    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc() {
        if (proxyType == ProxyType.NONE) {
            return "No Proxy";
        }
        return String.format("%s %s:%d %s %s", proxyType.name(), proxyHost, proxyPort, proxyUsername,
                proxyPassword != null ? "***" : null);
    }

    /**
     * Runs once from the constructor to restore the last selected type and its stored values.
     */
    private void loadCurrentConfig() {
        proxyType = ProxyType.valueOf(
                preferences.getString(KEY_CURRENT_TYPE, ProxyType.NONE.name()));
        if (proxyType != ProxyType.NONE) {
            loadConfig(proxyType);
        }
    }

    /**
     * Every type other than HTTP reads the SOCKS keys. Missing credentials stay null because
     * decrypt passes null through.
     */
    private void loadConfig(ProxyType type) {
        String keyHost, keyPort, keyUser, keyPwd;
        if (type == ProxyType.HTTP) {
            keyHost = KEY_HTTP_HOST;
            keyPort = KEY_HTTP_PORT;
            keyUser = KEY_HTTP_USER;
            keyPwd = KEY_HTTP_PWD;
        } else {
            keyHost = KEY_SOCKS_HOST;
            keyPort = KEY_SOCKS_PORT;
            keyUser = KEY_SOCKS_USER;
            keyPwd = KEY_SOCKS_PWD;
        }
        proxyHost = preferences.getString(keyHost, "");
        proxyPort = preferences.getInt(keyPort, 0);
        proxyUsername = decrypt(preferences.getString(keyUser, null));
        proxyPassword = decrypt(preferences.getString(keyPwd, null));
    }

    /**
     * Leaves proxyType as it is. Callers decide whether it changes.
     */
    private void clearConfig() {
        proxyHost = null;
        proxyPort = 0;
        proxyUsername = null;
        proxyPassword = null;
    }

    /**
     * apply writes asynchronously, so the type may not be on disk yet when this returns.
     */
    private void saveCurrentConfig() {
        preferences.edit()
                .putString(KEY_CURRENT_TYPE, proxyType.name())
                .apply();
    }

    /**
     * Removes the current default authenticator, including the ThreadLocalAuthenticator from the
     * constructor. When a proxy is active with both credentials, it installs one that reads the
     * fields each time it is asked. Any failure leaves whatever state the try block reached.
     */
    private void applyProxySettings() {
        try {
            Authenticator.setDefault(null);
            if (proxyType != ProxyType.NONE && proxyUsername != null && proxyPassword != null) {
                Authenticator.setDefault(new Authenticator() {
                    @Override
                    public PasswordAuthentication getPasswordAuthentication() {
                        if (proxyType != ProxyType.NONE) {
                            return new PasswordAuthentication(proxyUsername, proxyPassword.toCharArray());
                        }
                        return null;
                    }
                });
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Encodes the bytes of the platform default charset. Null stays null.
     */
    private String encrypt(String plainText) {
        if (plainText == null) return null;
        // Base64 encoding only
        return Base64.encodeToString(plainText.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Base64.decode throws IllegalArgumentException on malformed input. That exception is not
     * caught here, so a corrupted stored value propagates out of loadConfig or getConfig.
     */
    private String decrypt(String cipherText) {
        if (cipherText == null) return null;
        // Base64 decoding only
        return new String(Base64.decode(cipherText, Base64.NO_WRAP));
    }

    /**
     * Valid ports are 1 to 65535. For example, 0 and 70000 are both rejected, as is a null or
     * empty host.
     */
    private boolean isProxyConfigInvalid() {
        return TextUtils.isEmpty(proxyHost) || proxyPort <= 0 || proxyPort > 65535;
    }

    /**
     * A null config counts as invalid too.
     */
    private boolean isProxyConfigInvalid(ProxyConfig config) {
        return config == null || TextUtils.isEmpty(config.host) ||
                config.port <= 0 || config.port > 65535;
    }

    /**
     * With no proxy, the given client is returned as the same instance. Otherwise the new client
     * comes from client.newBuilder(), so the caller's timeouts, interceptors and other settings
     * carry over. Any exception during setup yields a failing client rather than a direct one.
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient client) {
        try {
            if (proxyType == ProxyType.NONE) {
                return client != null ? client : new OkHttpClient();
            }

            if (isProxyConfigInvalid()) {
                LogUtils.e(TAG, "Invalid proxy configuration: " + getCurrentConfigDesc());
                return createFailingOkHttpClient(client, "Invalid proxy configuration");
            }

            // The InetSocketAddress constructor tries to resolve the host name now, on the calling
            // thread, and the result is fixed into this client.
            Proxy proxy = new Proxy(
                    proxyType == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS,
                    new InetSocketAddress(proxyHost, proxyPort)
            );

            OkHttpClient.Builder builder = client != null ?
                    client.newBuilder() :
                    new OkHttpClient.Builder();

            builder.proxy(proxy);

            // Add proxy authentication if available
            if (proxyUsername != null && proxyPassword != null) {
                // The credentials are read from the fields when a proxy challenge arrives, not at
                // build time. A later updateConfig of the active type therefore changes what
                // already-built clients send, though not their proxy address. Returning null gives
                // up, and OkHttp hands back the challenge response.
                builder.proxyAuthenticator((route, response) -> {
                    String user = proxyUsername;
                    String pwd = proxyPassword;
                    if (user == null || pwd == null) {
                        return null;
                    }
                    String credential = Credentials.basic(user, pwd);
                    return response.request().newBuilder()
                            .header("Proxy-Authorization", credential)
                            .build();
                });
            }

            return builder.build();
        } catch (Exception e) {
            return createFailingOkHttpClient(client, "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * Works only from cfg, independent of the active selection and fields. The same client rules
     * apply as in the overload above.
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient client, ProxyConfig cfg) {
        try {
            if (cfg == null || cfg.type == ProxyType.NONE) {
                return client != null ? client : new OkHttpClient();
            }

            if (isProxyConfigInvalid(cfg)) {
                LogUtils.e(TAG, "Invalid proxy configuration: " + getCurrentConfigDesc(cfg));
                return createFailingOkHttpClient(client, "Invalid proxy configuration");
            }

            Proxy proxy = new Proxy(
                    cfg.type == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS,
                    new InetSocketAddress(cfg.host, cfg.port)
            );

            OkHttpClient.Builder builder = client != null ?
                    client.newBuilder() :
                    new OkHttpClient.Builder();

            builder.proxy(proxy);

            // Add proxy authentication if available
            if (cfg.username != null && cfg.password != null) {
                // Captures cfg's credentials as they are now. Any exception while building the
                // header makes the authenticator return null, which stops the retry.
                builder.proxyAuthenticator((route, response) -> {
                    try {
                        String credential = Credentials.basic(cfg.username, cfg.password);
                        return response.request().newBuilder()
                                .header("Proxy-Authorization", credential)
                                .build();
                    } catch (Exception e) {
                        return null;
                    }
                });
            }

            return builder.build();
        } catch (Exception e) {
            return createFailingOkHttpClient(client, "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * The interceptor throws before any connection is made, so every call on this client fails
     * with an IOException carrying errorMsg. All other settings of base are kept.
     */
    private OkHttpClient createFailingOkHttpClient(OkHttpClient base, String errorMsg) {
        return (base != null ? base.newBuilder() : new OkHttpClient.Builder())
                .addInterceptor(chain -> {
                    throw new IOException("Network access blocked due to invalid proxy settings: " + errorMsg);
                })
                .build();
    }

    /**
     * Never returns null. A null or malformed URL, or any other failure, is caught and turned into
     * a connection that throws on connect or stream access.
     */
    public HttpURLConnection getHttpURLConnectionWithProxy(String urlString) {
        try {
            Objects.requireNonNull(urlString, "URL cannot be null");
            URL url = new URL(urlString);

            if (proxyType == ProxyType.NONE) {
                return (HttpURLConnection) url.openConnection();
            }

            if (isProxyConfigInvalid()) {
                LogUtils.e(TAG, "Invalid proxy configuration: " + getCurrentConfigDesc());
                return createFailingHttpURLConnection(urlString);
            }

            // This local shadows the field, which is why the later checks use this.proxyType.
            Proxy.Type proxyType = this.proxyType == ProxyType.HTTP ?
                    Proxy.Type.HTTP : Proxy.Type.SOCKS;

            Proxy proxy = new Proxy(proxyType,
                    new InetSocketAddress(proxyHost, proxyPort));

            HttpURLConnection conn = (HttpURLConnection) url.openConnection(proxy);

            // Basic proxy credentials go in as a header only for HTTP proxies. A SOCKS connection
            // gets no credentials set on it here.
            if (this.proxyType == ProxyType.HTTP && proxyUsername != null && proxyPassword != null) {
                String authString = proxyUsername + ":" + proxyPassword;
                // The user:password pair uses platform default charset bytes, encoded without line
                // breaks.
                String encoded = Base64.encodeToString(authString.getBytes(), Base64.NO_WRAP);
                conn.setRequestProperty("Proxy-Authorization", "Basic " + encoded);
            }

            return conn;
        } catch (Exception e) {
            LogUtils.e(TAG, "Failed to create proxied HttpURLConnection for URL: " + urlString);
            return createFailingHttpURLConnection(urlString);
        }
    }

    /**
     * Its connect and both stream getters throw IOException. If the URL itself cannot be parsed,
     * the constructor call fails and DummyFailingConnection is returned instead.
     */
    private HttpURLConnection createFailingHttpURLConnection(String urlString) {
        try {
            return new HttpURLConnection(new URL(urlString)) {
                @Override
                public void disconnect() {
                    // No-op
                }

                @Override
                public boolean usingProxy() {
                    return true;
                }

                @Override
                public void connect() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public InputStream getInputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }

                @Override
                public OutputStream getOutputStream() throws IOException {
                    throw new IOException("Blocked by invalid proxy settings");
                }
            };
        } catch (Exception e) {
            return new DummyFailingConnection();
        }
    }

    /**
     * Fallback failing connection for when no URL can be built. Because it is built with a null
     * URL, getURL returns null on it.
     */
    public static class DummyFailingConnection extends HttpURLConnection {
        public DummyFailingConnection() {
            super(null);
            // Keeps the inherited connected flag false, so the connection never reports itself as
            // connected.
            this.connected = false;
        }

        @Override
        public void disconnect() {
            // No-op
        }

        @Override
        public boolean usingProxy() {
            return true;
        }

        @Override
        public void connect() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public InputStream getInputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            throw new IOException("Blocked by invalid proxy settings");
        }
    }


    /**
     * Returns null on any failure, including the IOException thrown by a failing connection, so
     * callers must check for null. With no proxy, the URL is opened directly.
     */
    public InputStream getProxiedInputStream(String urlString) {
        try {
            if (proxyType == ProxyType.NONE) {
                URL url = new URL(urlString);
                return url.openStream();
            }

            HttpURLConnection connection = getHttpURLConnectionWithProxy(urlString);
            return connection.getInputStream();
        } catch (Exception e) {
            LogUtils.e(TAG, "Get proxied InputStream failed for URL: " + urlString);
            return null;
        }
    }

    /**
     * Handlers are added at the head of the pipeline so they intercept the outbound connect before
     * any other handler, which means this must run before the channel connects. Calling it twice
     * on one pipeline fails on the duplicate handler name, and the catch then adds the failing
     * handler.
     */
    public void configureNettyProxy(ChannelPipeline pipeline) {
        if (pipeline == null) return;
        try {
            switch (proxyType) {
                case HTTP:
                    if (isProxyConfigInvalid()) {
                        LogUtils.e(TAG, "Invalid HTTP proxy configuration: " + getCurrentConfigDesc());
                        addFailingHandler(pipeline, "http_proxy");
                        return;
                    }
                    InetSocketAddress address = new InetSocketAddress(proxyHost, proxyPort);
                    // Authentication is used only when both username and password are non-null.
                    // Otherwise the proxy is contacted without credentials.
                    HttpProxyHandler handler = proxyUsername != null && proxyPassword != null ?
                            new HttpProxyHandler(address, proxyUsername, proxyPassword) :
                            new HttpProxyHandler(address);
                    pipeline.addFirst("http_proxy", handler);
                    break;
                case SOCKS5:
                    if (isProxyConfigInvalid()) {
                        LogUtils.e(TAG, "Invalid SOCKS5 proxy configuration: " + getCurrentConfigDesc());
                        addFailingHandler(pipeline, "socks5_proxy");
                        return;
                    }
                    InetSocketAddress socks5Address = new InetSocketAddress(proxyHost, proxyPort);
                    Socks5ProxyHandler socks5Handler = proxyUsername != null && proxyPassword != null ?
                            new Socks5ProxyHandler(socks5Address, proxyUsername, proxyPassword) :
                            new Socks5ProxyHandler(socks5Address);
                    pipeline.addFirst("socks5_proxy", socks5Handler);
                    break;
                case NONE:
                default:
                    break;
            }
        } catch (Exception e) {
            if (pipeline != null) {
                addFailingHandler(pipeline, "failed_proxy");
            }
        }
    }

    /**
     * Overrides connect without passing the event on, so no socket connect takes place and the
     * caller's connect future fails with ProxyConnectException.
     */
    private void addFailingHandler(ChannelPipeline pipeline, String handlerName) {
        pipeline.addFirst(handlerName, new ChannelOutboundHandlerAdapter() {
            @Override
            public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress,
                                SocketAddress localAddress, ChannelPromise promise) {
                promise.setFailure(new ProxyConnectException(
                        "Proxy connection failed due to invalid configuration"));
            }
        });
    }


    /**
     * Needs the utilcode Utils to have been initialized with the application before the first
     * call. The lock makes construction happen once.
     */
    public static synchronized ProxyManager getInstance() {
        if (instance == null) {
            instance = new ProxyManager(Utils.getApp().getApplicationContext());
        }
        return instance;
    }

    /**
     * A new snapshot on each call, with null host and credentials turned into empty strings.
     */
    public ProxyConfig getCurrentConfig() {
        return new ProxyConfig(
                proxyType,
                proxyHost != null ? proxyHost : "",
                proxyPort,
                proxyUsername != null ? proxyUsername : "",
                proxyPassword != null ? proxyPassword : ""
        );
    }

    /**
     * Returns the same instance every time. It is fixed at construction.
     */
    public ProxyConfig getInnerConfig() {
        return innerProxy;
    }

    /**
     * Constant names are persisted through name() and read back with valueOf, so renaming one
     * breaks restoring a saved selection.
     */
    public enum ProxyType {
        NONE, HTTP, SOCKS5
    }

}
