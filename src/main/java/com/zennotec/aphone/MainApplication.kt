/*
 * Sets up the app process in two stages. In attachBaseContext it loads build configuration,
 * registers activity tracking, installs optional crash handling and notifies behavior listeners.
 * In onCreate it initializes the theme and app config, and later Application callbacks it
 * overrides are forwarded to ApplicationBehaviorProvider. Both setup methods first reflectively
 * ask SandboxMbsUtil whether to take over and return early if it answers true; both also return
 * early in LeakCanary's analyzer process. In the main process only, PreventProcessKill is
 * registered, sharing the isKilled flag to detect a start that did not begin with AppActivity.
 */
package com.zennotec.aphone

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.util.Log
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.config.ThemeManager
import cn.talrira.emp.service.helper.ComponentHelper
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ProcessUtils
import com.blankj.utilcode.util.Utils
import com.zennotec.aphone.base.Base
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.crash.CrashHandler
import com.zennotec.portal.tracking.EventHelper
import dagger.hilt.android.HiltAndroidApp
import leakcanary.LeakCanaryProcess
import xcrash.XCrash

/**
 * 自定义组件Application
 */
@HiltAndroidApp
class MainApplication : Hilt_MainApplication() {
    
    companion object {
        
        /**
         * Starts as true in each new process and is cleared by PreventProcessKill once AppActivity
         * is created first or as a task root. While it is still true, PreventProcessKill restarts
         * the app.
         */
        var isKilled = true
    }
    
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Reflectively calls the static SandboxMbsUtil.attachBaseContext(Application). A missing
        // class or method, any thrown Exception, or a null or non-Boolean result yields false, so
        // normal setup continues.
        val isExecutedFromMobileSafePaaS = try {
            var safePaasClass = Class.forName("com.zennotec.portal.sandbox.mbs.SandboxMbsUtil")
            val safeAttachMethod =
                    safePaasClass.getDeclaredMethod("attachBaseContext", Application::class.java)
            
            (safeAttachMethod.invoke(null,
                    this)) as? Boolean ?: false
        } catch (_: Exception) {
            false
        }
        // When that call returns true, all remaining setup below is skipped for this process.
        if (isExecutedFromMobileSafePaaS) return
        if (LeakCanaryProcess.isInAnalyzerProcess(this)) {
            //leakCanary在将内存dump到文件的子进程里面不用注册
            return
        }
        // Initialized first, so every BuildConfigUtil flag lookup below and in onCreate comes
        // after it.
        BuildConfigUtil.init(this@MainApplication, BuildConfig::class.java)
        ComponentHelper.getInstance().registerActivityLifecycle(this@MainApplication)
        Base.applicationAttachBaseContext(this)
        // Both crash options default to false when the key is absent, so neither is installed
        // unless configured. If both are on, XCrash is set up before CrashHandler.
        if (BuildConfigUtil.getBoolean("useXCrash", false)) {
            XCrash.init(this@MainApplication)
        }
        if (BuildConfigUtil.getBoolean("useCustomCrashHandler", false)) {
            CrashHandler.getInstance().init(this);
        }
        // Listeners are notified only after the crash handlers above are in place.
        ApplicationBehaviorProvider.getInstance().attachBaseContext(this)
        if (isMainProcess()) {
            registerActivityLifecycleCallbacks(PreventProcessKill())
        }
    }
    
    private fun isMainProcess(): Boolean {
        // True only when the process name equals the package name exactly, so a process named
        // after the package plus a suffix such as ":remote" is not the main one.
        return ProcessUtils.getCurrentProcessName() == packageName
    }
    
    override fun onCreate() {
        super.onCreate()
        // Same reflective check as in attachBaseContext but on SandboxMbsUtil.onCreate, again
        // yielding false on any failure.
        val isExecutedFromMobileSafePaaS = try {
            var safePaasClass = Class.forName("com.zennotec.portal.sandbox.mbs.SandboxMbsUtil")
            val safeAttachMethod =
                    safePaasClass.getDeclaredMethod("onCreate", Application::class.java)
            
            (safeAttachMethod.invoke(null,
                    this)) as? Boolean ?: false
        } catch (_: Exception) {
            false
        }
        if (isExecutedFromMobileSafePaaS) return
        if (LeakCanaryProcess.isInAnalyzerProcess(this)) {
            //leakCanary在将内存dump到文件的子进程里面不用注册
            return
        }
        ThemeManager.isNewYear = BuildConfigUtil.getBoolean("useNewYearTheme", false)
        AppConfigHelper.getInstance().init(
                this@MainApplication, BuildConfigUtil.getBaseUrl(), BuildConfigUtil.getJ_ECODE())
        // Debug is forced off right after init, whatever init may have set; the upload callback
        // below reads this value.
        AppConfigHelper.getInstance().setDebug(false);
        // Listeners get onApplicationCreate after the config helper is initialized and before the
        // app status listener is registered.
        ApplicationBehaviorProvider.getInstance().onCreate(this)
        AppUtils.registerAppStatusChangedListener(object : Utils.OnAppStatusChangedListener {
            override fun onForeground(activity: Activity?) {
                activity?.let { ApplicationBehaviorProvider.getInstance().onForeground(it) }
                // The upload runs on every foreground event, even when the reported activity is
                // null; its lambda supplies the current debug flag.
                EventHelper.getInstance().upload { AppConfigHelper.getInstance().isDebug }
            }

            override fun onBackground(activity: Activity?) {
                activity?.let { ApplicationBehaviorProvider.getInstance().onBackground(it) }
            }

        })
    }
    
    override fun onLowMemory() {
        // In each memory, terminate and configuration callback the listeners are notified before
        // the superclass handler runs.
        ApplicationBehaviorProvider.getInstance().onLowMemory(this)
        super.onLowMemory()
    }
    
    override fun onTrimMemory(level: Int) {
        ApplicationBehaviorProvider.getInstance().onTrimMemory(this, level)
        super.onTrimMemory(level)
    }
    
    override fun onTerminate() {
        Log.e("MainApplication", "onTerminate()")
        ApplicationBehaviorProvider.getInstance().onTerminate(this)
        super.onTerminate()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        ApplicationBehaviorProvider.getInstance().onConfigurationChanged(this, newConfig)
        super.onConfigurationChanged(newConfig)
    }

}
