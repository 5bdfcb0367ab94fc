/*
 * Hooks the app's splash, home and login events to set up and tear down the web layer. After the
 * agreement check it registers a lifecycle callback that links each newly created PageActivity to
 * the current activity, and it initializes swipe-back support, the resource updater and the X5 web
 * engine, then stores the engine's default user agent. The isFirstActivity flag is flipped by
 * onEnterHome and reset by onExitHome, which also clears both web view preloader caches. Logout
 * removes all web cookies.
 */
package cn.talrira.emp.micro.behavior;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.talrira.emp.micro.activity.PageActivity;
import cn.talrira.emp.micro.helper.PageWebViewPreLoader;
import cn.talrira.emp.micro.helper.ResourceUpdater;
import cn.talrira.emp.micro.helper.WebWebViewPreLoader;
import cn.talrira.emp.mvvm.config.AppConfigHelper;
import cn.talrira.emp.service.entity.UserInfo;
import cn.talrira.emp.service.helper.ActivityManager;

import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.home.IHomeBehaviorListener;
import com.zennotec.aphone.base.splash.ISplashBehaviorListener;
import com.zennotec.aphone.base.user.ILoginBehaviorListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;

@BehaviorListenerAnno
public class MicroBehaviorListener implements ISplashBehaviorListener, IHomeBehaviorListener, ILoginBehaviorListener {

    private static final String TAG = "MicroBehaviorListener";
    /**
     * True until the first onEnterHome runs and set back to true by onExitHome, so repeated
     * entries to home without an exit between them preload only once.
     */
    private boolean isFirstActivity = true;

    @Override
    public void afterAgreementCheck() {

        Log.i(TAG, "afterAgreementCheck");
        Application application = BuildConfigUtil.getApplication();
        // The callback only sees activities created after this call, so any PageActivity opened
        // earlier gets no parent link.
        registerActivityLifecycle(application);
        BGASwipeBackHelper.init(application, null);

        initResourceUploader(application);
        initX5WebSdk(application);

        // Stores the web engine's default user agent string in the shared app config so other code
        // can read it from there.
        AppConfigHelper.getInstance().setUserAgent(WebSettings.getDefaultUserAgent(application));
    }

    @Override
    public void onEnterHome(Activity activity) {
        // Example: enter home preloads and sets the flag false; a second enter is ignored; exit
        // resets it, so the next enter preloads again.
        if (isFirstActivity) {
            WeakReference<Activity> activityRef = new WeakReference<>(activity);
            Activity a = activityRef.get();
            preloadWebView(a);
            isFirstActivity = false;
        }
    }

    @Override
    public void onExitHome(Activity activity) {
        //进入首页时置为false, 退出首页时重置为true
        clearPreloadWebView();
        isFirstActivity = true;
    }

    private void registerActivityLifecycle(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                // Only PageActivity instances are handled; the parent is whatever ActivityManager
                // reports as current at the moment the page is created.
                if (activity instanceof PageActivity) {
                    WeakReference<Activity> activityRef = new WeakReference<>(activity);
                    setParentActivity(activityRef.get());

                    preloadWebView(activityRef.get());
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private void initX5WebSdk(Application application) {
        HashMap<String, Object> map = new HashMap<>();
        // These loader settings are applied through initTbsSettings before initX5Environment is
        // called at the end of this method.
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        // 非wifi时也下载内核
        QbSdk.setDownloadWithoutWifi(true);
        // The callback only logs the isX5 flag from view initialization; core-init completion is
        // ignored.
        final QbSdk.PreInitCallback preInitCallback = new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {

            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                Log.d("preload", " onViewInitFinished is " + isX5);
            }
        };

        QbSdk.initX5Environment(application.getApplicationContext(), preInitCallback);
    }

    /**
     * The unchecked cast relies on the instanceof PageActivity check in onActivityCreated, its
     * only caller.
     */
    private void setParentActivity(Activity activity) {
        PageActivity pageActivity = (PageActivity) activity;
        pageActivity.setParentActivity(ActivityManager.getInstance().getCurrentActivity());
    }

    private void clearPreloadWebView() {
        // Called from onExitHome, so both the web and page preloader caches are emptied on every
        // exit from home.
        WebWebViewPreLoader.getInstance().clearCache();
        PageWebViewPreLoader.getInstance().clearCache();
    }

    private void initResourceUploader(Application application) {
        ResourceUpdater.getInstance().init(application);
    }


    @Override
    public void onPreLogout(final Context context, UserInfo userInfo) {
        // Clears every cookie in the X5 cookie store before logout; the Boolean result passed to
        // the callback is ignored.
        CookieManager.getInstance().removeAllCookies(new ValueCallback<Boolean>() {
            @Override
            public void onReceiveValue(Boolean value) {
            }
        });
    }

    private void preloadWebView(final Activity parent) {
    }
}
