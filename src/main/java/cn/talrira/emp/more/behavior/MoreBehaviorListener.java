/*
 * Reacts to application and home-screen lifecycle callbacks. Every callback is empty except
 * onBackToHome, which asks MoreService to check for an app update when the last recorded check is
 * more than two hours old.
 */
package cn.talrira.emp.more.behavior;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;

import cn.talrira.emp.more.util.MoreMMKVUtil;
import cn.talrira.emp.service.callback.IAction;
import cn.talrira.emp.service.component.MoreService;

import com.zennotec.aphone.base.application.IApplicationBehaviorListener;
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno;
import com.zennotec.aphone.base.home.IHomeBehaviorListener;
import com.xiaojinzi.component.impl.service.ServiceManager;

@BehaviorListenerAnno
public class MoreBehaviorListener implements IApplicationBehaviorListener, IHomeBehaviorListener {
    @Override
    public void onApplicationAttachBaseContext(Application application) {
    }

    @Override
    public void onApplicationCreate(Application application, String currentProcessName) {

    }

    @Override
    public void onApplicationLowMemory(Application application) {

    }

    @Override
    public void onApplicationTerminate(Application application) {

    }

    @Override
    public void onConfigurationChanged(Application application, Configuration newConfig) {

    }

    @Override
    public void onApplicationTrimMemory(Application application, int level) {

    }

    @Override
    public void onAppForward(Activity currentActivity) {

    }

    @Override
    public void onAppBackground(Activity currentActivity) {

    }

    @Override
    public void onBackToHome(Activity currentActivity) {
        // 回到首页时，距上次检查超过2小时则检查更新
        long now = System.currentTimeMillis();
        long preTime = MoreMMKVUtil.getPreCheckUpdateTime();
        // A stored time of 0 is replaced by now, so the difference is 0 and no check runs until a
        // nonzero time has been saved elsewhere.
        preTime = preTime == 0 ? now : preTime;
        // The threshold is 1000*60*60*2 = 7,200,000 ms. A last check 3 hours ago gives 10,800,000
        // and triggers the call, while one 1 hour ago does not.
        if (now - preTime > 1000 * 60 * 60 * 2) {
            ServiceManager.get(MoreService.class).checkAppUpdate(new IAction() {
                @Override
                public void onComplete() {

                }
            });
        }
    }

    @Override
    public int getPriority() {
        return 999;
    }
}
