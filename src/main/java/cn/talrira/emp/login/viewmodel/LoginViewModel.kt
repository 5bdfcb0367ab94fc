/*
 * Runs the password login screen. Its input fields and switches are bound LiveData, filled in
 * `init` from the model's saved state, the build config and a username held in memory cache. A
 * login click checks the agreement box and hides the keyboard. It then either logs in directly
 * through `realLogin`, or connects the VPN first and only signals the page through
 * `checkLoginEvent`. `realLogin` sends the credentials through the model, then runs the
 * password-modify and second-check use cases in that order; only when both pass does it save the
 * checkbox and password state and call `loginSuccess`. The other click handlers open the
 * forget-password, code-login, CA-login and config flows.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Activity
import android.app.Application
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cn.talrira.emp.login.R
import cn.talrira.emp.login.model.LoginModel
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase
import cn.talrira.emp.login.util.LoginSecondCheckUseCase
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.mvvm.base.SingleLiveEvent
import cn.talrira.emp.mvvm.callback.AsyncCallback
import cn.talrira.emp.mvvm.config.LogcatHelper
import cn.talrira.emp.mvvm.config.ThemeManager
import cn.talrira.emp.service.callback.IActionWithHttpError
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.common.HappService
import cn.talrira.emp.service.component.VpnService
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.cache.MemoryCacheUtil
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.config.ServerConfig
import com.xiaojinzi.component.impl.service.ServiceManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

/**
 * 用户登录VM
 */
class LoginViewModel @Inject constructor(
    application: Application,
    model: LoginModel,
    private val secondCheckUseCase: LoginSecondCheckUseCase,
    private val passwordModifyUseCase: LoginPasswordModifyUseCase,
) : LoginViewModelBase<LoginModel>(application, model) {
    /** 页面title文字  */
    @JvmField
    var title: MutableLiveData<String> = MutableLiveData()

    /** 用户名输入框 内容  */
    var username: MutableLiveData<String> = MutableLiveData("")

    /** 判断用户名是否可编辑  */
    var usernameEditable: MutableLiveData<Boolean> = MutableLiveData(true)

    /** 密码输入框 内容  */
    var password: MutableLiveData<String> = MutableLiveData("")

    /** 密码输入框 内容提示文字  */
    @JvmField
    var placeholder: MutableLiveData<String> = MutableLiveData()

    /** 用户名 密码输入框 都不为空，标记下一步按钮可以点击  */
    var isDoneEnabled: LiveData<Boolean> = username.asFlow().combine(password.asFlow()) { usernameText: String, passwordText: String ->
        return@combine !usernameText.trim().isBlank() && !passwordText.trim().isBlank()
    }.asLiveData()

    /** 保存用户密码 是否勾选  */
    @JvmField
    var isLoginPwdChecked: MutableLiveData<Boolean?> = MutableLiveData(model.loadIsLoginPwdChecked())

    /** 协议是否勾选  */
    @JvmField
    var agreeUserAgreement: MutableLiveData<Boolean?> = MutableLiveData()

    /** 隐私条例文字提示语  */
    @JvmField
    var agreementHintText: MutableLiveData<CharSequence?> = MutableLiveData()

    /** agreement_visible： 默认不显示用户协议和隐私政策  */
    @JvmField
    var agreementVisible: MutableLiveData<Boolean?> = MutableLiveData(false)

    /** 自动登录是否勾选  */
    @JvmField
    var isLoginAutoChecked: MutableLiveData<Boolean?> = MutableLiveData()

    /** 记住密码选项是否显示  */
    @JvmField
    var isLoginPwdRememberShow: MutableLiveData<Boolean?> = MutableLiveData(model.isLoginPwdRemember())

    /** 忘记密码是否显示  */
    @JvmField
    var isForgetPasswordShow: MutableLiveData<Boolean?> = MutableLiveData(model.isForgetPassword())

    /** 验证码登录是否支持  */
    @JvmField
    var isMobileCodeSupported: MutableLiveData<Boolean?> = MutableLiveData()

    /** 是否使用企业配置  */
    @JvmField
    var useEnterpriseConfig: MutableLiveData<Boolean?> = MutableLiveData(BuildConfigUtil.getBoolean("useEnterpriseConfig", false))

    /** 是否支持 CA 与账号密码登录  */
    @JvmField
    var useCAAndPwdLogin: MutableLiveData<Boolean?> = MutableLiveData()

    /** vpn 已连接，通知页面继续登录  */
    @JvmField
    var checkLoginEvent: SingleLiveEvent<Boolean?> = SingleLiveEvent()
    /**
     * Read once when the view model is built, so later changes to `superIsLzt` are not seen here.
     */
    val isLztApp: Boolean = superIsLzt
    /**
     * 点击登录
     */
    fun onLoginClick(view: View) {

        // 协议可见但没有勾选则提示用户
        if (agreementVisible.value == true && agreeUserAgreement.value != true) {
            // The click stops here before the keyboard is hidden or any request is sent; with no
            // visible agreement, the checkbox value is ignored.
            showAlertDialog("请先阅读并勾选相关协议")
            return
        }

        // 隐藏软键盘
        hideSoftInput()

        // 启用vpn且vpn与登录使用同一账号时，先检查vpn
        val vpnSameUser = BuildConfigUtil.getBoolean("vpnLoginSameUser", false)

        // Both flags must be true to take the VPN path; with `useVPN` true but `vpnLoginSameUser`
        // false, login goes straight to `realLogin` with no VPN step.
        if (BuildConfigUtil.getBoolean("useVPN", false) && vpnSameUser) {
            checkVpn(view)
        }else{
            realLogin(view)
        }
    }


    /**
     * Loading is shown before the request and dismissed in both callbacks.
     */
    open fun realLogin(view: View) {
        showLoading()
        // The password is captured once, so the value saved later on success is the one that was
        // sent, even if the field changes while the request is running.
        val pwd = password.value ?: ""
        execute(
            model!!.loginPwd(username.value?:"", pwd),
            object : IHttpCallback<JSONObject> {
                override fun onSuccess(data: JSONObject?, time: Long) {
                    // A null body is replaced by an empty object, so the use cases and
                    // `loginSuccess` never get null.
                    val json = data ?: JSONObject()
                    dismissLoading()
                    // The follow-up checks run in a coroutine on the main thread, tied to
                    // `viewModelScope`, so they are cancelled with the view model.
                    viewModelScope.launch(Dispatchers.Main) {
                        // The password-modify check comes first; a false result ends the flow with
                        // nothing saved and no `loginSuccess`.
                        if (!passwordModifyUseCase.execute(view.context, this@LoginViewModel, json)) {
                            return@launch
                        }
                        // Reached only after the password check passed; false here also skips
                        // saving and navigation.
                        if (!secondCheckUseCase.execute(view.context, this@LoginViewModel, json)) {
                            return@launch
                        }
                        // An exception from saving state or from `loginSuccess` is logged and
                        // shown as a toast instead of propagating.
                        try {
                            val userModel = model!!

                            //更新UI上的状态
                            userModel.saveIsLoginPwdChecked(isLoginPwdChecked.value!!)
                            //自动登录勾选时保存该状态
                            if (isLoginAutoChecked.value!!) {
                                // The auto-login flag is saved only when checked, so unchecking it
                                // leaves any earlier saved value unchanged.
                                userModel.saveIsLoginAutoChecked(isLoginAutoChecked.value!!)
                            }
                            // Saved whatever the remember-password choice; `init` only reads it
                            // back when the saved remember flag is true.
                            userModel.savePassword(pwd)

                            //记录用户上次登录为密码登录
                            userModel.saveLastLoginTypePass()
                            // Cleared on every successful password login, after the login type is
                            // recorded.
                            userModel.removeManualExitTimestamp()

                            loginSuccess(json)
                        } catch (e: Exception) {
                            Log.e(TAG, "跳转首页出错", e)
                            toastError("跳转首页出错")
                        }
                    }
                }

                override fun onError(code: Int, msg: String) {
                    // On failure, loading is dismissed and nothing is saved; the code and message
                    // go to the shared error toast.
                    dismissLoading()
                    toastErrorMessage(code, msg)
                }
            })
    }

    /**
     * 发起vpn登录连接.
     *
     * @param view
     */
    private fun checkVpn(view: View) {
        // 记录日志
        LogcatHelper.getInstance().start()
        // Log capture is started before the `try`, so it runs even when the service lookup fails.
        try {
            Log.i(TAG, "checkVpn")
            // A missing VPN service becomes an exception that the `catch` below turns into a
            // toast.
            val vpnService = ServiceManager.get(VpnService::class.java) ?: throw Exception("vpn service is null")
            Log.i(TAG, "vpnConnect")
            // When the VPN is already online, no connect call is made; the page is signalled at
            // once.
            if (vpnService.isVpnOnline) {
                showLoading()
                checkLoginEvent.call()
                return
            }
            // The VPN gets the same username and password as the login form, with empty strings
            // for null values.
            val logonInfo = JSONObject()
            val username = username.value ?: ""
            val password = password.value ?: ""
            logonInfo["username"] = username
            logonInfo["password"] = password
            // The view's context is cast to `Activity`; a non-Activity context throws, and the
            // `catch` below handles it.
            vpnService.vpnConnect(view.context as Activity, logonInfo, object : IConsumerWithError<String?> {
                override fun onSuccess(data: String?) {
                    Log.i(TAG, "vpnConnect onSuccess")
                    showLoading()
                    checkLoginEvent.call()
                }

                // A connect failure shows its message, and `checkLoginEvent` is not fired.
                override fun onError(throwable: Throwable) {
                    Log.i(TAG, "vpnConnect onError:" + throwable.message, throwable)
                    toastError(throwable.message ?: "")
                }
            })
        } catch (e: Exception) {
            Log.e(TAG, "checkVpn error", e)
            toastError(e.message ?: "")
        }
    }


    /**
     * 点击 忘记密码
     */
    fun onForgetPasswordClick(view: View) {
        // Opens the forget-password page; this page stays open.
        routerApi.startForgetPasswordActivity(view.context)
    }


    /**
     * 点击 动态登录
     */
    fun onCodeLoginClick(view: View) {
        // Opens mobile-code login with no transition animation, then closes this page after a
        // delay.
        routerApi.startMobileLoginActivity(view.context, AnimationType.None.toString())
        finishDelay()
    }

    /**
     * 点击 CA登录
     */
    fun onCALoginClick(view: View) {
        // No loading indicator is shown. On success, `loginSuccess` gets null, and none of the
        // saved state written by `realLogin` is updated.
        AsyncCallback.of(model.caLogin()).onComplete(object : IActionWithHttpError {
            override fun onSuccess() {
                loginSuccess(null)
            }

            // CA login errors are logged and shown to the user; only success continues.
            override fun onError(code: Int, msg: String) {
                Log.e(TAG, "caLogin onError: $code $msg")
                toastErrorMessage(code, msg)
            }
        })
    }

    /**
     * 环境配置
     */
    fun onConfigClick(view: View) {
        routerApi.startEnterpriseConfigActivity(view.context)
    }

    /**
     * 登录页面跳转到登录
     */
    fun gotoLogin(activity: Activity, onceLogin: Boolean, finish: Boolean) {
        // Delegates to the model's `loginDao`; this view model keeps no state for it.
        model.loginDao.gotoLogin(activity, onceLogin, finish)
    }

    companion object {
        /**
         * Tag shared by every `Log` call in this class.
         */
        private const val TAG = "LoginViewModel"
    }

    /**
     * 构造方法
     */
    init {
        // 页面标题先取配置文件，本地保存的标题不为空时优先使用
        title.value = BuildConfigUtil.getString("loginTitle", "")
        // Title precedence: the config `loginTitle` is set first, and a saved title replaces it
        // only if not blank. For example, config "A" with a saved "  " stays "A".
        val sharedLoginTitle = model.loadLoginTitle()
        if (StringUtils.isNotBlank(sharedLoginTitle)) {
            title.value = sharedLoginTitle
        }

        // 页面UI数据初始化，刚打开页面时默认显示用户上次登录成功后的结果
        username.value = model.loadUsername() ?: ""
        // A blank saved placeholder falls back to the `login_hint_username` string resource.
        placeholder.value = model.loadLoginPlaceHolder()
        if (StringUtils.isBlank(placeholder.value)) {
            placeholder.value = getString(R.string.login_hint_username)
        }

        // The saved password is prefilled only when remember-password was saved as checked;
        // otherwise the field stays "".
        if (model.loadIsLoginPwdChecked()) {//勾选了保存密码时填入保存的密码
            password.value = model.loadPassword() ?: ""
        }
        isLoginAutoChecked.value = model.loadIsLoginAutoChecked()
        isMobileCodeSupported.value = model.isMobileCodeSupported()//验证码登录是否支持
        useCAAndPwdLogin.value = model.useCAAndPwdLogin()


        // 初始化用户协议 和 隐私政策的提示语
        val agreementHint = SpannableStringBuilder(application.resources.getString(R.string.login_read_agreement))
        // Spans use fixed character offsets into the `login_read_agreement` text. Characters 8 to
        // 12 (four characters) open the user agreement; 13 to the end opens the privacy policy.
        // The resource text must keep that layout.
        agreementHint.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The URL comes from the server config key, falling back to the build config value
                // and then to "".
                val url = ServerConfig().getString("h5_url.user_agreement_url", BuildConfigUtil.getString("userAgreementUrl", ""))
                // If no `HappService` is registered, the click does nothing.
                ServiceManager.get(HappService::class.java)?.startHappActivity(url, "用户协议")
            }
        }, 8, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        agreementHint.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Same lookup order as the agreement link, with its own server and build config
                // keys.
                val url = ServerConfig().getString("h5_url.network_privacy_url", BuildConfigUtil.getString("networkPrivacyUrl", ""))
                ServiceManager.get(HappService::class.java)?.startHappActivity(url, "隐私政策")
            }
        }, 13, agreementHint.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        //设置文字的前景色
        agreementHint.setSpan(ForegroundColorSpan(ThemeManager.themeColorPrimary), 8, agreementHint.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        // The span colour covers from offset 8 to the end, across both links.
        agreementHintText.value = agreementHint

        // 记住登录账号，显示不可编辑
        val loginNumberByRemember = MemoryCacheUtil.getString("emp_login_username", "")
        // Runs last in `init`, so a cached username overrides the one loaded from the model and
        // locks the field against editing.
        if (StringUtils.isNotEmpty(loginNumberByRemember)) {
            username.value = loginNumberByRemember
            usernameEditable.value = false
        }
    }
}
