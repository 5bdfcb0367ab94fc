/*
 * Downloads a URL with HttpURLConnection on a fixed pool of five threads and writes the body to
 * disk through FileUtil.saveFile, which posts progress and results to the main thread. For HTTPS
 * it replaces the connection's socket factory with one whose trust store holds a bundled CA
 * certificate. That store also holds the platform's accepted issuers when NetSdk reports
 * includeSystem, and a custom hostname verifier is installed. Redirects with status 301 or 302 are
 * followed by submitting the Location URL as a new task. Any other non-200 status or exception
 * becomes a fail callback on the main thread.
 */
package com.zennotec.portal.lib.download;

import android.os.Handler;
import android.os.Looper;

import com.orhanobut.logger.Logger;
import com.zennotec.portal.net.NetSdk;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyStore;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.Util;
import okhttp3.internal.tls.OkHostnameVerifier;

public class HttpDownload implements IDownload {

    private ExecutorService executorService;
    /**
     * Bound to the main looper, so every fail callback posted here runs on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private float lastProgress;
    /**
     * Built once per instance by getHttpsKeyStore and reused for later HTTPS downloads.
     */
    private KeyStore httpsKeyStore;
    /**
     * Static, so it is shared by all instances and replaced whenever any instance builds its key
     * store.
     */
    private static Certificate trustedCA;

    public HttpDownload() {
        executorService = Executors.newFixedThreadPool(5);
    }

    @Override
    public void startDownload(final DownloadConfig config, ICallback callback) {
        FileUtil.checkConfig(config);
        File target = config.getFile();
        // A File in the config takes precedence over the separate directory and file name.
        String parentPath = target != null ? target.getParent() : config.getSaveParentPath();
        String name = target != null ? target.getName() : config.getFileName();
        httpDown(parentPath, name, config.getUrl(),
                config.getHeaders(), callback);

    }

    @Override
    public void stopDownload() {
        // shutdownNow interrupts running tasks and rejects new ones, so a later startDownload on
        // this instance fails in execute and is reported through the catch at the end of httpDown.
        executorService.shutdownNow();
    }

    private void httpDown(final String saveParentPath, final String fileName, final String path,
                          final Map<String, String> headers, final ICallback callback) {
        lastProgress = 0;
        Runnable mRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    URL url = new URL(path);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    if (conn instanceof HttpsURLConnection) {
                        final boolean includeSystem = NetSdk.getInstance().isIncludeSystem();
                        // If the key store could not be built this is null, and
                        // TrustManagerFactory.init with a null store falls back to the platform's
                        // default trust store.
                        KeyStore keyStore = getHttpsKeyStore(includeSystem);
                        TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(
                                TrustManagerFactory.getDefaultAlgorithm());
                        trustManagerFactory.init(keyStore);
                        final TrustManager keyManagers[] = trustManagerFactory.getTrustManagers();
                        // SSLContext.init below is given exactly one X509 trust manager; any other
                        // result aborts this download through the catch with an
                        // IllegalStateException message.
                        if (keyManagers.length != 1 || !(keyManagers[0] instanceof X509TrustManager)) {
                            throw new IllegalStateException(
                                    "Unexpected default trust managers:" + Arrays.toString(keyManagers));
                        }

                        SSLContext sslContext = SSLContext.getInstance("TLS");
                        sslContext.init(null, keyManagers, new SecureRandom());
                        SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                        ((HttpsURLConnection) conn).setSSLSocketFactory(sslSocketFactory);
                        ((HttpsURLConnection) conn).setHostnameVerifier(new HostnameVerifier() {
                            @Override
                            public boolean verify(final String hostname, final SSLSession session) {
                                // With includeSystem, the first peer certificate is checked
                                // against the bundled CA's public key before OkHostnameVerifier
                                // matches the hostname against the session.
                                if (includeSystem) {
                                    try {
                                        javax.security.cert.X509Certificate[] peerCertificates =
                                                session.getPeerCertificateChain();
                                        javax.security.cert.X509Certificate x509 = peerCertificates[0];
                                        PublicKey pRelease = trustedCA.getPublicKey();
                                        x509.verify(pRelease);
                                        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                                    } catch (Exception e) {
                                        return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                                    }
                                }
                                return OkHostnameVerifier.INSTANCE.verify(hostname, session);
                            }
                        });
                    }
                    // Only the connect phase gets a 4000 ms limit here.
                    conn.setConnectTimeout(4000);
                    conn.setRequestMethod("GET");
                    conn.setRequestProperty("Charset", "utf-8");
                    // setRequestProperty replaces an earlier value with the same name, so each
                    // config header overrides a property of that name set above.
                    if (headers != null && !headers.isEmpty()) {
                        Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, String> entry = it.next();
                            conn.setRequestProperty(entry.getKey(), entry.getValue());
                        }
                    }
                    conn.connect();
                    final int code = conn.getResponseCode();
                    if (code == 200) {
                        InputStream is = conn.getInputStream();

                        // getContentLength returns -1 when the length is unknown, and FileUtil
                        // uses that value unchanged as the progress divisor; the copy runs on this
                        // same pool thread.
                        int length = conn.getContentLength();
                        FileUtil.saveFile(new File(saveParentPath, fileName), is, length, callback);
                    } else if (code == 301 || code == 302) {
                        String location = conn.getHeaderField("Location");
                        // The redirect becomes a fresh task on the same pool, with the same save
                        // target, headers and callback. A missing Location header makes new URL
                        // throw, which is reported as fail.
                        httpDown(saveParentPath, fileName, location, headers, callback);
                    } else if (callback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.fail("HTTP " + code);
                            }
                        });
                    }
                } catch (final Exception e) {
                    e.printStackTrace();
                    //主线程回调,大多数情况下是更新UI
                    if (callback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.fail(e.getMessage());
                            }
                        });

                    }
                }
            }
        };
        try {
            executorService.execute(mRunnable);
        } catch (final Exception e) {
            e.printStackTrace();
            if (callback != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.fail(e.getMessage());
                    }
                });
            }
        }
    }

    /**
     * 获取https证书
     *
     * @param includeSystem 是否包含系统证书
     * @return KeyStore
     */
    private KeyStore getHttpsKeyStore(boolean includeSystem) {
        // The store is built on the first HTTPS download and cached, so that first call's
        // includeSystem value decides its contents for the rest of this instance's life.
        if (httpsKeyStore == null) {
            try {
                // Load CAs from an InputStream
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                InputStream caInput = NetSdk.getInstance().getContext().getResources()
                        .openRawResource(R.raw.cocall_ca);
                try {
                    trustedCA = cf.generateCertificate(caInput);
                } finally {
                    Util.closeQuietly(caInput);
                }

                // Create a KeyStore containing our trusted CAs
                KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                keyStore.load(null, null);
                keyStore.setCertificateEntry("ca", trustedCA);
                // Platform issuers are added under the aliases cert_0, cert_1 and so on, next to
                // the bundled CA under the alias ca.
                if (includeSystem) {
                    X509Certificate[] x509 = Util.platformTrustManager().getAcceptedIssuers();
                    for (int i = 0; i < x509.length; i++) {
                        keyStore.setCertificateEntry("cert_" + i, x509[i]);
                    }
                }
                httpsKeyStore = keyStore;
            } catch (Exception e) {
                // On any failure the field stays null, so the next HTTPS download tries to build
                // the store again.
                Logger.t("OKHTTP").e("读取HTTPS证书出错");
            }
        }
        return httpsKeyStore;
    }
}
