/*
 * Implements LoginService and passes most requests to a LoginDao that this object creates itself.
 * refreshUserInfoAsync and logoutAsync turn HttpCallback results into coroutine resumes or
 * exceptions, and userInfoFlow turns the sticky KEY_LOGIN_USERINFO event into a Flow. Page changes
 * run in GlobalScope coroutines on the main thread, so those calls return before any page opens.
 * reLogin is the shared logout path: it clears state, shows an optional toast, opens a login page
 * and finishes the pages open before it, and logoutAsync calls it after the server accepts the
 * logout.
 */
package cn.talrira.emp.login.service

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import cn.talrira.emp.login.behavior.LoginBehaviorProvider
import cn.talrira.emp.login.dao.LoginDao
import cn.talrira.emp.login.fragment.LoginCheckFragment
import cn.talrira.emp.login.model.LoginModel
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.mvvm.util.ToastUtil
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.component.HttpException
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.component.WorkService
import cn.talrira.emp.service.entity.UserInfo
import cn.talrira.emp.service.helper.ActivityManager
import cn.talrira.emp.service.http.Response

import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xiaojinzi.component.impl.service.ServiceManager

import java9.util.concurrent.CompletableFuture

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
 *
 * 登录服务：其他模块通过 ServiceManager 调用，数据和跳转都交给 LoginDao
 */
class LoginServiceImpl : BaseService(), LoginService {

    /**
     * Reading this before injection has set it throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginModel: LoginModel

    /**
     * Created with each service instance rather than injected, so this DAO is separate from the
     * one the models receive.
     */
    protected val loginDao = LoginDao()

    /**
     * Returns a second read from loginDao taken after the request succeeds, not the server
     * response; the first read only supplies the request.
     */
    override suspend fun refreshUserInfoAsync(): UserInfo? {
        val userInfo = loginDao.loadUserInfo()

        // Suspends until the callback fires. The JSON from the server is dropped, and the empty
        // lambda passed to resume does nothing on cancellation.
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
        // trySend does not suspend, which suits the LiveData callback; when it fails, its result
        // is ignored.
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
                    // With false and an empty title, reLogin opens the regular login page and
                    // shows no toast, because a blank title is skipped.
                    reLogin(false, "")
                    cont.resume(Unit) { }
                }

                override fun onError(code: Int, msg: String) {
                    // The caller receives HttpException carrying the server's code and message.
                    cont.resumeWithException(HttpException(code, msg))
                }
            })
        }
    }

    override fun startFastLoginActivity(context: Context) {
        // Runs on the main thread and is not bound to the caller's lifecycle.
        GlobalScope.launch(Dispatchers.Main) {
            // Chooses the mobile-code fast login page when that flag is set and the password fast
            // login page otherwise; both fade in.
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

    override fun gotoLogin(activity: Activity, onceLogin: Boolean, finish: Boolean) {
        loginDao.gotoLogin(activity, onceLogin, finish)
    }

    override fun startSwitchUserActivity() {
        // Login state is cleared first. The login page then opens on the service's activity
        // property, not a caller-supplied one, and listeners of KEY_LOGIN_CHANGE_USER get true.
        loginDao.saveLogout()
        routerApi.startLoginActivity(activity, AnimationType.None.toString())
        LiveEventBus.get("KEY_LOGIN_CHANGE_USER", Boolean::class.java).post(true)
    }

    override fun saveLogout() = loginDao.saveLogout()

    override fun saveManualExit() = loginDao.saveManualExitTimestamp()

    override fun startLoginActivity(context: Context) {
        // The launch returns at once, so the page opens after this method has returned.
        GlobalScope.launch(Dispatchers.Main) { loginDao.startLoginActivity(context) }
    }

    override fun startUnlockActivity(activity: Activity) {
        GlobalScope.launch(Dispatchers.Main) { loginDao.startUnlockActivity(activity) }
    }

    override fun getSecretConfig(): JSONObject? = loginDao.loadSecretConfig()

    override fun getOcrServerUrl(): String? = loginDao.loadOcrServerUrl()

    override fun getAsrServerUrl(): String? = loginDao.loadAsrServerUrl()

    override fun getImServerUrl(): String? = loginDao.loadImServerUrl()

    override fun getPushToken(): String? = loginDao.pushToken

    override fun savePushToken(token: String?) = loginDao.savePushToken(token)

    override fun initBeforeLogin(): CompletableFuture<JSONObject> = loginDao.initBeforeLogin()

    override fun initBeforeLogin(callback: IConsumerWithError<String>?) = loginDao.initBeforeLogin(callback)

    override fun getFunctionListConfig(): JSONObject = loginDao.loadFunctionListConfig()

    override fun getUserShowInfoConfig(): JSONObject? = loginDao.loadUserShowInfoConfig()

    /**
     * Delegates with an empty icon id.
     */
    override fun queryHomepageDetail(): CompletableFuture<Response<JSONObject>> = queryHomepageDetail("")

    /**
     * A null iconId becomes an empty string. The !! throws NullPointerException if ServiceManager
     * has no WorkService.
     */
    override fun queryHomepageDetail(iconId: String?): CompletableFuture<Response<JSONObject>> =
        ServiceManager.get(WorkService::class.java)!!.queryHomepageDetail(iconId ?: "")

    @Deprecated("Kept for existing callers only.")
    override fun autoLogin(): CompletableFuture<Response<JSONObject>> = loginDao.autoLogin()

    override fun isAutoLogin(): Boolean = loginDao.isAutoLogin

    override fun isNeedUnlock(): Boolean = loginDao.isNeedUnlock

    /**
     * 退出当前用户（被踢下线或主动退出），提示原因后打开登录页，再关闭之前的页面
     */
    override fun reLogin(isFastLogin: Boolean, title: String?) {
        // The current activity is read once, so the logout hook, the new login page and the
        // finishing step all use the same one.
        val current = activity
        LoginBehaviorProvider.instance.onLogout(current, loginDao.loadUserInfo())
        loginDao.saveLogout()
        // A title that is null, empty or only spaces, such as three blanks, shows no toast.
        if (!title.isNullOrBlank()) {
            ToastUtil.showShort(title)
        }
        GlobalScope.launch(Dispatchers.Main) {
            // The activity stack is snapshotted before the login page starts, so only pages that
            // already existed are finished and the new login page is kept. Cleared weak references
            // are skipped.
            val before = ActivityManager.getInstance().activityStack.mapNotNull { it.get() }
            if (isFastLogin) {
                routerApi.startFastLoginActivityAsync(current, AnimationType.FadeInOut.toString(), true)
            } else {
                loginDao.startLoginActivity(current)
            }
            before.forEach { it.finish() }
        }
    }

    override fun thirdTokenLogin(globalLoginLink: String?, callback: IConsumerWithError<String>?) {
        // On success the returned data is stored and the third-token login type recorded before
        // the callback receives an empty string. On failure only onError runs. A null callback is
        // allowed, and the callback is not moved to the main thread.
        loginDao.thirdTokenLogin(globalLoginLink).whenComplete { data, throwable ->
            if (throwable == null) {
                loginDao.saveDataAfterLogin(data?.data)
                loginDao.saveLastLoginTypeThirdToken()
                callback?.onSuccess("")
            } else {
                callback?.onError(throwable)
            }
        }
    }

    /**
     * 链接登录（portal://login?logintype=&autologin=&username=&password=&thirdToken=）：
     * thirdToken 方式用令牌登录，其余用账号密码登录，成功后进入首页
     */
    override fun loginWithParameters(loginType: String?, autoLogin: Boolean, username: String?, password: String?, thirdToken: String?) {
        // Only the exact string thirdToken selects token login. Any other value, null included,
        // logs in with the username and password.
        val future = if (loginType == "thirdToken") {
            loginDao.thirdTokenLogin(thirdToken).thenApply {
                loginDao.saveDataAfterLogin(it.data)
                loginDao.saveLastLoginTypeThirdToken()
                it
            }
        } else {
            loginDao.loginPwd(username, password).thenApply {
                // thenApply skips this block when login fails, so the password is saved only after
                // a successful login.
                loginDao.savePassword(password)
                loginDao.saveLastLoginTypePass()
                it
            }
        }
        // Both branches meet here and the work switches to the main thread. The auto-login choice
        // is saved and the home page opened only when there was no error.
        future.whenComplete { _, throwable ->
            GlobalScope.launch(Dispatchers.Main) {
                if (throwable == null) {
                    loginDao.saveIsLoginAutoChecked(autoLogin)
                    loginDao.startHomeActivity(activity)
                } else {
                    // A failure from a thenApply stage arrives wrapped in CompletionException, so
                    // the cause's message is shown. When there is no message, an empty string is
                    // used.
                    ToastUtil.showShort((throwable.cause ?: throwable).message ?: "")
                }
            }
        }
    }

    override fun isLogin(): Boolean = loginDao.isLogin

    override fun isNeedFastLogin(): Boolean = loginDao.isNeedFastLogin

    override fun getLoginPwd(): String = loginDao.loadPassword()

    override fun getLocationUuid(): String? = loginDao.locationUuid

    override fun register(registData: JSONObject?): CompletableFuture<JSONObject> = loginDao.register(registData)

    override fun saveUserInfo(userInfo: UserInfo) = loginDao.saveUserInfo(userInfo)

    override fun loadUserInfo(): UserInfo = loginDao.loadUserInfo()

    /**
     * Returns a new fragment on every call.
     */
    override fun createLoginCheckFragment(): Fragment = LoginCheckFragment()

    companion object {
        protected const val TAG = "LoginServiceImpl"
    }
}
