/*
 * Sends the forget-password route to a configured web page instead of its normal target. When the
 * URL from LoginConfig is non-empty, the micro-app service opens it and the chain does not
 * proceed. If that service is not registered, the error goes to the chain callback.
 */
package cn.talrira.emp.login.ui.forgetpassword

import android.util.Log
import cn.talrira.emp.login.data.config.LoginConfig
import cn.talrira.emp.service.microapp.MicroAppService
import com.xiaojinzi.component.impl.RouterInterceptor
import com.xiaojinzi.component.impl.service.ServiceManager

class ForgetPasswordH5RouterInterceptor : RouterInterceptor {
    private val config = LoginConfig()

    override fun intercept(chain: RouterInterceptor.Chain) {
        val url = config.forgetPasswordUrl
        if (url.isNotEmpty()) {
            Log.i(TAG, "forgetPasswordUrl is not null,use forgetPasswordUrl")
            ServiceManager.get(MicroAppService::class.java)?.forward(url)
                ?: chain.callback().onError(Exception("microAppService is null"))
        } else {
            // With no URL configured, the original request continues down the chain unchanged.
            chain.proceed(chain.request())
        }
    }

    companion object {
        private const val TAG = "ForgetPasswordH5RouterInterceptor"
    }
}
