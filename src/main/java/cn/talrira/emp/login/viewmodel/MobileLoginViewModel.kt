/*
 * Drives the phone-number and verification-code login screen, exposing LiveData fields that the
 * screen binds to and click handlers that it calls. The login button's enabled state is recomputed
 * from the phone and code fields whenever either changes. Sending a code starts a 60-second
 * countdown on a shared Timer, which is cancelled only when the ViewModel is cleared. A successful
 * login runs the password-modify check and then the second check in order, and only when both pass
 * does it record the login type and call loginSuccess.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Application
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.talrira.emp.login.R
import cn.talrira.emp.login.model.LoginModel
import cn.talrira.emp.login.model.MobileLoginModel
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase
import cn.talrira.emp.login.util.LoginSecondCheckUseCase
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.mvvm.config.ThemeManager
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.common.HappService
import cn.talrira.emp.service.entity.UserInfo
import cn.talrira.emp.service.http.StateLiveData
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.cache.MemoryCacheUtil
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.config.ServerConfig
import com.xiaojinzi.component.impl.service.ServiceManager
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import org.apache.commons.lang3.StringUtils.isBlank
import org.apache.commons.lang3.StringUtils.isNotBlank
import org.apache.commons.lang3.StringUtils.isNotEmpty

class MobileLoginViewModel @Inject constructor(
    application: Application,
    private val mobileLoginModel: MobileLoginModel,
    private val loginModel: LoginModel,
    private val secondCheckUseCase: LoginSecondCheckUseCase,
    private val passwordModifyUseCase: LoginPasswordModifyUseCase,
) : LoginViewModelBase<MobileLoginModel>(application, mobileLoginModel) {

    lateinit var title: MutableLiveData<String>
    lateinit var mobile: MutableLiveData<String?>
    lateinit var mobileEditable: MutableLiveData<Boolean>
    lateinit var mobileRequestFocus: MutableLiveData<Boolean>
    lateinit var verifyCode: MutableLiveData<String?> // 验证码
    lateinit var verifySecond: MutableLiveData<Int> // 验证码倒计时
    lateinit var isDoneEnabled: MediatorLiveData<Boolean> // 登录按钮是否可用

    /**
     * 是否支持登录密码输入
     */
    lateinit var isUsernamePwdSupported: MutableLiveData<Boolean>

    /**
     * 是否无痕登录
     */
    var isFastLogin: Boolean = false

    /**
     * 是否显示【有痕登录】
     */
    lateinit var useEnterpriseConfig: MutableLiveData<Boolean>

    /**
     * 当前移动端绑定的用户
     */
    lateinit var userInfo: MutableLiveData<UserInfo?>

    lateinit var agreeUserAgreement: MutableLiveData<Boolean>

    /**
     * 勾选的协议
     */
    lateinit var agreementHintText: MutableLiveData<CharSequence>

    /**
     * 协议勾选框是否可见
     */
    lateinit var agreementVisible: MutableLiveData<Boolean>

    /**
     * A single Timer is shared by every countdown: each code request schedules a new TimerTask on
     * it, and the task cancels only itself when it finishes.
     */
    private val timer = Timer()

    /**
     * Cancelling the Timer stops its background thread, so no task posts to verifySecond after the
     * ViewModel is gone.
     */
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

    init {
        title = MutableLiveData()
        // 读取自定义配置登录页面标题
        title.value = BuildConfigUtil.getString("loginTitle", "")
        mobileLoginModel.loadLoginTitle()?.let {
            // 优先使用已保存的标题
            if (isNotBlank(it)) title.value = it
        }
        mobile = MutableLiveData()
        mobileEditable = MutableLiveData(true)
        mobileRequestFocus = MutableLiveData()
        mobileRequestFocus.value = false

        verifyCode = MutableLiveData()
        // Zero means no countdown is running; onGetCodeClick reads this value with !!, so it must
        // be initialised here.
        verifySecond = MutableLiveData(0)

        isDoneEnabled = MediatorLiveData()

        isUsernamePwdSupported = MutableLiveData()
        isUsernamePwdSupported.value = mobileLoginModel.isUsernamePwdSupported()

        useEnterpriseConfig = MutableLiveData()
        useEnterpriseConfig.value = BuildConfigUtil.getBoolean("useEnterpriseConfig", false)

        userInfo = MutableLiveData()

        agreeUserAgreement = MutableLiveData()

        agreementHintText = MutableLiveData()
        agreementVisible = MutableLiveData(false)


        // The mediator has no value until the phone or code field emits, and after that it is true
        // only when both are non-blank.
        isDoneEnabled.addSource(mobile) { isDoneEnabled.value = isInputNotBlank() }
        isDoneEnabled.addSource(verifyCode) { isDoneEnabled.value = isInputNotBlank() }

        //用户协议与隐私政策
        application.let {
            // The spans below use fixed offsets into this string: the user-agreement link covers
            // characters 8 to 11 and the privacy link runs from 13 to the end. The string resource
            // must keep that layout.
            val userAgreementText = it.resources.getString(R.string.login_read_agreement)
            val spannableStr: SpannableStringBuilder =
                SpannableStringBuilder(userAgreementText)

            // 用户协议，只读：spanText.substring(8, 12)
            spannableStr.setSpan(object : ClickableSpan() {
                // The URL comes from server config first and falls back to the build-config value.
                // If no HappService is registered, the safe call makes the click do nothing.
                override fun onClick(widget: View) {
                    // 自己的H5
                    val url = ServerConfig().getString(
                        "h5_url.user_agreement_url",
                        BuildConfigUtil.getString("userAgreementUrl", "")
                    )
                    ServiceManager.get(HappService::class.java)?.startHappActivity(
                        url,
                        "用户协议"
                    )
                }
            }, 8, 12, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            // 隐私政策, 只读：spanText.substring(13)
            spannableStr.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // 自己的H5
                    val url = ServerConfig().getString(
                        "h5_url.network_privacy_url",
                        BuildConfigUtil.getString("networkPrivacyUrl", "")
                    )
                    ServiceManager.get(HappService::class.java)?.startHappActivity(
                        url,
                        "隐私政策"
                    )
                }
            }, 13, spannableStr.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            // 设置高亮字体颜色
            spannableStr.setSpan(
                ForegroundColorSpan(ThemeManager.themeColorPrimary),
                8,
                spannableStr.length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
            agreementHintText.value = spannableStr
        }

        // A cached login mobile is filled in and locked, so the user cannot edit the number.
        val loginMobile = MemoryCacheUtil.getString("emp_login_mobile", "")
        if (isNotEmpty(loginMobile)) {
            mobile.value = loginMobile
            mobileEditable.value = false
        }

        // 加载绑定的用户信息
        userInfo.value = mobileLoginModel.loadUserInfo()
    }

    /**
     * 登录按钮可用状态检查
     */
    private fun isInputNotBlank(): Boolean {
        // For example, a phone of " 138 " with a code of "   " gives false, because the code is
        // blank after trimming.
        return isNotBlank(StringUtils.trim(mobile.value)) && isNotBlank(StringUtils.trim(verifyCode.value))
    }

    private fun startSecondTimer() {
        // The task below captures the starting value of 60 when it is created.
        verifySecond.value = 60
        timer.schedule(object : TimerTask() {
            private var second = verifySecond.value!!
            override fun run() {
                // TimerTask runs on the Timer's thread, so the value must be posted rather than
                // set. The first post comes after one second with 59, and after 60 ticks it
                // reaches 0 and the task cancels itself.
                verifySecond.postValue(--second)
                if (second <= 0) {
                    // 只结束本次倒计时，计时器还要用于下一次获取验证码
                    cancel()
                }
            }
        }, 1000, 1000)
    }

    /**
     * 获取验证码按钮的回调函数
     */
    fun onGetCodeClick() {
        // A positive value means a countdown is running, so repeated taps are ignored until it
        // reaches 0.
        if (verifySecond.value!! > 0) return
        val phone = mobile.value
        // In fast-login mode the typed number is ignored and the bound user's mobile is used
        // instead; if that mobile is missing, nothing is sent.
        if (isBlank(phone) && !isFastLogin) {
            toastMessage(getString(R.string.login_hint_phone))
            mobileRequestFocus.value = true
            return
        }
        var mobile = phone
        if (isFastLogin) {
            mobile = userInfo.value?.mobile
            if (isBlank(mobile)) {
                toastMessage(getString(R.string.login_hint_phone_no_bind))
                return
            }
        }

        // 获取登录验证码
        hideSoftInput()
        showLoading()
        execute(mobileLoginModel.loginSendCode(mobile) as StateLiveData<String>, object : IHttpCallback<String> {
            override fun onSuccess(data: String?, timestamp: Long) {
                // The countdown starts only after a successful send, so a failed request leaves
                // the button available for an immediate retry. A non-empty server message replaces
                // the default toast.
                startSecondTimer()
                dismissLoading()
                if (isNotEmpty(data)) {
                    toastMessage(data)
                } else {
                    toastMessage("验证码发送成功")
                }
            }

            override fun onError(code: Int, msg: String) {
                dismissLoading()
                toastMessage(getString(R.string.login_get_code_error) + ":" + msg)
            }
        })
    }

    /**
     * 登陆按钮，手机号+验证码登录
     */
    fun onLoginClick(view: View) {
        hideSoftInput()
        // The agreement check applies only while the checkbox is visible; an unchecked or unset
        // value blocks the login.
        if (agreementVisible.value == true) {
            if (agreeUserAgreement.value != true) {
                showAlertDialog("请先阅读并勾选相关协议")
                return
            }
        }
        val loginMobile = mobile.value
        val loginCode = verifyCode.value
        execute(mobileLoginModel.mobileLogin(loginMobile, loginCode) as StateLiveData<JSONObject>, object : IHttpCallback<JSONObject> {
            override fun onSuccess(data: JSONObject, timestamp: Long) {
                // The checks run one after another on the main thread. If either returns false,
                // the flow stops before the login type is saved and before loginSuccess is called.
                viewModelScope.launch(Dispatchers.Main) {
                    if (!passwordModifyUseCase.execute(view.context, this@MobileLoginViewModel, data)) {
                        return@launch
                    }
                    if (!secondCheckUseCase.execute(view.context, this@MobileLoginViewModel, data)) return@launch
                    // 记录最后一次登录方式
                    mobileLoginModel.saveLastLoginTypeCode()
                    loginSuccess(data)
                }

            }

            override fun onError(code: Int, msg: String) {
                toastErrorMessage(code, msg)
            }
        })
    }

    /**
     * 手机号登录页面，进入用户名登录页面
     */
    fun onPasswordLoginClick(view: View) {
        // Opens the username login screen without animation, then finishes this screen through the
        // delayed-finish event.
        routerApi.startLoginActivity(view.context, AnimationType.None.toString())
        uiFinishDelayEvent.call()
    }

    /**
     * 点击【有痕登录】按钮，进入企业配置页面
     */
    fun onConfigClick(view: View) {
        routerApi.startEnterpriseConfigActivity(view.context)
    }

    /**
     * 进入无痕登录页面，完成后关闭当前页面
     */
    fun onPwdUnlockClick(view: View) {
        // finishDelay runs only after the start call returns inside the coroutine, so this screen
        // stays open until the fast-login screen has been started.
        viewModelScope.launch {
            this@MobileLoginViewModel.routerApi.startFastLoginActivityAsync(
                context = view.context,
                animation = AnimationType.None.toString(),
            )
            finishDelay()
        }
    }

    /**
     * 点击更换用户按钮
     */
    fun onSwitchUserClick(view: View?) {
        // view is dereferenced with !!, so calling this with a null view throws.
        loginModel.startSwitchUserActivity(view!!.context)
        finishDelay()
    }
}
