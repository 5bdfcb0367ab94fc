/*
 * Hooks into application start-up to switch on micro-app multi-process support as soon as the base
 * context is attached. All other lifecycle callbacks and getPriority only pass through to the
 * interface defaults, so this listener changes nothing beyond that early step.
 */
package cn.talrira.emp.micro.multiprocess

import android.app.Activity
import android.app.Application
import android.content.res.Configuration
import android.util.Log

import cn.talrira.emp.micro.util.MicroMultiProcessUtil

import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.aphone.base.config.BuildConfigUtil

/**
 * @description 系统启动时的入口，管理微应用启动前的准备业务
 */
@BehaviorListenerAnno
class MicroMultiProcessApplicationBehaviorListener : IApplicationBehaviorListener {
    companion object{
        private const val TAG = "MicroMultiProcessApplicationBehaviorListener"
    }
    override fun onApplicationAttachBaseContext(application: Application) {
        Log.i(TAG, "onApplicationAttachBaseContext")
        super.onApplicationAttachBaseContext(application)
        // enable receives the application from BuildConfigUtil rather than the application
        // parameter, and it runs after the super call.
        MicroMultiProcessUtil.enable(BuildConfigUtil.getApplication())
    }

    /**
     * The default priority is kept, so ordering against other listeners follows the interface
     * default.
     */
    override fun getPriority(): Int {
        return super.getPriority()
    }

    override fun onAppBackground(activity: Activity) {
        super.onAppBackground(activity)
    }

    override fun onAppForward(activity: Activity) {
        super.onAppForward(activity)
    }

    override fun onApplicationCreate(application: Application, processName: String) {
        super.onApplicationCreate(application, processName)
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

    override fun onConfigurationChanged(application: Application, newConfig: Configuration) {
        super.onConfigurationChanged(application, newConfig)
    }
}
