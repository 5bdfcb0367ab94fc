/*
 * Connects the splash module to application lifecycle callbacks. Every override except
 * onAppForward simply defers to the interface's default behavior. The only added effect is this:
 * when the app returns to the foreground while the activity passed in is a SplashActivity, that
 * activity's permission check runs again.
 */
package cn.talrira.emp.splash.behavior

import android.app.Activity
import android.app.Application
import android.content.res.Configuration

import cn.talrira.emp.splash.activity.SplashActivity

import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno

@BehaviorListenerAnno
class SplashBehaviorListener : IApplicationBehaviorListener {

    companion object {
        private val TAG = SplashBehaviorListener::class.simpleName
    }

    /**
     * Returns the interface's default priority unchanged.
     */
    override fun getPriority(): Int {
        return super.getPriority()
    }

    /**
     * Application#attachBaseContext()
     */
    override fun onApplicationAttachBaseContext(application: Application) {
        super.onApplicationAttachBaseContext(application)
    }

    override fun onApplicationCreate(application: Application, processName: String) {
        super.onApplicationCreate(application, processName)
    }

    /**
     * 应用切换至后台
     *
     */
    override fun onAppBackground(activity: Activity) {
        super.onAppBackground(activity)
    }

    /**
     * 应用切换至前台
     *
     */
    override fun onAppForward(activity: Activity) {
        // The super implementation is not called here. Any other activity coming to the foreground
        // is ignored, so the permission check only reruns on the splash screen.
        if (activity is SplashActivity) {
            activity.checkPermissions()
        }
    }

    override fun onApplicationLowMemory(application: Application) {
        super.onApplicationLowMemory(application)
    }

    override fun onApplicationTerminate(application: Application) {
        super.onApplicationTerminate(application)
    }

    override fun onApplicationTrimMemory(application: Application, level: Int) {
        super.onApplicationTrimMemory(application, level)
    }

    override fun onConfigurationChanged(application: Application, configuration: Configuration) {
        super.onConfigurationChanged(application, configuration)
    }

}
