/*
 * Prepares a page view whose JS API registration runs ahead of time. Once registration has
 * finished, it evaluates a page script and serves requests under a fixed asset prefix from the
 * micro app's own directory. registerJSApiLocal sets registerFinished and signals threadLock;
 * executeAfterJSApiRegister waits on a background thread until then and hops back to the main
 * thread to run the work.
 */
package cn.talrira.emp.micro.view;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.MimeTypeMap;

import cn.talrira.emp.micro.config.MicroAppConfig;
import cn.talrira.emp.micro.helper.JSApiHelper;
import cn.talrira.emp.micro.helper.ThreadLock;

import com.blankj.utilcode.util.FileUtils;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class PageWebView extends BaseWebView {

    public interface AfterRegisterCallback {
        void onAfterRegister();
    }

    public interface EvalHtmlScriptCallback {
        void onAfterEval();
    }

    /**
     * Shared by all instances; each pending wait occupies one pool thread until registration
     * signals.
     */
    private static ExecutorService executor = Executors.newCachedThreadPool();

    private AtomicBoolean registerFinished = new AtomicBoolean(false);

    private ThreadLock threadLock = new ThreadLock();

    /**
     * Records the app code of the last request served from the app directory.
     */
    private String code;

    public PageWebView(Context context) {
        super(context);
    }

    public PageWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PageWebView(Context context, AttributeSet attrs, int defStyleArr) {
        super(context, attrs, defStyleArr);
    }

    public void registerJSApiLocal() {
        JSApiHelper.getInstance().register(this, () -> {
            registerFinished.set(true);
            threadLock.signal();
        });
    }

    /**
     * Installs the intercepting client for the given app code and runs the script only after
     * registration; onAfterEval fires 100 ms after the script's result arrives.
     */
    public void evalHtmlScriptLocal(String code, String script, final EvalHtmlScriptCallback callback) {
        executeAfterJSApiRegister(() -> {
            setLocalWebViewClient(code);
            evalJavascript(script, value -> {
                if (callback != null) {
                    new Handler().postDelayed(() -> callback.onAfterEval(), 100);
                }
            });
        });
    }

    /**
     * Skips the wait when registration has already finished, otherwise blocks a pool thread on
     * threadLock; the callback itself always runs on the main looper.
     */
    private void executeAfterJSApiRegister(final AfterRegisterCallback callback) {
        executor.execute(() -> {
            if (!registerFinished.get()) {
                threadLock.await();
            }
            new Handler(Looper.getMainLooper()).post(callback::onAfterRegister);
        });
    }

    private void setLocalWebViewClient(String code) {
        setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Log.d("preload", "url:" + url + "---");
                if (url.startsWith("file:///android_asset/microapplib/")) {
                    String newUrl = url.replace("file:///android_asset/microapplib/", "");
                    newUrl = Uri.parse(newUrl).getPath();
                    String ext = FileUtils.getFileExtension(newUrl);
                    WebResourceResponse resp;
                    try {
                        Log.d("preload","path:"+newUrl);
                        InputStream fis = getResInputStream(getContext(), code, newUrl);
                        PageWebView.this.code = code;
                        String mimeTypeFormat = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                        Log.d("preload","mineType:"+mimeTypeFormat);
                        resp = new WebResourceResponse(mimeTypeFormat, "utf-8", fis);
                    } catch (IOException ex) {
                        Log.e("PageWebView", "preload shouldInterceptReqeuest error:" + ex.getMessage(), ex);
                        return null;
                    }
                    return resp;
                } else {
                    return super.shouldInterceptRequest(PageWebView.this, request);
                }
            }
        });
    }

    /**
     * Resolves the path against the app directory and rejects any canonical path outside it, so
     * ../other/x throws IOException. The trailing separator keeps a sibling path such as
     * /apps/demo2/x from passing a /apps/demo prefix check.
     */
    private InputStream getResInputStream(Context ctx, String code, String url) throws IOException {
        File appDir = MicroAppConfig.getAppDir(ctx, code);
        File file = new File(appDir, url);
        String basePath = appDir.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        if (!file.getCanonicalPath().startsWith(basePath)) {
            throw new IOException("Path outside app directory: " + url);
        }
        return new FileInputStream(file);
    }
}
