/*
 * Holds one process-wide TLS setup. setRemoteCertificate records a PEM text and discards the built
 * factory. initRemoteCertificate then builds a trust manager and socket factory from that PEM, or
 * from the platform's default trust when there is none. Call initRemoteCertificate after each
 * setRemoteCertificate before using the getters, which read the volatile fields without locking.
 */
package com.dradario.network.https;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS trust of the HTTP clients: the system's authorities, or only the enterprise's own server
 * certificate (PEM) when the boot config delivered one.
 */
public final class HttpsManager {
    private static final HttpsManager INSTANCE = new HttpsManager();
    private volatile String remoteCertificatePem;
    private volatile X509TrustManager trustManager;
    private volatile SSLSocketFactory sslSocketFactory;

    private HttpsManager() {
    }

    public static HttpsManager getInstance() {
        return INSTANCE;
    }

    /** The enterprise certificate to trust instead of the system ones; null for none. */
    public synchronized void setRemoteCertificate(String pem) {
        remoteCertificatePem = pem;
        // Nulling the factory makes the next initRemoteCertificate rebuild for the new PEM.
        sslSocketFactory = null;
    }

    /** Builds the trust manager and socket factory once per certificate. */
    public synchronized void initRemoteCertificate() throws Exception {
        // The factory is already built for the current PEM. A build that threw left this null, so
        // the next call retries.
        if (sslSocketFactory != null) {
            return;
        }
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        String pem = remoteCertificatePem;
        if (pem == null || pem.isEmpty()) {
            // A null KeyStore selects the platform's default trusted authorities.
            tmf.init((KeyStore) null);
        } else {
            KeyStore ks = KeyStore.getInstance(KeyStore.getDefaultType());
            ks.load(null, null);
            int i = 0;
            // A PEM may hold several certificates. Each gets its own alias (remote-0, remote-1 and
            // so on), and only these are trusted.
            for (Certificate c : CertificateFactory.getInstance("X.509")
                    .generateCertificates(new ByteArrayInputStream(pem.getBytes(StandardCharsets.US_ASCII)))) {
                ks.setCertificateEntry("remote-" + i++, c);
            }
            tmf.init(ks);
        }
        // There is no break, so if several X509 managers are returned, the last one is kept.
        for (TrustManager tm : tmf.getTrustManagers()) {
            if (tm instanceof X509TrustManager) {
                trustManager = (X509TrustManager) tm;
            }
        }
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{trustManager}, null);
        sslSocketFactory = context.getSocketFactory();
    }

    public X509TrustManager getTrustManager() {
        return trustManager;
    }

    public SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }
}
