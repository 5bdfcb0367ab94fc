package cn.talrira.emp.login.service

import android.app.Activity
import android.content.Context

import cn.talrira.emp.login.dao.LoginDao
import cn.talrira.emp.login.model.LoginModel
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.component.HttpException
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.UserInfo

import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus

import androidx.lifecycle.Observer

import javax.inject.Inject

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.channels.awaitClose

/**
 * Login Service Implement
 */
abstract class LoginServiceImpl2 : BaseService(), LoginService {

    @Inject
    lateinit var loginModel: LoginModel

    protected val loginDao = LoginDao()

    /**
     * Returns a second read from loginDao taken after the request succeeds, not the server
     * response; the first read only supplies the request.
     */
    override suspend fun refreshUserInfoAsync(): UserInfo? {
        val userInfo = loginDao.loadUserInfo()

        suspendCancellableCoroutine<JSONObject> { cont ->
            val loginRequest = loginDao.userInfoLogin(userInfo)
            HttpCallback.of(loginRequest).onComplete(object : IHttpCallback<JSONObject> {
                override fun onSuccess(data: JSONObject, timestamp: Long) {
                    cont.resume(data) { }
                }

                override fun onError(code: Int, msg: String) {
                    // A failed request ends the call with this exception, so the second read never
                    // happens.
                    cont.resumeWithException(Exception("refresh user info error,code:$code,msg:$msg"))
                }
            })
        }

        return loginDao.loadUserInfo()
    }

    override fun userInfoFlow(): Flow<UserInfo?> = callbackFlow {
        var observer = Observer<UserInfo?> { userInfo ->
            trySend(userInfo)
        }
        // A sticky observer gets the last posted user info as soon as collection starts. It is not
        // tied to a lifecycle, so it keeps receiving until removed.
        LiveEventBus.get("KEY_LOGIN_USERINFO", UserInfo::class.java).observeStickyForever(observer)
        // Removes the observer when the collector cancels or completes.
        awaitClose {
            LiveEventBus.get("KEY_LOGIN_USERINFO", UserInfo::class.java).removeObserver(observer)
        }
    }

    override suspend fun logoutAsync() {
        suspendCancellableCoroutine<Unit> { cont ->
            val logoutRequest = loginDao.logout()
            HttpCallback.of(logoutRequest).onComplete(object : IHttpCallback<String> {
                override fun onSuccess(data: String?, timestamp: Long) {
                    // Local logout state is reset before resuming, so the caller continues only
                    // after it is done. On error nothing local changes.
                    saveManualExit()
                    reLogin(false, "")
                    cont.resume(Unit) { }
                }

                override fun onError(code: Int, msg: String) {
                    cont.resumeWithException(HttpException(code, msg))
                }
            })
        }
    }

    override fun startFastLoginActivity(context: Context) {
        // Runs on the main thread and is not bound to the caller's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            if (loginDao.isMobileCodePriority) {
                routerApi.startFastMobileLoginActivityAsync(
                    context,
                    AnimationType.FadeInOut.toString()
                )
            } else {
                routerApi.startFastLoginActivityAsync(
                    context,
                    AnimationType.FadeInOut.toString()
                )
            }
        }
    }

    companion object {
        protected const val TAG = "LoginServiceImpl"
    }
}
