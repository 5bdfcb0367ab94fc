/*
 * Runs quick login for the saved user. On creation it restores that user, may prefill the stored
 * password, and decides whether the mobile-code option is offered. Views bind to the LiveData
 * fields through getter and setter pairs, and the done state is derived from the password. A login
 * click calls the model's login. On success, password-modify and second-check steps run in order,
 * and saving and loginSuccess happen only if both pass. Other clicks open the mobile-code, gesture
 * or switch-user screen and then call finishDelay.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cn.talrira.emp.login.model.FastLoginModel
import cn.talrira.emp.login.model.LoginModel
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase
import cn.talrira.emp.login.util.LoginSecondCheckUseCase
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.entity.UserInfo
import cn.talrira.emp.service.http.StateLiveData
import com.alibaba.fastjson.JSONObject
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

/**
 * 快速登录：使用已保存的用户进行密码登录，或切换到验证码、手势解锁及其他用户
 */
class FastLoginViewModel @Inject constructor(
    application: Application,
    private val fastLoginModel: FastLoginModel,
    private val secondCheckUseCase: LoginSecondCheckUseCase,
    private val passwordModifyUseCase: LoginPasswordModifyUseCase,
    private val loginModel: LoginModel,
    private val savedStateHandle: SavedStateHandle
) : LoginViewModelBase<FastLoginModel>(application, fastLoginModel) {

    companion object{
        private val TAG = FastLoginViewModel::class.java.simpleName

    }

    /**
     * Read from saved state and false when the key is absent. When true, init skips the password
     * prefill.
     */
    private val isReLogin: Boolean =  savedStateHandle.get<Boolean>("isReLogin") ?:false

    private var userInfo: MutableLiveData<UserInfo> = MutableLiveData()
    private var password: MutableLiveData<String> = MutableLiveData("")
    private var isLoginPwdRememberShow: MutableLiveData<Boolean> = MutableLiveData(loginModel.isLoginPwdRemember())
    private var isLoginPwdChecked: MutableLiveData<Boolean> = MutableLiveData(loginModel.loadIsLoginPwdChecked())
    /**
     * Enables the done action only for non-blank input, so "  " trims to "" and gives false, while
     * "a " gives true.
     */
    private var isDoneEnabled: LiveData<Boolean> = password.map { it.trim().isNotBlank() }
    private var isMobileCodeSupported: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    init {
        // Prefill needs both conditions: this is not a re-login, and the remember choice was
        // stored as checked.
        if (!isReLogin && loginModel.loadIsLoginPwdChecked()) {
            password.value = fastLoginModel.loadPassword()
        }
        userInfo.value = fastLoginModel.loadUserInfo()
        // Offered only when the model supports it and the loaded user has a non-empty mobile. A
        // null user or a null mobile yields false.
        isMobileCodeSupported.value = fastLoginModel.isMobileCodeSupported() && StringUtils.isNotEmpty(userInfo.value?.mobile)
    }

    fun getUserInfo(): MutableLiveData<UserInfo> {
        return userInfo
    }
    fun setUserInfo(value: MutableLiveData<UserInfo>) {
        this.userInfo = value
    }
    fun getPassword(): MutableLiveData<String> {
        return password
    }
    fun setPassword(value: MutableLiveData<String>) {
        this.password = value
    }
    fun isLoginPwdRememberShow(): MutableLiveData<Boolean> {
        return isLoginPwdRememberShow
    }
    fun setLoginPwdRememberShow(value: MutableLiveData<Boolean>) {
        this.isLoginPwdRememberShow = value
    }
    fun isLoginPwdChecked(): MutableLiveData<Boolean> {
        return isLoginPwdChecked
    }
    fun setLoginPwdChecked(value: MutableLiveData<Boolean>) {
        this.isLoginPwdChecked = value
    }
    fun isDoneEnabled(): LiveData<Boolean> {
        return isDoneEnabled
    }
    fun setDoneEnabled(value: LiveData<Boolean>) {
        this.isDoneEnabled = value
    }
    fun isMobileCodeSupported(): MutableLiveData<Boolean> {
        return isMobileCodeSupported
    }
    fun setMobileCodeSupported(value: MutableLiveData<Boolean>) {
        this.isMobileCodeSupported = value
    }

    fun onLoginClick(view: View) {
        // Requires the user loaded in init to be non-null, or this throws before any login starts.
        val username = userInfo.value!!.username
        val pwd = password.value

        hideSoftInput()

        showLoading()
        // The model's result is cast to StateLiveData so execute can deliver it to the callback
        // below.
        execute(fastLoginModel.login(username, pwd) as StateLiveData<JSONObject>, object : IHttpCallback<JSONObject> {
            override fun onSuccess(data: JSONObject, timestamp: Long) {
                dismissLoading()
                // 密码修改提示
                viewModelScope.launch(Dispatchers.Main) {
                    // Each use case returns false to stop the chain. Password-modify runs first,
                    // then the second check, and nothing is saved unless both return true. Both
                    // receive the view's context and this view model.
                    val passwordModifyResult = passwordModifyUseCase.execute(view.context, this@FastLoginViewModel, data)
                    if (!passwordModifyResult) {
                        return@launch
                    }

                    // 二次认证
                    val secondCheckResult = secondCheckUseCase.execute(view.context, this@FastLoginViewModel, data)
                    if (!secondCheckResult) {
                        return@launch
                    }

                    // 保存登录信息
                    fastLoginModel.saveIsLoginPwdChecked(isLoginPwdChecked.value!!)
                    // The password is saved whatever the checkbox holds. The flag saved just
                    // before is what init reads to decide whether to prefill it next time.
                    fastLoginModel.savePassword(pwd)
                    // 记录认证方式
                    fastLoginModel.saveLastLoginTypePass()
                    //登录成功
                    loginSuccess(data)
                }
            }

            // On failure only the loading state and a toast change, and nothing is saved.
            override fun onError(code: Int, msg: String) {
                dismissLoading()
                toastErrorMessage(code, msg)
            }
        })
    }

    fun onCodeUnlockClick(view: View) {
        // Inside the coroutine, finishDelay runs only after the mobile-code start call returns.
        viewModelScope.launch {
            routerApi.startFastMobileLoginActivityAsync(view.context, AnimationType.None.toString())

            finishDelay()
        }
    }

    fun onGestureUnlockClick(view: View) {
        routerApi.startGestureUnlockActivity(view.context, AnimationType.None.toString())

        finishDelay()
    }

    fun onSwitchUserClick(view: View?) {
        // The parameter is nullable but is dereferenced with !!, so callers must pass a view.
        loginModel.startSwitchUserActivity(view!!.context)
        finishDelay()
    }

}
