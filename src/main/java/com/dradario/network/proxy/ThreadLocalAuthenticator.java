package com.dradario.network.proxy;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/**
 * Holds a per-thread proxy config for the java.net Authenticator. Threads that set one should
 * clear it when done.
 */
public class ThreadLocalAuthenticator {
    private static final ThreadLocal<ProxyConfig> threadLocalConfig = new ThreadLocal<>();

    public static void setThreadProxyConfig(ProxyConfig config) {
        threadLocalConfig.set(config);
    }

    public static void clearThreadProxyConfig() {
        threadLocalConfig.remove();
    }

    public static final Authenticator INSTANCE = new Authenticator() {
        @Override
        public PasswordAuthentication getPasswordAuthentication() {
            ProxyConfig config = threadLocalConfig.get();
            // Gives no credentials when the thread has no config, lacks a username or password, or
            // the asking host is not the proxy (SOCKS5 asks as a SERVER, so the type can't tell).
            if (config != null && config.username != null && config.password != null
                    && config.host != null && config.host.equalsIgnoreCase(getRequestingHost())) {
                return new PasswordAuthentication(
                        config.username,
                        config.password.toCharArray()
                );
            }
            return null;
        }
    };
}
