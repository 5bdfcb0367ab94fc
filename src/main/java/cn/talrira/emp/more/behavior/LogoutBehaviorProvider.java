/*
 * Broadcasts the pre-logout event to every registered login behavior listener. getInstance lazily
 * creates one shared provider, getAcceptListenerClass tells the base class which listener type to
 * collect, and onPreLogout walks getAllListener() and passes the same context and user to each
 * listener.
 */
package cn.talrira.emp.more.behavior;

import android.content.Context;

import cn.talrira.emp.service.entity.UserInfo;

import com.zennotec.aphone.base.behavior.BaseBehaviorProvider;
import com.zennotec.aphone.base.behavior.BehaviorProviderAnno;
import com.zennotec.aphone.base.user.ILoginBehaviorListener;

import kotlin.jvm.JvmStatic;

/**
 * 退出登录 - 提供者
 */
@BehaviorProviderAnno
public class LogoutBehaviorProvider extends BaseBehaviorProvider<ILoginBehaviorListener> {
    private static LogoutBehaviorProvider instance;

    @JvmStatic
    public static LogoutBehaviorProvider getInstance(){
        if (instance == null)
            instance = new LogoutBehaviorProvider();
        return instance;
    }

    @Override
    public Class<ILoginBehaviorListener> getAcceptListenerClass() {
        return ILoginBehaviorListener.class;
    }




    // ========================= ILoginBehaviorListener

    /**
     * 准备退出登录
     * @param currentActivity
     * @param userInfo
     */
    public void onPreLogout(Context currentActivity, UserInfo userInfo){
        // Listeners are called one after another on the caller's thread, in the order
        // getAllListener returns them.
        for(ILoginBehaviorListener listener : getAllListener()){
            listener.onPreLogout(currentActivity, userInfo);
        }
    }

}
