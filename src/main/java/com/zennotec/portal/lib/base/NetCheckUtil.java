/*
 * Runs three kinds of network probe (host reachability via InetAddress.isReachable, a TCP connect
 * to a host and port, and an HTTP GET) and turns each outcome into one Chinese text message. Ping
 * and socket probes run on a shared cached thread pool. The HTTP probe uses one lazily built
 * OkHttpClient, shared by all calls, and OkHttp's asynchronous dispatch. Every outcome, including
 * empty input, passes through result(), which logs it under the HeartBeat tag and then calls the
 * optional listener. A listener can therefore run on the caller's thread, a pool thread or an
 * OkHttp callback thread.
 */
package com.zennotec.portal.lib.base;

import android.text.TextUtils;

import com.orhanobut.logger.Logger;
import com.zennotec.aphone.base.Base;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetCheckUtil {

    //线程池
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    //HTTP客户端(共用)
    private static OkHttpClient httpClient;

    public static final String TAG = "HeartBeat";

    //域名ping检测
    public static void pingCheck(final String ip) {
        pingCheck(ip, null);
    }

    public static void pingCheck(final String ip, final NetCheckListener listener) {
        // Empty input is reported at once on the calling thread, and no task is started.
        if (TextUtils.isEmpty(ip)) {
            result("检查网络(ping ip为空)", listener);
            return;
        }
        // The cached pool starts a new thread when none is idle, so concurrent probes do not wait
        // for one another.
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits up to 3000 ms; a name that cannot be resolved throws and is reported
                    // as an exception message rather than as a failed connection.
                    boolean reachable = InetAddress.getByName(ip).isReachable(3000);
                    result("检查网络(ping=" + ip + ")：连接" + (reachable ? "成功" : "失败"), listener);
                } catch (Exception e) {
                    result("检查网络(ping=" + ip + ")：异常=" + e.getMessage(), listener);
                }
            }
        });
    }

    //Socket检测
    public static void socketCheck(final String ip, final int port) {
        socketCheck(ip, port, null);
    }

    public static void socketCheck(final String ip, final int port, final NetCheckListener listener) {
        if (TextUtils.isEmpty(ip)) {
            result("检查网络(socket ip为空)", listener);
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                Socket socket = null;
                try {
                    //连接
                    socket = new Socket();
                    SocketAddress addr = new InetSocketAddress(InetAddress.getByName(ip), port);
                    // Gives the TCP handshake 1000 ms before a timeout exception is reported.
                    socket.connect(addr, 1000);
                    // After connecting, one urgent byte (255) is sent; success is reported only if
                    // both the connect and this write return without throwing.
                    socket.sendUrgentData(255);
                    result("检查网络(socket=" + ip + ":" + port + ")：成功", listener);
                } catch (Exception e) {
                    result("检查网络(socket=" + ip + ":" + port + ")：异常=" + e.getMessage(), listener);
                } finally {
                    // Runs on success and failure alike, so each probe releases its socket.
                    try {
                        if (socket != null) {
                            socket.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    //HTTP检测
    public static void httpCheck(final String path) {
        httpCheck(path, null);
    }

    public static void httpCheck(final String path, final NetCheckListener listener) {
        if (TextUtils.isEmpty(path)) {
            result("检查网络(http参数为空)", listener);
            return;
        }
        // A malformed path makes Request.Builder.url throw IllegalArgumentException, which the
        // outer catch reports synchronously on the calling thread.
        try {
            OkHttpClient okHttpClient;
            // The shared client field is read and written only under this class lock; the first
            // caller builds it and later callers reuse it, so the cache, timeout and pool settings
            // below take effect only once.
            synchronized (NetCheckUtil.class) {
                if (httpClient == null) {
                    //构建
                    OkHttpClient.Builder builder = new OkHttpClient.Builder();

                    //缓存
                    File sdcache = new File(Base.application.getApplicationContext().getCacheDir().getAbsolutePath() +
                            File.separator + "data" + File.separator + "NetCache");
                    int cacheSize = 50 * 1024 * 1024; // 50 MiB

                    //缓存与超时
                    builder.cache(new Cache(sdcache, cacheSize));
                    builder.connectTimeout(1, TimeUnit.SECONDS);
                    builder.retryOnConnectionFailure(true);

                    //连接池
                    builder.connectionPool(new ConnectionPool(5, 1, TimeUnit.SECONDS));
                    // The client keeps at most 5 idle connections, each dropped after 1 second
                    // idle, and caches responses in up to 50 MiB under the app cache directory.
                    httpClient = builder.build();
                }
                okHttpClient = httpClient;
            }

            //请求
            Request request = new Request.Builder()
                    .url(path)
                    .get()
                    .build();
            Call call = okHttpClient.newCall(request);
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    //失败
                    result("检查网络(http=" + path + ")：失败=" + e.getMessage(), listener);
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    //回调
                    int code = response.code();
                    ResponseBody body = response.body();
                    // Only a 2xx status with a body is reported as 结果; any other status is
                    // reported with its code and the body text.
                    if (response.isSuccessful() && response.body() != null) {
                        String result = body.string();
                        result("检查网络(http=" + path + ")：结果=" + result, listener);
                    } else {
                        String hint = body.string();
                        result("检查网络(http=" + path + ")：错误=" + code + ", " + hint, listener);
                    }
                }
            });
        } catch (Exception e) {
            result("检查网络(http=" + path + ")：异常=" + e.getMessage(), listener);
        }
    }

    /**
     * Logs first and then notifies, so the log entry exists even when no listener was passed.
     */
    private static void result(String message, final NetCheckListener listener) {
        Logger.t(TAG).d(message);
        if (listener != null) {
            listener.onEnd(message);
        }
    }
}
