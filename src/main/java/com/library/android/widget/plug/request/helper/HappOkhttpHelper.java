/*
 * Sends GET, POST and PATCH requests on a client the caller supplies and reports through a
 * ResponseCallback. Each public method checks the url, builds the request and passes it to
 * enqueue. enqueue applies the option's headers and tag, calls onStart, records the call under its
 * tag and hands it to OkHttp. OkHttp's callbacks remove the call from the tag map and report the
 * outcome, ending with onFinish. The base client and the tag map are the shared state, and the map
 * is guarded by its own lock.
 */
package com.library.android.widget.plug.request.helper;

import android.os.Handler;
import android.os.Looper;

import com.library.android.widget.plug.request.XWebUtils;

import java.io.File;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * OkHttp 异步请求封装。文本结果在主线程回调；isBais 的回调在请求线程拿到响应流(由它读取并保存)。
 * 带标签的请求可以用 cancel(tag, ...) 取消。请求带上 XWebUtils.OKHTTP3_WEB_COOKIES 中该域名的 Cookie。
 */
public class HappOkhttpHelper {

    private static volatile HappOkhttpHelper instance;

    private final OkHttpClient baseClient;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 标签对应的进行中的请求
     */
    private final Map<String, List<Call>> taggedCalls = new HashMap<>();

    private HappOkhttpHelper() {
        // Timeouts are 20 s to connect and 60 s for each read and write. Clients made by
        // cloneClient inherit these and the cookie jar.
        baseClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cookieJar(new CookieJar() {
                    // Cookies set by responses are dropped, so the shared map is the only cookie
                    // source for these clients.
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // Lookup uses the exact host without the port, matching the keys
                        // XWebUtils.getDomain produces. A host with no entry sends no cookies.
                        List<Cookie> cookies = XWebUtils.OKHTTP3_WEB_COOKIES.get(url.host());
                        return cookies == null ? Collections.<Cookie>emptyList() : cookies;
                    }
                })
                .build();
    }

    public static HappOkhttpHelper getInstance() {
        if (instance == null) {
            synchronized (HappOkhttpHelper.class) {
                if (instance == null) {
                    instance = new HappOkhttpHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 与基础客户端共用连接池和线程池的新客户端
     */
    public OkHttpClient cloneClient() {
        return baseClient.newBuilder().build();
    }

    public void doAsyncGet(OkHttpClient client, String url, HappRequestParams params, HappOkhttpOption option, ResponseCallback callback) {
        // Parsing first lets the query parameters be appended with proper encoding. A string that
        // HttpUrl cannot parse is rejected below.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // On a bad url the callbacks run synchronously on the caller's thread, not through the
            // main handler, and nothing is added to the tag map.
            callback.onStart();
            callback.onFailure(new HappOkhttpException("invalid url: " + url));
            callback.onFinish();
            return;
        }
        HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
        // Here the params only feed the query string; file params are ignored for GET.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(client, new Request.Builder().url(urlBuilder.build()).get(), option, callback);
    }

    /**
     * @param requestFinish 保留参数，目前没有调用方使用
     */
    public void doAsyncPost(OkHttpClient client, String url, HappRequestParams params, HappOkhttpOption option, ResponseCallback callback, boolean requestFinish) {
        doAsyncWithBody(client, "POST", url, params, option, callback);
    }

    /**
     * @param requestFinish 保留参数，目前没有调用方使用
     */
    public void doAsyncPatch(OkHttpClient client, String url, HappRequestParams params, HappOkhttpOption option, ResponseCallback callback, boolean requestFinish) {
        doAsyncWithBody(client, "PATCH", url, params, option, callback);
    }

    private void doAsyncWithBody(OkHttpClient client, String method, String url, HappRequestParams params, HappOkhttpOption option, ResponseCallback callback) {
        // Checked up front because Request.Builder.url throws on a url it cannot parse, rather
        // than reporting it through the callback.
        if (HttpUrl.parse(url) == null) {
            callback.onStart();
            callback.onFailure(new HappOkhttpException("invalid url: " + url));
            callback.onFinish();
            return;
        }
        RequestBody body = progressBody(buildBody(params), callback);
        enqueue(client, new Request.Builder().url(url).method(method, body), option, callback);
    }

    private RequestBody buildBody(HappRequestParams params) {
        // Any file switches the whole body to multipart form data, with the text params sent as
        // ordinary parts before the files.
        if (params != null && !params.getFileParams().isEmpty()) {
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, File> entry : params.getFileParams().entrySet()) {
                File file = entry.getValue();
                // The type is guessed from the file name; an extension it does not know falls back
                // to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                builder.addFormDataPart(entry.getKey(), file.getName(),
                        RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
            }
            return builder.build();
        }
        // Without files the params are sent url-encoded. With no params at all the form is empty
        // but is still a body, which OkHttp requires for POST and PATCH.
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.getUrlParams().entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private void enqueue(OkHttpClient client, Request.Builder requestBuilder, HappOkhttpOption option, final ResponseCallback callback) {
        // A null option means no headers, no tag, and no way to cancel the call by tag.
        final String tag = option == null ? null : option.getTag();
        if (option != null) {
            // header replaces any earlier value with the same name; entries with a null key or
            // value are skipped.
            for (Map.Entry<String, String> entry : option.getHeaders().entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    requestBuilder.header(entry.getKey(), entry.getValue());
                }
            }
        }
        if (tag != null) {
            requestBuilder.tag(tag);
        }
        // onStart runs on the caller's thread before the call is queued, so it comes before any
        // progress or result callback.
        callback.onStart();
        final Call call = client.newCall(requestBuilder.build());
        // Registered before enqueue so that cancel can reach the call even before OkHttp starts
        // it.
        addCall(tag, call);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                // Removed first, so a finished call can no longer be cancelled by tag, whatever
                // the outcome.
                removeCall(tag, call);
                deliver(callback, new Runnable() {
                    @Override
                    public void run() {
                        // A call stopped through cancel fails with an IOException; checking
                        // isCanceled turns that into onCancel instead of onFailure.
                        if (call.isCanceled()) {
                            callback.onCancel();
                        } else {
                            callback.onFailure(new HappOkhttpException(e));
                        }
                        callback.onFinish();
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) {
                removeCall(tag, call);
                final int code = response.code();
                // Only successful responses are streamed. An isBais callback with a non-2xx status
                // falls through to the text path, and deliver then runs that path on the request
                // thread too.
                if (callback.isBais() && response.isSuccessful()) {
                    final long total = response.body().contentLength();
                    // Counts the bytes the callback reads and reports after each read. The total
                    // is -1 when OkHttp does not know the length, and a read that returns -1
                    // reports done as true.
                    InputStream stream = new FilterInputStream(response.body().byteStream()) {
                        long read = 0;

                        @Override
                        public int read(byte[] b, int off, int len) throws IOException {
                            int n = super.read(b, off, len);
                            if (n > 0) {
                                read += n;
                            }
                            callback.onResponseProgress(read, total, n == -1);
                            return n;
                        }
                    };
                    // The stream has to be consumed inside onSuccess, because the finally closes
                    // the response as soon as onSuccess returns.
                    try {
                        callback.onSuccess(code, response.headers(), stream);
                    } finally {
                        response.close();
                    }
                    callback.onFinish();
                    return;
                }
                String text;
                IOException readError = null;
                try {
                    // The whole body is read into a string on the request thread, and the response
                    // is closed before the result moves to another thread.
                    text = response.body().string();
                } catch (IOException e) {
                    text = null;
                    readError = e;
                } finally {
                    response.close();
                }
                final String body = text;
                final IOException error = readError;
                deliver(callback, new Runnable() {
                    @Override
                    public void run() {
                        // A 2xx whose body failed to read is reported as a failure with no status.
                        // A 2xx with a body counts as success, and any other status as an HTTP
                        // failure. Example: a 404 gives onFailure(404, headers, body, error),
                        // whose message is "HTTP 404" followed by the status text.
                        if (response.isSuccessful() && error != null) {
                            callback.onFailure(new HappOkhttpException(error));
                        } else if (response.isSuccessful()) {
                            callback.onSuccess(code, response.headers(), body);
                        } else {
                            callback.onFailure(code, response.headers(), body,
                                    new HappOkhttpException("HTTP " + code + " " + response.message()));
                        }
                        callback.onFinish();
                    }
                });
            }
        });
    }

    /**
     * 文本回调切到主线程，流回调留在请求线程
     */
    private void deliver(ResponseCallback callback, Runnable runnable) {
        if (callback.isBais()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private RequestBody progressBody(final RequestBody body, final ResponseCallback callback) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The total is read once before writing. When it is -1, written never equals it
                // and done stays false.
                final long total = contentLength();
                // Writes pass through a buffer, so progress is reported for each chunk that
                // reaches the forwarding sink, not for each write the body makes.
                BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                    long written = 0;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        callback.onRequestProgress(written, total, written == total);
                    }
                });
                body.writeTo(counting);
                // Flushing pushes the last buffered bytes to the real sink. Without it, the end of
                // the body and the final progress report would never arrive.
                counting.flush();
            }
        };
    }

    private void addCall(String tag, Call call) {
        if (tag == null) {
            return;
        }
        // Both adding and removing lock the map itself, because OkHttp's callbacks run on its
        // worker threads.
        synchronized (taggedCalls) {
            List<Call> calls = taggedCalls.get(tag);
            if (calls == null) {
                calls = new ArrayList<>();
                taggedCalls.put(tag, calls);
            }
            calls.add(call);
        }
    }

    private void removeCall(String tag, Call call) {
        if (tag == null) {
            return;
        }
        synchronized (taggedCalls) {
            List<Call> calls = taggedCalls.get(tag);
            if (calls != null) {
                calls.remove(call);
                if (calls.isEmpty()) {
                    taggedCalls.remove(tag);
                }
            }
        }
    }

    /**
     * 取消带该标签的全部请求，回调收到 onCancel
     *
     * @param mayInterruptIfRunning 已在传输中的请求也取消(OkHttp 的取消总是如此)
     */
    public void cancel(String tag, boolean mayInterruptIfRunning) {
        List<Call> calls;
        synchronized (taggedCalls) {
            // The list is taken out under the lock and cancelled outside it. Calls started later
            // with the same tag are not affected.
            calls = taggedCalls.remove(tag);
        }
        if (calls != null) {
            // A call that has not yet produced a response ends in OkHttp's onFailure, which
            // enqueue turns into onCancel and then onFinish.
            for (Call call : calls) {
                call.cancel();
            }
        }
    }
}
