/*
 * Base for data access objects that hold the app context and an HttpApi taken from
 * RetrofitManager. Each instance listens on the emp_refresh_retrofit event and swaps in the new
 * HttpApi when it fires. The listener is bound to the current top activity when one exists and
 * registered forever otherwise. Two helpers look up component services through ServiceManager.
 */
package cn.talrira.emp.mvvm.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import cn.talrira.emp.mvvm.config.AppConfigHelper;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.service.helper.ActivityManager;
import cn.talrira.emp.service.http.HttpApi;

import com.zennotec.aphone.base.liveEvent.LiveEvent;
import com.xiaojinzi.component.impl.service.ServiceManager;

public abstract class BaseDao extends BaseMMKVDao {

    protected Context context;

    protected HttpApi httpApi;

    public BaseDao() {
        this.context = AppConfigHelper.getInstance().getContext();
        this.httpApi = RetrofitManager.getInstance().httpApi();

        AppCompatActivity topActivity = ActivityManager.getInstance().getAppCompatActivity();
        // With a top activity the listener is tied to that activity's lifecycle; without one it
        // stays registered forever and keeps this object referenced.
        if (topActivity != null) {
            LiveEvent.useAny("emp_refresh_retrofit").observe(topActivity, true, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    httpApi =  RetrofitManager.getInstance().httpApi();
                }
            });
        } else {
            LiveEvent.useAny("emp_refresh_retrofit").observeForever(true, new Observer<Object>() {
                @Override
                public void onChanged(Object o) {
                    httpApi =  RetrofitManager.getInstance().httpApi();
                }
            });
        }
    }

    public <T> T getComponentService(Class<T> serviceInterface) {
        return ServiceManager.get(serviceInterface);
    }

    public <T> T getComponentService(Class<T> serviceInterface, String componentName) {
        // The component name picks one implementation when several are registered for the
        // interface.
        return ServiceManager.get(serviceInterface, componentName);
    }
}
