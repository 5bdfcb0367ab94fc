/*
 * Application-level behavior listener, marked by the annotation. On app creation it clears stale
 * MMKV cache entries and then calls LogUploader. On each configuration change it recomputes the
 * app's font scale.
 */
package cn.talrira.emp.mvvm.behavior

import android.app.Application
import android.content.res.Configuration
import android.util.Log
import cn.talrira.emp.mvvm.callback.HttpCacheCallbackMigrate
import cn.talrira.emp.mvvm.helper.textsize.AppTextSizeHelper
import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno
import com.zennotec.portal.main.LogUploader

@BehaviorListenerAnno
class MvvmApplicationBehaviorListener : IApplicationBehaviorListener {

    companion object {
        private const val TAG = "MvvmApplicationBehaviorListener"
    }


    override fun onApplicationCreate(application: Application, currentProcessName: String) {
        super.onApplicationCreate(application, currentProcessName)
        // An Exception from the migration is logged and swallowed, so the upload call below still
        // runs during app creation.
        try {
            HttpCacheCallbackMigrate.migrate()
        } catch (e: Exception) {
            Log.e(TAG, "onApplicationCreate: ", e)
        }
        LogUploader().upload()
    }

    override fun onConfigurationChanged(application: Application, newConfig: Configuration) {
        super.onConfigurationChanged(application, newConfig)
        // Called after the interface's default handling on every configuration change, including
        // one that carries a new fontScale.
        AppTextSizeHelper.refreshFontScale(application)

    }


}
