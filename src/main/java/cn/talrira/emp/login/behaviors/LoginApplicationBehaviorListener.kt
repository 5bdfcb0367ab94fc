/*
 * Runs the login data store's migration when the application is created, in whichever process
 * reports the creation.
 */
package cn.talrira.emp.login.behaviors

import android.app.Application
import android.util.Log
import cn.talrira.emp.login.dao.LoginDao
import com.zennotec.aphone.base.application.IApplicationBehaviorListener
import com.zennotec.aphone.base.behavior.BehaviorListenerAnno

@BehaviorListenerAnno
class LoginApplicationBehaviorListener : IApplicationBehaviorListener {
    companion object {
        private const val TAG = "LoginApplicationBehaviorListener"
    }

    override fun onApplicationCreate(application: Application, currentProcessName: String) {
        // A migration error is logged instead of rethrown, so application startup still goes on.
        try {
            LoginDao().migrate()
        } catch (e: Exception) {
            Log.e(TAG, "onApplicationCreate LoginDao migrate error:${e.message} ", e)
        }
    }

}
