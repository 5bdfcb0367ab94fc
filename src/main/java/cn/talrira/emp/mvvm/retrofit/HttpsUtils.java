/*
 * Builds the socket factory and trust manager pair that an HTTP client needs together, from the
 * certificate streams it is given.
 */
package cn.talrira.emp.mvvm.retrofit;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * TLS settings of the app's HTTP clients: trust the certificates the app ships (assets cert*.crt),
 * or the system's when it ships none; host names are checked as usual.
 */
public class HttpsUtils {

    /**
     * OkHttp's standard host name verifier.
     */
    public static final javax.net.ssl.HostnameVerifier HostnameVerifier = OkHostnameVerifier.INSTANCE;

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream... certificates) {
        try {
            KeyStore keyStore = null;
            // With no certificates the key store stays null, and TrustManagerFactory.init(null)
            // then falls back to the system's trusted certificates.
            if (certificates != null && certificates.length > 0) {
                CertificateFactory factory = CertificateFactory.getInstance("X.509");
                keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // load(null, null) makes the store empty and usable.
                keyStore.load(null, null);
                int index = 0;
                for (InputStream certificate : certificates) {
                    try (InputStream in = certificate) {
                        // Entries are named "0", "1" and so on in stream order; try-with-resources
                        // closes each stream once it has been read.
                        keyStore.setCertificateEntry(Integer.toString(index++), factory.generateCertificate(in));
                    }
                }
            }
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);
            X509TrustManager trustManager = null;
            // If several X509 managers are returned, the last one is kept.
            for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) manager;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (Exception e) {
            // Any failure in parsing, key store or TLS setup is rethrown unchecked, so building
            // the client stops here.
            throw new IllegalStateException("SSL setup failed", e);
        }
    }
}
