/*
 * Keeps a PageWebView that has already loaded the bundled microapp index page, so opening a page
 * can skip that load. preload queues its creation for the current looper's idle time. popWebView
 * takes the cached view and rebinds it to the page's activity, or builds a fresh view and
 * evaluates the page script directly when the cache is empty. Every created view registers its JS
 * APIs whenever one of its pages finishes loading.
 */
package cn.talrira.emp.micro.helper;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;

import cn.talrira.emp.micro.view.PageWebView;

import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.concurrent.ConcurrentLinkedQueue;

public class PageWebViewPreLoader {
    private static volatile PageWebViewPreLoader instance;

    /**
     * The cache size preload fills up to; peekWebView adds a view only when the queue is empty.
     */
    private static final int CACHED_WEB_VIEW_MAX_NUM = 1;
    private ConcurrentLinkedQueue<PageWebView> cachedWebViewQueue = new ConcurrentLinkedQueue<>();

    private PageWebViewPreLoader() {
    }

    public static PageWebViewPreLoader getInstance() {
        if (null == instance) {
            synchronized (PageWebViewPreLoader.class) {
                if (null == instance) {
                    instance = new PageWebViewPreLoader();
                }
            }
        }
        return instance;
    }


    public void preload(Activity context) {
        // Must run on a looper thread. The handler runs once the queue goes idle, and returning
        // false removes it after that one run. The activity is wrapped in a MutableContextWrapper,
        // so the view's base context can be swapped later.
        Looper.myQueue().addIdleHandler(() -> {
            if (cachedWebViewQueue.size() < CACHED_WEB_VIEW_MAX_NUM) {
                PageWebView webView = createPageWebView(new MutableContextWrapper(context));
                cachedWebViewQueue.add(webView);
            }
            return false;
        });
    }

    /**
     * Returns the cached view without removing it and creates one when the cache is empty, so a
     * later popWebView hands out this same view.
     */
    public PageWebView peekWebView(Context context) {
        if (cachedWebViewQueue.isEmpty()) {
            PageWebView webView = createPageWebView(new MutableContextWrapper(context));
            cachedWebViewQueue.add(webView);
        }
        return cachedWebViewQueue.peek();
    }

    public PageWebView popWebView(Activity activity, String appCode, String pageName) {
        if (cachedWebViewQueue.isEmpty()) {
            // The uncached view is built on the activity itself, not a wrapper.
            PageWebView pageWebView = createPageWebView(activity);
            pageWebView.setActivity(activity);
            pageWebView.evalHtmlScriptLocal(appCode,pageName,null);
            return pageWebView;
        }

        // The queued view registered its modules for the activity it was preloaded on; the page's
        // own activity (its params) is registered again.
        PageWebView pageWebView = cachedWebViewQueue.poll();
        pageWebView.setActivity(activity);
        pageWebView.registerJSApiLocal();
        return pageWebView;
    }

    private PageWebView createPageWebView(Context activity) {
        PageWebView webView = new PageWebView(activity);
        Log.d("preload","createPageWebView:"+webView.hashCode());

        // This client logs page events and calls registerJSApiLocal after each finished load,
        // including the index page load below.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                super.onPageStarted(view, s, bitmap);
                Log.d("preload","onPageStarted:"+webView.hashCode());
            }
            @Override
            public void onPageFinished(WebView view, String s) {
                super.onPageFinished(view, s);
                Log.d("preload","onPageFinished:"+webView.hashCode());
                webView.registerJSApiLocal();
            }
        });

        // Every view starts from the same bundled index page, whatever page it will later show.
        webView.loadUrl("file:///android_asset/microapplib/index.html");
        return webView;
    }

    public void clearCache() {
        // Only the queue is emptied; views already handed out are not affected.
        cachedWebViewQueue.clear();
    }
}
