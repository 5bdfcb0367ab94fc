/*
 * A lazily created singleton that fans home-page lifecycle events (enter, exit, back to home) out
 * to every listener the base provider has collected. getAcceptListenerClass tells the base class
 * which listener type to gather.
 */
package cn.talrira.emp.home.behavior;

import android.app.Activity;

import com.zennotec.aphone.base.behavior.BaseBehaviorProvider;
import com.zennotec.aphone.base.behavior.BehaviorProviderAnno;
import com.zennotec.aphone.base.home.IHomeBehaviorListener;

import java.lang.ref.WeakReference;

import kotlin.jvm.JvmStatic;

/**
 * Description:Home页相关监听
 */
@BehaviorProviderAnno
public class HomeBehaviorProvider extends BaseBehaviorProvider<IHomeBehaviorListener> {
    private static HomeBehaviorProvider INSTANCE;

    @JvmStatic
    public static HomeBehaviorProvider getInstance() {
        // Created on the first call and then reused for every later call.
        if (INSTANCE == null) {
            INSTANCE = new HomeBehaviorProvider();
        }
        return INSTANCE;
    }
    @Override
    public Class<IHomeBehaviorListener> getAcceptListenerClass() {
        return IHomeBehaviorListener.class;
    }
    public void onEnterHome(Activity activity){
        for (IHomeBehaviorListener listener : getAllListener()) {
            // get() is called right away while the parameter still holds the activity strongly, so
            // each listener receives the activity itself.
            listener.onEnterHome(new WeakReference<>(activity).get());
        }
    }
    public void onExitHome(Activity activity){
        for (IHomeBehaviorListener listener : getAllListener()) {
            listener.onExitHome(new WeakReference<>(activity).get());
        }
    }
    public void onBackToHome(Activity activity){
        for (IHomeBehaviorListener listener : getAllListener()) {
            listener.onBackToHome(new WeakReference<>(activity).get());
        }
    }
}
