/*
 * Base for services that share a router API, an HTTP API and the default MMKV store, and that
 * reach the app context and the current activity through singletons. The HTTP API field is swapped
 * whenever the Retrofit instance is rebuilt, so callers should read it at call time instead of
 * caching it.
 */
package cn.talrira.emp.mvvm.base;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import cn.talrira.emp.mvvm.config.AppConfigHelper;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.service.helper.ActivityManager;
import cn.talrira.emp.service.http.HttpApi;
import cn.talrira.emp.service.router.RouterApi;

import com.tencent.mmkv.MMKV;
import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.xiaojinzi.component.impl.Router;

public abstract class BaseService {
    //------组件内公用的service部分---------
    protected RouterApi routerApi = Router.withApi(RouterApi.class);
    /**
     * Public and non-final because the constructor's observer reassigns it after a Retrofit
     * rebuild.
     */
    public HttpApi httpApi = RetrofitManager.getInstance().httpApi();
    //---------------------------------------
    protected MMKV mmkv = MMKV.defaultMMKV();

    /**
     * Each instance registers its own observer with observeForever, which is not tied to any
     * lifecycle.
     */
    public BaseService() {
        // Re-fetch the HttpApi whenever the Retrofit instance is rebuilt
        LiveEvent.useAny("emp_refresh_retrofit").observeForever(true, o -> {
            httpApi = RetrofitManager.getInstance().httpApi();
        });
    }

    public Context getContext() {
        return AppConfigHelper.getInstance().getContext();
    }

    public Activity getActivity() {
        return ActivityManager.getInstance().getCurrentActivity();
    }

    protected AppCompatActivity getAppCompatActivity() {
        // Gives null when there is no current activity, because instanceof is false for null, and
        // also when the current activity is a plain Activity.
        return getActivity() instanceof AppCompatActivity ? (AppCompatActivity) getActivity() : null;
    }
}
