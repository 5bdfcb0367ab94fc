/*
 * Keeps preloaded WebWebViews for reuse. preload adds one view per call during the current
 * looper's idle time. The view is built on a wrapper of the application context, and its default
 * user agent is recorded in AppConfigHelper. popWebView hands out a cached view, or builds a new
 * one on the activity when none is cached, and binds the view to that activity either way.
 */
package cn.talrira.emp.micro.helper;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;

import cn.talrira.emp.micro.view.WebWebView;
import cn.talrira.emp.mvvm.config.AppConfigHelper;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public class WebWebViewPreLoader {
    private static volatile WebWebViewPreLoader instance;


    private static final int CACHED_WEB_VIEW__NUM = 1;
    private ConcurrentLinkedQueue<WebWebView> cachedWebViewQueue = new ConcurrentLinkedQueue<>();

    private WebWebViewPreLoader() {
    }

    public static WebWebViewPreLoader getInstance() {
        if (null == instance) {
            synchronized (WebWebViewPreLoader.class) {
                if (null == instance) {
                    instance = new WebWebViewPreLoader();
                }
            }
        }
        return instance;
    }

    public void preload(Activity context) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(context);
        // The activity is read back at once, so the idle handler below keeps it reachable until it
        // has run.
        Activity activity = activityWeakReference.get();

        Looper.myQueue().addIdleHandler(() -> {
            // The view is built on the application context, not the activity, so a cached view
            // doesn't depend on the activity that preloaded it.
            WeakReference<Context> contextWeakReference = new WeakReference<>(new MutableContextWrapper(activity.getApplicationContext()));
            Context weakContext = contextWeakReference.get();
            WebWebView webView = createWebView(weakContext);
            // The user agent is taken from each preloaded view's default settings.
            AppConfigHelper.getInstance().setUserAgent(webView.getSettings().getUserAgentString());
            cachedWebViewQueue.add(webView);
            // Returning false removes the handler after its single run.
            return false;
        });
    }

    public WebWebView popWebView(Activity context) {
        WeakReference<Activity> activityWeakReference = new WeakReference<>(context);
        Activity weakActivity = activityWeakReference.get();

        WebWebView webView;
        if (cachedWebViewQueue.isEmpty()) {
            // The uncached path wraps the activity itself, not the application context.
            WeakReference<Context> contextWeakReference = new WeakReference<>(new MutableContextWrapper(weakActivity));
            webView = createWebView(contextWeakReference.get());
        } else {
            webView = cachedWebViewQueue.poll();
        }
        // Binds the view to the activity that pops it, whatever context it was created on.
        webView.setActivity(weakActivity);
        return webView;
    }

    private WebWebView createWebView(Context activity) {
        return new WebWebView(activity);
    }

    public void clearCache() {
        // Only the queue is emptied; views already handed out are not affected.
        cachedWebViewQueue.clear();
    }
}
