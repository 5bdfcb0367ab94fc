/*
 * Downloads through a caller-supplied OkHttpClient. startDownload checks the config, builds a GET
 * with the configured headers and enqueues it. It then hands the successful response stream to a
 * fixed pool of five threads, which write it to disk through FileUtil.saveFile. Failures,
 * non-success statuses and a missing save target are reported as fail callbacks posted to the main
 * thread. Only the most recently started call is kept, and stopDownload cancels that call.
 */
package com.zennotec.portal.lib.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpDownload implements IDownload {
    private OkHttpClient okhttpClient;
    /**
     * Overwritten by each startDownload, so stopDownload cannot reach a call that was started
     * earlier.
     */
    private Call okhttpCall;
    private ExecutorService executorService;
    private Handler handler = new Handler(Looper.getMainLooper());

    public OkHttpDownload(OkHttpClient okHttpClient) {
        this.okhttpClient = okHttpClient;
        executorService = Executors.newFixedThreadPool(5);
    }

    @Override
    public void startDownload(final DownloadConfig config, final ICallback callback) {
        FileUtil.checkConfig(config);

        Request.Builder requestBuilder = new Request.Builder().url(config.getUrl()).get();
        Map<String, String> headers = config.getHeaders();
        if (headers != null && !headers.isEmpty()) {
            Iterator<Map.Entry<String, String>> it = headers.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = it.next();
                requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Request request = requestBuilder.build();
        okhttpCall = okhttpClient.newCall(request);
        okhttpCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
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

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                if (!response.isSuccessful()) {
                    //主线程回调,大多数情况下是更新UI
                    final int code = response.code();
                    // Closed here because its body is never read on this path.
                    response.close();
                    if (callback != null) {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // A 404 gets its own message; any other status shows the
                                // response's reason phrase.
                                if (code == 404) {
                                    callback.fail("服务端文件不存在");
                                } else {
                                    callback.fail("【下载失败】:" + response.message());
                                }
                            }
                        });
                    }
                    return;
                }

                // contentLength is -1 when the server sends no length, and FileUtil receives it
                // unchanged.
                long total = response.body().contentLength();
                InputStream is = response.body().byteStream();
                File saveFile = config.getFile();
                // A configured File wins over the directory and file name, the same precedence
                // HttpDownload uses.
                if (saveFile != null) {
                    saveFile(saveFile, is, total, callback);
                } else {
                    if (!TextUtils.isEmpty(config.getSaveParentPath())
                            && !TextUtils.isEmpty(config.getFileName())) {
                        File file = new File(config.getSaveParentPath(), config.getFileName());
                        saveFile(file, is, total, callback);
                    } else {
                        //主线程回调,大多数情况下是更新UI
                        if (callback != null) {
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    callback.fail("缺少必要参数");
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    private void saveFile(final File file, final InputStream inputStream, final long totalLength,
                          final ICallback callback) {
        // Writing moves to this pool so OkHttp's callback thread returns right away; the response
        // stream stays open until FileUtil closes it after the copy.
        executorService.execute(new Runnable() {
            @Override
            public void run() {
                FileUtil.saveFile(file, inputStream, totalLength, callback);
            }
        });
    }


    @Override
    public void stopDownload() {
        // Does nothing before the first start or when the last call is already cancelled.
        if (okhttpCall != null && !okhttpCall.isCanceled()) {
            okhttpCall.cancel();
        }
    }
}
