/*
 * Passes login and logout events on to every ILoginBehaviorListener the base provider holds,
 * through one shared instance. Each listener is called in turn inside its own try block, so a
 * failing listener is logged and the remaining ones still run.
 */
package cn.talrira.emp.login.behavior

import android.content.Context
import android.util.Log
import cn.talrira.emp.service.entity.UserInfo
import com.zennotec.aphone.base.behavior.BaseBehaviorProvider
import com.zennotec.aphone.base.behavior.BehaviorProviderAnno
import com.zennotec.aphone.base.user.ILoginBehaviorListener
import kotlin.jvm.JvmStatic

@BehaviorProviderAnno
public class LoginBehaviorProvider : BaseBehaviorProvider<ILoginBehaviorListener>() {
    companion object {
        private val TAG = LoginBehaviorProvider::class.simpleName
        private var _instance: LoginBehaviorProvider? = null

        @JvmStatic
        val instance: LoginBehaviorProvider
            get() {
                // Created on first access and reused for every later access.
                return _instance ?: LoginBehaviorProvider().also { _instance = it }
            }
    }

    fun onLogined(context: Context?, userInfo: UserInfo?) {
        getAllListener().forEach {
            try {
                // A null context or user makes the !! throw here; the catch logs it, so each
                // listener produces one error log rather than the loop stopping.
                it.onLogined(context!!, userInfo!!)
            } catch (e: Exception) {
                Log.e(TAG, "listener $it onLogined error:${e.message}", e)
            }
        }
    }

    /**
     * Logout notifies listeners through onPreLogout.
     */
    fun onLogout(context: Context?, userInfo: UserInfo?) {
        getAllListener().forEach {
            try {
                it.onPreLogout(context!!, userInfo!!)
            } catch (e: Exception) {
                Log.e(TAG, "listener $it onPreLogout error:${e.message}", e)
            }
        }
    }

    /**
     * Tells the base provider which listener type it collects.
     */
    override fun getAcceptListenerClass(): Class<ILoginBehaviorListener> =
        ILoginBehaviorListener::class.java
}
