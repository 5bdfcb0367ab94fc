/*
 * Drives the password unlock screen for the user already stored on the device. The init block
 * loads user info and the method flags, ties the done button's enabled state to the typed
 * password, and marks "password" as the current unlock type. onUnlockClick sends the stored
 * username and typed password through execute. On success, a main-thread coroutine runs the
 * password-modify check and then the second check; either one can stop the flow. Only when both
 * pass is the login type saved and loginSuccess called.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Application
import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.talrira.emp.login.model.LoginModel
import cn.talrira.emp.login.model.PasswordUnlockModel
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase
import cn.talrira.emp.login.util.LoginSecondCheckUseCase
import cn.talrira.emp.service.callback.IHttpCallback

import com.alibaba.fastjson.JSONObject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

/**
 * 密码解锁页面的ViewModel
 */
class PasswordUnlockViewModel @Inject constructor(
    application: Application,
    private val passwordUnlockModel: PasswordUnlockModel,
    private val secondCheckUseCase: LoginSecondCheckUseCase,
    private val passwordModifyUseCase: LoginPasswordModifyUseCase,
    loginModel: LoginModel)
    : UnlockBaseViewModel<PasswordUnlockModel>(application, passwordUnlockModel) {

    /** 输入的密码 */
    @JvmField
    var password: MutableLiveData<String> = MutableLiveData()

    /** 登录按钮是否可用 */
    var isDoneEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    /** 忘记密码按钮是否显示 */
    val isForgetPasswordShow = MutableLiveData(loginModel.isForgetPassword())

    init {
        userInfo.value = passwordUnlockModel.loadUserInfo()
        isGestureEnabled.value = passwordUnlockModel.isGestureEnabled
        isFingerprintEnabled.value = passwordUnlockModel.isFingerprintEnabled
        // Recomputed on every password change; before the first change the mediator still holds
        // null.
        isDoneEnabled.addSource(password) { isDoneEnabled.value = isInputNotBlank() }
        isMobileCodeSupported.value = passwordUnlockModel.isMobileCodeSupported
        // Runs last, so it overwrites the flags set above; the password entry is hidden and the
        // others follow the model.
        setUnlockType("password")
    }

    /**
     * 忘记密码按钮点击事件
     */
    fun onForgetPasswordClick(view: View) {
        routerApi.startForgetPasswordActivity(view.context)
    }

    /**
     * 登录按钮点击事件
     */
    fun onUnlockClick(view: View) {
        // Throws if loadUserInfo produced no user, because of the non-null assertion.
        val name = userInfo.value!!.username
        // May be null if nothing was typed yet; it is passed on as is.
        val pwd = password.value
        hideSoftInput()
        showLoading()
        execute(passwordUnlockModel.login(name, pwd), object : IHttpCallback<JSONObject> {
            override fun onSuccess(data: JSONObject, timestamp: Long) {
                dismissLoading()
                // Launched in viewModelScope, so the checks are cancelled if the view model is
                // cleared mid-flow.
                viewModelScope.launch(Dispatchers.Main) {
                    // Runs first: a false result ends the flow before the second check, the saved
                    // login type and loginSuccess.
                    if(!passwordModifyUseCase.execute(view.context, this@PasswordUnlockViewModel, data)) {
                        return@launch
                    }
                    if(!secondCheckUseCase.execute(view.context, this@PasswordUnlockViewModel, data)) {
                        return@launch
                    }
                    //以上检查通过，则保存本次登录方式并完成登录。
                    passwordUnlockModel.saveLastLoginTypePass()
                    // Reached only after both checks return true; the saved login type is written
                    // first.
                    loginSuccess(data)
                }
            }

            override fun onError(code: Int, msg: String) {
                // Loading is dismissed on both paths; on success it happens before the checks run.
                dismissLoading()
                toastErrorMessage(code, msg)
            }
        })
    }
    /**
     * 输入框是否为空
     */
    private fun isInputNotBlank(): Boolean {
        // Trims before testing, so null or whitespace-only input gives false, while "  a " gives
        // true.
        return StringUtils.isNotBlank(StringUtils.trim(password.value))
    }
}
