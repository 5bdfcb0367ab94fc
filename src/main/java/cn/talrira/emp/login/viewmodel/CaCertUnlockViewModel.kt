/*
 * Handles certificate-based unlock. A PIN cached in memory is used directly; otherwise a popup
 * asks for one. The PIN is checked through the CA service, and on success an auto-login runs. Its
 * response goes through the password-modify and second-check use cases in order, and loginSuccess
 * is reached only if both return true. Loading is shown from the PIN check until the login
 * response or an error arrives.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Application
import android.content.Context
import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.talrira.emp.login.model.CaCertUnlockModel
import cn.talrira.emp.login.model.LoginModel
import cn.talrira.emp.login.model.UnlockBaseModel
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase
import cn.talrira.emp.login.util.LoginSecondCheckUseCase
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.callback.IHttpCallback

import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.cache.MemoryCacheUtil

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

class CaCertUnlockViewModel @Inject constructor(
    application: Application,
    private val passwordUnlockModel: CaCertUnlockModel,
    internal val secondCheckUseCase: LoginSecondCheckUseCase,
    internal val passwordModifyUseCase: LoginPasswordModifyUseCase,
    loginModel: LoginModel,
) : UnlockBaseViewModel<CaCertUnlockModel>(application, passwordUnlockModel) {

    @JvmField
    var password = MutableLiveData<String>()
    var isDoneEnabled = MediatorLiveData<Boolean>()
    val isForgetPasswordShow = MutableLiveData<Boolean>(loginModel.isForgetPassword())
    val isInputPinShow = MediatorLiveData<Boolean>()
    /**
     * Read once when the view model is built; an empty value means the PIN must be typed into the
     * popup.
     */
    val savePin = MemoryCacheUtil.getString("emp_ca_cert_pin", "")

    init {
        isDoneEnabled.value = true
        userInfo.value = passwordUnlockModel.loadUserInfo()
        isGestureEnabled.value = passwordUnlockModel.isGestureEnabled
        isMobileCodeSupported.value = passwordUnlockModel.isMobileCodeSupported
        setUnlockType("caCert")
        isInputPinShow.value = StringUtils.isEmpty(savePin)
        if (StringUtils.isNotEmpty(savePin)) {
            isDoneEnabled.value = true
        }
    }


    fun onForgetPasswordClick(view: View) {
        val context = view.context
        routerApi.startForgetPasswordActivity(context)
    }


    fun doCheckCertPin(context: Context, inputPin: String) {
        showLoading()
        // An empty input falls back to the cached PIN, and a null cache becomes an empty string,
        // so checkCertPin never receives null.
        val certPin = if (StringUtils.isEmpty(inputPin)) savePin ?: "" else inputPin
        (model as UnlockBaseModel).loginDao?.cAService
            ?.checkCertPin("", certPin, object : IConsumerWithError<String?> {
                override fun onSuccess(checkResult: String?) {
                    // Auto-login runs only after the PIN passes; HttpCallback.of wraps its result
                    // so onComplete reports either the JSON data or an error code and message.
                    val loginData = loginModel.autoLogin()
                    val callback: HttpCallback<JSONObject> = HttpCallback.of(loginData)
                    // The cached PIN is cleared right after this callback is registered, whether
                    // or not the later login succeeds.
                    callback.onComplete(object : IHttpCallback<JSONObject> {
                        override fun onSuccess(data: JSONObject, timestamp: Long) {
                            // Loading is dismissed before the use cases run, because the
                            // second-check use case shows its own loading around saving the login.
                            dismissLoading()

                            // 使用协程处理登录流程
                            viewModelScope.launch(Dispatchers.Main) {
                                // 密码修改处理
                                val passwordModifyResult = passwordModifyUseCase.execute(context, this@CaCertUnlockViewModel, data)
                                // If either use case returns false, the coroutine ends without
                                // calling loginSuccess.
                                if (!passwordModifyResult) {
                                    return@launch
                                }
                                // 登录二次验证处理
                                val secondCheckResult = secondCheckUseCase.execute(context, this@CaCertUnlockViewModel, data)
                                if (!secondCheckResult) {
                                    return@launch
                                }
                                // 登录成功
                                loginSuccess(data)
                            }
                        }

                        override fun onError(code: Int, msg: String) {
                            dismissLoading()
                            toastErrorMessage(code, msg)
                        }
                    })

                    /**
                     * 清除已保存的 pin 码
                     */
                    MemoryCacheUtil.putString("emp_ca_cert_pin", "")
                }

                // A failed PIN check leaves the cached PIN in place and shows the throwable's
                // message, or a default text when it has none.
                override fun onError(e: Throwable) {
                    dismissLoading()
                    toastErrorMessage(-1, e.message ?: "证书 PIN 码校验失败")
                }
            })
    }

    fun onUnlockClick(view: View) {
        // Throws if userInfo is null; init fills it from the model's loadUserInfo.
        val username = userInfo.value!!.username
        val pwd = password.value
        hideSoftInput()
        // A cached PIN skips the popup and is checked directly.
        if (StringUtils.isNotEmpty(savePin)) {
            doCheckCertPin(view.context, savePin ?: "")
        } else {
            val items = java.util.ArrayList<BaseViewModel.InputPopWindow.InputItem>()
            items.add(BaseViewModel.InputPopWindow.InputItem("请输入证书 PIN 码", 18, true))

            showInputPopWindow(
                "证书解锁",
                "",
                "解锁",
                items,
                object : BaseViewModel.InputPopWindow.OnButtonClick {
                    override fun onConfirmClick(inputTexts: ArrayList<String>?) {
                        // A null input list becomes an empty PIN. No PIN is cached on this path,
                        // so doCheckCertPin then checks an empty string.
                        val pin = inputTexts?.get(0) ?: ""
                        doCheckCertPin(view.context, pin)
                    }

                    // Cancelling does nothing, and no loading has been shown at this point.
                    override fun onCancelClick() {

                    }
                })
        }
    }

    /**
     * Returns true when password has non-whitespace characters; a null value trims to null and
     * counts as blank.
     */
    private fun isInputNotBlank(): Boolean {
        return StringUtils.isNotBlank(
            StringUtils.trim(password.value)
        )
    }

}
