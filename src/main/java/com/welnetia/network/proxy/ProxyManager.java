/*
 * Keeps one app-wide proxy choice (none, HTTP or SOCKS5) and applies it to OkHttp clients, Netty
 * pipelines and HttpURLConnection. HTTP and SOCKS5 settings are stored under separate keys in a
 * private SharedPreferences file, with Base64-encoded credentials, next to the name of the
 * selected type. On construction the selected type's host, port and credentials are loaded into
 * in-memory fields. updateConfig writes one type's settings, and switchTo changes the selection
 * and reloads the fields. The builder methods read those fields at call time, and when the proxy
 * is set but unusable they return objects that fail instead of connecting directly.
 */
package com.welnetia.network.proxy;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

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
    private static final String TAG = "ProxyManager";
    /**
     * Name of the preferences file; the per-type keys below keep HTTP and SOCKS5 settings apart,
     * so switching types never overwrites the other type's values.
     */
    private static final String PREFS_NAME = "proxy_settings";
    private static final String KEY_HTTP_HOST = "http_host";
    private static final String KEY_HTTP_PORT = "http_port";
    private static final String KEY_HTTP_USER = "http_user";
    private static final String KEY_HTTP_PWD = "http_pwd";
    private static final String KEY_SOCKS_HOST = "socks_host";
    private static final String KEY_SOCKS_PORT = "socks_port";
    private static final String KEY_SOCKS_USER = "socks_user";
    private static final String KEY_SOCKS_PWD = "socks_pwd";
    private static final String KEY_CURRENT_TYPE = "current_type";

    /**
     * Filled lazily by the synchronized getInstance, so at most one manager, and one set of proxy
     * fields, exists per process.
     */
    private volatile static ProxyManager instance;

    public enum ProxyType {
        NONE,
        HTTP,
        SOCKS5
    }

    /**
     * In-memory copy of the active type's settings that every builder method reads; loadConfig
     * fills it and clearConfig nulls it, while proxyType is changed separately.
     */
    private String proxyHost;
    private int proxyPort;
    private String proxyUsername;
    private String proxyPassword;
    private ProxyType proxyType = ProxyType.NONE;

    /**
     * Uses the application context from Utils.getApp(), so the preferences outlive any single
     * Activity.
     */
    public static synchronized ProxyManager getInstance() {
        if (instance == null) {
            instance = new ProxyManager(Utils.getApp().getApplicationContext());
        }
        return instance;
    }

    private final SharedPreferences preferences;
    private final ProxyConfig innerProxy;

    /**
     * Only reachable through getInstance; it reads preferences once, so changes made to the file
     * outside this class are not seen until switchTo or updateConfig runs.
     */
    private ProxyManager(Context context) {
        // Installs ThreadLocalAuthenticator.INSTANCE as the process-wide default Authenticator
        // before any connection is built here.
        Authenticator.setDefault(ThreadLocalAuthenticator.INSTANCE);
        this.preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Fixed SOCKS5 entry with port 0, so isProxyConfigInvalid(ProxyConfig) reports it as
        // invalid while it stays unchanged.
        this.innerProxy = new ProxyConfig(ProxyType.SOCKS5, "", 0, "", "");
        loadCurrentConfig();
    }

    private void loadCurrentConfig() {
        String typeStr = preferences.getString(KEY_CURRENT_TYPE, ProxyType.NONE.name());
        // valueOf needs the stored text to match a constant name exactly; the default is "NONE"
        // when nothing was saved yet.
        proxyType = ProxyType.valueOf(typeStr);
        if (proxyType != ProxyType.NONE) {
            loadConfig(proxyType);
        }
    }

    /**
     * Any type other than HTTP reads the SOCKS keys. Missing credentials default to null, so no
     * authentication is used later, whereas getConfig defaults them to "".
     */
    private void loadConfig(ProxyType type) {
        String hostKey = type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST;
        String portKey = type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT;
        String usernameKey = type == ProxyType.HTTP ? KEY_HTTP_USER : KEY_SOCKS_USER;
        String passwordKey = type == ProxyType.HTTP ? KEY_HTTP_PWD : KEY_SOCKS_PWD;

        proxyHost = preferences.getString(hostKey, "");
        proxyPort = preferences.getInt(portKey, 0);
        proxyUsername = decrypt(preferences.getString(usernameKey, null));
        proxyPassword = decrypt(preferences.getString(passwordKey, null));
    }

    /**
     * Returns a snapshot, not a live view: host, username and password are replaced by "" when
     * null, so callers never see null strings from it.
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
     * Reads storage directly, not the in-memory fields, so it can show the inactive type's
     * settings without switching to it.
     */
    public ProxyConfig getConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) {
            return new ProxyConfig(ProxyType.NONE, "", 0, "", "");
        }
        String hostKey = type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST;
        String portKey = type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT;
        String usernameKey = type == ProxyType.HTTP ? KEY_HTTP_USER : KEY_SOCKS_USER;
        String passwordKey = type == ProxyType.HTTP ? KEY_HTTP_PWD : KEY_SOCKS_PWD;
        String host = preferences.getString(hostKey, "");
        int port = preferences.getInt(portKey, 0);
        String username = decrypt(preferences.getString(usernameKey, ""));
        String password = decrypt(preferences.getString(passwordKey, ""));
        return new ProxyConfig(type, host, port, username, password);
    }

    /**
     * commit writes synchronously, so the new values are on disk before this returns. For null or
     * NONE nothing is written; only the in-memory fields are cleared, and proxyType keeps its
     * value.
     */
    @SuppressLint("ApplySharedPref")
    public void updateConfig(ProxyType type, String host, int port, String username, String password) {
        Log.d(TAG, "Updated config for: " + type);
        if (type == null || type == ProxyType.NONE) {
            clearConfig();
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (type == ProxyType.HTTP) {
            // encrypt returns null for a null credential, and putString with null removes that
            // key, so loadConfig later reads null and the builders skip authentication.
            editor.putString(KEY_HTTP_HOST, host)
                    .putInt(KEY_HTTP_PORT, port)
                    .putString(KEY_HTTP_USER, encrypt(username))
                    .putString(KEY_HTTP_PWD, encrypt(password));
        } else {
            editor.putString(KEY_SOCKS_HOST, host)
                    .putInt(KEY_SOCKS_PORT, port)
                    .putString(KEY_SOCKS_USER, encrypt(username))
                    .putString(KEY_SOCKS_PWD, encrypt(password));
        }
        editor.commit();
        // 如果更新的是当前类型，立即生效
        if (type == proxyType) {
            this.proxyHost = host;
            this.proxyPort = port;
            this.proxyUsername = username;
            this.proxyPassword = password;
        }
    }

    /**
     * The log line runs before the change, so it describes the configuration being left.
     */
    public void switchTo(ProxyType type) {
        Log.d(TAG, "Switched to: " + getCurrentConfigDesc());
        if (type == null) {
            type = ProxyType.NONE;
        }
        // Refuses a type that hasConfig rejects and keeps the previous state; NONE is always
        // accepted.
        if (type != ProxyType.NONE && !hasConfig(type)) {
            Log.e(TAG, "Cannot switch to unConfigured type: " + type);
            return;
        }
        this.proxyType = type;
        if (type == ProxyType.NONE) {
            clearConfig();
        } else {
            loadConfig(type);
        }
        // Only the type name is saved, asynchronously through apply; the per-type settings were
        // already stored by updateConfig.
        saveCurrentConfig();
    }

    public boolean hasConfig(ProxyType type) {
        if (type == null || type == ProxyType.NONE) return false;

        String hostKey = type == ProxyType.HTTP ? KEY_HTTP_HOST : KEY_SOCKS_HOST;
        String portKey = type == ProxyType.HTTP ? KEY_HTTP_PORT : KEY_SOCKS_PORT;

        String host = preferences.getString(hostKey, null);
        int port = preferences.getInt(portKey, 0);

        return host != null && !host.isEmpty() && port > 0;
    }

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
        } catch (Exception ignored) {
        }
    }

    /**
     * Touches memory only; stored per-type settings and the saved current type remain.
     */
    private void clearConfig() {
        proxyHost = null;
        proxyPort = 0;
        proxyUsername = null;
        proxyPassword = null;
    }

    private void saveCurrentConfig() {
        preferences.edit()
                .putString(KEY_CURRENT_TYPE, proxyType.name())
                .apply();
    }

    /**
     * Plain Base64 with NO_WRAP, so the result has no line breaks; for example "ab" becomes
     * "YWI=". getBytes uses the platform default charset.
     */
    private String encrypt(String input) {
        if (input == null) return null;
        return Base64.encodeToString(input.getBytes(), Base64.NO_WRAP);
    }

    /**
     * Reverses encrypt and passes null through; a stored value that is not valid Base64 makes
     * Base64.decode throw.
     */
    private String decrypt(String input) {
        if (input == null) return null;
        return new String(Base64.decode(input, Base64.NO_WRAP));
    }

    /**
     * Uses the manager's current fields and returns a new client derived from the given one, which
     * keeps its other settings.
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient client) {
        try {
            if (proxyType == ProxyType.NONE) {
                return client != null ? client : new OkHttpClient();
            }

            if (isProxyConfigInvalid()) {
                Log.e(TAG, "Invalid proxy configuration: " + getCurrentConfigDesc());
                // An invalid setting yields a client whose calls all throw, rather than a client
                // that would bypass the proxy. Example: port 70000 is above 65535, so this branch
                // runs.
                return createFailingOkHttpClient(client, "Invalid proxy configuration");
            }

            Proxy proxy = new Proxy(
                    proxyType == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS,
                    new InetSocketAddress(proxyHost, proxyPort)
            );

            OkHttpClient.Builder builder = client != null ? client.newBuilder() : new OkHttpClient.Builder();
            builder.proxy(proxy);

            // Copies to locals so the authenticator keeps the credentials seen at build time even
            // if switchTo later changes the fields.
            final String username = proxyUsername;
            final String password = proxyPassword;
            if (username != null && password != null) {
                // OkHttp calls this when the proxy answers 407. The lambda uses the credentials
                // captured when this client was built, matching the proxy it was built for.
                builder.proxyAuthenticator((route, response) -> {
                    String credential = Credentials.basic(username, password);
                    return response.request().newBuilder()
                            .header("Proxy-Authorization", credential)
                            .build();
                });
            }

            return builder.build();
        } catch (Exception e) {
            // Any setup error, such as an exception from InetSocketAddress, also produces a
            // blocking client instead of propagating.
            return createFailingOkHttpClient(client, "Proxy setup failed: " + e.getMessage());
        }
    }

    /**
     * Keeps the original client's configuration and adds an application interceptor that throws
     * IOException before any network work.
     */
    private OkHttpClient createFailingOkHttpClient(OkHttpClient originalClient, String errorMsg) {
        OkHttpClient.Builder builder = originalClient != null ?
                originalClient.newBuilder() :
                new OkHttpClient.Builder();

        builder.addInterceptor(chain -> {
            throw new IOException("Network access blocked due to invalid proxy settings: " + errorMsg);
        });

        return builder.build();
    }


    /**
     * Must run before the channel connects, since the proxy handler has to see the connect event;
     * for NONE the pipeline is left unchanged.
     */
    public void configureNettyProxy(ChannelPipeline pipeline) {
        if (pipeline == null) return;

        try {
            switch (proxyType) {
                case HTTP:
                    if (isProxyConfigInvalid()) {
                        Log.e(TAG, "Invalid HTTP proxy configuration: " + getCurrentConfigDesc());
                        addFailingHandler(pipeline, "http_proxy");
                        return;
                    }
                    InetSocketAddress httpProxy = new InetSocketAddress(proxyHost, proxyPort);
                    // addFirst puts the handler at the head, the last outbound stop before the
                    // transport, where it can rewrite the connect to go through the proxy. Netty
                    // rejects a duplicate handler name, which ends in the catch below.
                    pipeline.addFirst("http_proxy", proxyUsername != null && proxyPassword != null ?
                            new HttpProxyHandler(httpProxy, proxyUsername, proxyPassword) :
                            new HttpProxyHandler(httpProxy));
                    break;

                case SOCKS5:
                    if (isProxyConfigInvalid()) {
                        Log.e(TAG, "Invalid SOCKS5 proxy configuration: " + getCurrentConfigDesc());
                        addFailingHandler(pipeline, "socks5_proxy");
                        return;
                    }
                    InetSocketAddress socks5Proxy = new InetSocketAddress(proxyHost, proxyPort);
                    pipeline.addFirst("socks5_proxy", proxyUsername != null && proxyPassword != null ?
                            new Socks5ProxyHandler(socks5Proxy, proxyUsername, proxyPassword) :
                            new Socks5ProxyHandler(socks5Proxy));
                    break;
                case NONE:
                    break;
            }
        } catch (Exception e) {
            if (pipeline != null) {
                // Reached when adding a handler fails; a different name is used so it does not
                // collide with a proxy handler already in the pipeline.
                addFailingHandler(pipeline, "failed_proxy");
            }
        }
    }

    /**
     * The connect override fails the promise and never calls ctx.connect, so no socket is opened
     * and the caller's connect future fails with ProxyConnectException.
     */
    private void addFailingHandler(ChannelPipeline pipeline, String handlerName) {
        pipeline.addFirst(handlerName, new ChannelOutboundHandlerAdapter() {
            @Override
            public void connect(ChannelHandlerContext ctx, SocketAddress remoteAddress,
                                SocketAddress localAddress, ChannelPromise promise) {
                promise.setFailure(new ProxyConnectException("Proxy connection failed due to invalid configuration"));
            }
        });
    }

    /**
     * With NONE, openConnection() follows the JVM's default proxy selection. A null or malformed
     * URL is caught and yields a failing connection instead of an exception.
     */
    public HttpURLConnection getHttpURLConnectionWithProxy(String url) {
        try {
            Objects.requireNonNull(url, "URL cannot be null");
            URL urlObj = new URL(url);

            // 无代理情况直接返回
            if (proxyType == ProxyType.NONE) {
                return (HttpURLConnection) urlObj.openConnection();
            }

            // 验证代理配置有效性
            if (isProxyConfigInvalid()) {
                Log.e(TAG, "Invalid proxy configuration: " + getCurrentConfigDesc());
                return createFailingHttpURLConnection(url);
            }

            // 创建代理
            Proxy.Type javaProxyType = proxyType == ProxyType.HTTP ?
                    Proxy.Type.HTTP :
                    Proxy.Type.SOCKS;

            Proxy proxy = new Proxy(
                    javaProxyType,
                    new InetSocketAddress(proxyHost, proxyPort)
            );

            HttpURLConnection connection = (HttpURLConnection) urlObj.openConnection(proxy);

            // 设置HTTP代理认证
            if (proxyType == ProxyType.HTTP && proxyUsername != null && proxyPassword != null) {
                // Sends Basic credentials up front for HTTP proxies only; for SOCKS5 no header is
                // set here.
                String credentials = proxyUsername + ":" + proxyPassword;
                String encoded = android.util.Base64.encodeToString(
                        credentials.getBytes(),
                        android.util.Base64.NO_WRAP
                );
                connection.setRequestProperty("Proxy-Authorization", "Basic " + encoded);
            }

            return connection;
        } catch (Exception e) {
            Log.e(TAG, "Failed to create proxied HttpURLConnection for URL: " + url, e);
            return createFailingHttpURLConnection(url);
        }
    }

    /**
     * Accepts only a non-empty host and a port from 1 to 65535; null host and port 0 are both
     * invalid.
     */
    private boolean isProxyConfigInvalid() {
        return TextUtils.isEmpty(proxyHost) || proxyPort <= 0 || proxyPort > 65535;
    }

    /**
     * Same range rule for an explicit config, plus null config counts as invalid.
     */
    private boolean isProxyConfigInvalid(ProxyConfig config) {
        return config == null || TextUtils.isEmpty(config.host) ||
                config.port <= 0 || config.port > 65535;
    }

    /**
     * The returned connection never connects: connect, getInputStream and getOutputStream all
     * throw IOException, and usingProxy reports true.
     */
    private HttpURLConnection createFailingHttpURLConnection(String url) {
        try {
            return new HttpURLConnection(new URL(url)) {
                @Override
                public void disconnect() {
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
        } catch (Exception ex) {
            // Used when the URL itself cannot be parsed, so callers still get a connection object
            // that fails on use.
            return new DummyFailingConnection();
        }
    }

    /**
     * Returns null instead of throwing on any failure, including the IOException from a failing
     * connection, so callers must check for null.
     */
    public InputStream getProxiedInputStream(String url) {
        try {
            if (proxyType == ProxyType.NONE) {
                return new URL(url).openStream();
            }

            HttpURLConnection connection = getHttpURLConnectionWithProxy(url);
            // The failing connection throws here, which lands in the catch and yields null.
            return connection.getInputStream();
        } catch (Exception e) {
            Log.e(TAG, "Get proxied InputStream failed for URL: " + url, e);
            return null;
        }
    }

    /**
     * Uses the given config instead of the manager's fields and changes no manager state, so it
     * can build clients for a proxy other than the active one.
     */
    public OkHttpClient getOkHttpClientWithProxy(OkHttpClient client, ProxyConfig config) {
        try {
            if (config == null || config.type == ProxyType.NONE) {
                return client != null ? client : new OkHttpClient();
            }

            // 验证代理配置
            if (isProxyConfigInvalid(config)) {
                Log.e(TAG, "Invalid proxy configuration: " + getCurrentConfigDesc(config));
                return createFailingOkHttpClient(client, "Invalid proxy configuration");
            }

            Proxy proxy = new Proxy(
                    config.type == ProxyType.HTTP ? Proxy.Type.HTTP : Proxy.Type.SOCKS,
                    new InetSocketAddress(config.host, config.port)
            );

            OkHttpClient.Builder builder = client != null
                    ? client.newBuilder()
                    : new OkHttpClient.Builder();

            builder.proxy(proxy);

            // Unlike the other overload, config fields are read when OkHttp invokes the lambda,
            // not copied first.
            if (config.username != null && config.password != null) {
                builder.proxyAuthenticator((route, response) -> {
                    try {
                        String credential = Credentials.basic(config.username, config.password);
                        return response.request().newBuilder()
                                .header("Proxy-Authorization", credential)
                                .build();
                    } catch (Exception e) {
                        // Returning null tells OkHttp not to retry, so the 407 response goes back
                        // to the caller.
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
     * Logs the username in plain text while the password is shown only as a mask; a null config is
     * not handled here.
     */
    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc(ProxyConfig config) {
        if (config.type == ProxyType.NONE) return "No Proxy";
        // Password is masked because this text ends up in logs
        return String.format("%s %s:%d %s %s",
                config.type.name(), config.host,
                config.port, config.username, config.password != null ? "******" : null);
    }

    /**
     * A connection with a null URL, created only when building the anonymous failing connection
     * throws; its I/O methods throw the same IOException.
     */
    public static class DummyFailingConnection extends HttpURLConnection {
        public DummyFailingConnection() {
            // connected is set to false explicitly, so usingProxy and disconnect are the only
            // methods that complete normally.
            super(null);
            this.connected = false;
        }

        @Override
        public void disconnect() {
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
     * Returns the shared instance from the constructor rather than a copy, so changes by a caller
     * are seen by every later caller.
     */
    public ProxyConfig getInnerConfig() {
        return innerProxy;
    }

    /**
     * Reads the live fields, so its output depends on when it is called, such as before the change
     * in switchTo.
     */
    @SuppressLint("DefaultLocale")
    private String getCurrentConfigDesc() {
        if (proxyType == ProxyType.NONE) return "No Proxy";
        // Password is masked because this text ends up in logs
        return String.format("%s %s:%d %s %s",
                proxyType.name(), proxyHost,
                proxyPort, proxyUsername, proxyPassword != null ? "******" : null);
    }
}
