/*
 * Runs gesture unlock. The gesture view reports a finished or failed pattern through
 * onGestureFinished, and reports too many attempts through onGestureTryTimesBoundary. A finished
 * pattern starts autoLogin. A successful response then passes the password-modify check and then
 * the second check, and loginSuccess is reached only if both return true. A wrong pattern or a
 * failed login fires clearHitStateEvent so the view resets its touched points. touchable follows
 * lockUiState, and the init block fills userInfo and the mobile-code and fingerprint flags from
 * the model before the view binds.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Application
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import cn.talrira.emp.login.R
import cn.talrira.emp.login.model.GestureUnlockModel
import cn.talrira.emp.login.ui.lock.LockUiState
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase
import cn.talrira.emp.login.util.LoginSecondCheckUseCase
import cn.talrira.emp.mvvm.base.SingleLiveEvent
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.mvvm.command.BindingCommand
import cn.talrira.emp.service.callback.IHttpCallback

import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.config.ServerConfig

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class GestureUnlockViewModel @Inject constructor(
    application: Application,
    model: GestureUnlockModel,
    private val secondCheckUseCase: LoginSecondCheckUseCase,
    private val passwordModifyUseCase: LoginPasswordModifyUseCase
) : UnlockBaseViewModel<GestureUnlockModel>(application, model) {

    private val serverConfig = ServerConfig()

    /**
     * 解锁失败或自动登录失败时，通知视图重置手势点击状态
     */
    @JvmField
    var clearHitStateEvent = SingleLiveEvent<String>()

    /**
     * 手势视图是否可响应，尝试次数超限后为 false
     */
    val touchable: LiveData<Boolean> = lockUiState.map {
        // Any state other than RetryTimesBoundary yields true, so touches are accepted again if
        // lockUiState later leaves that state.
        it !is LockUiState.RetryTimesBoundary
    }.asLiveData()

    /**
     * 用户的手势密码
     */
    val password: LiveData<String> = userInfo.map {
        // A null userInfo and a null gesturePassword both map to the empty string, so observers
        // never receive null.
        it?.gesturePassword ?: ""
    }

    /**
     * 手势密码允许的尝试次数
     */
    val retryTimes: LiveData<Int> = MutableLiveData(serverConfig.getInt("secret_config.password_gesture_max_error", 5))

    /**
     * 手势密码视图输入结束命令
     */
    var onGestureFinished = BindingCommand<Boolean> { finished ->
        if (finished) {
            // True means the view accepted the pattern, and this starts the automatic login.
            onLockSuccess()
        } else {
            // False means a wrong pattern: the hit state is cleared and the gesture error message
            // is shown.
            onLockFailed()
        }
    }

    /**
     * 手势密码视图尝试次数超限命名
     */
    val onGestureTryTimesBoundary = BindingCommand<Any> { _ ->
        setRetryTimesBoundary()
    }

    init {
        // userInfo is set here so that the password LiveData derived from it already has a value
        // when the view binds.
        userInfo.value = model.loadUserInfo()
        isMobileCodeSupported.value = model.isMobileCodeSupported
        isFingerprintEnabled.value = model.isFingerprintEnabled
        setUnlockType("gesture")
    }

    private fun onLockSuccess() {
        showLoading()
        HttpCallback.of(loginModel.autoLogin()).onComplete(object : IHttpCallback<JSONObject> {
            override fun onSuccess(data: JSONObject, timestamp: Long) {
                dismissLoading()
                viewModelScope.launch(Dispatchers.Main) {
                    // No View reaches this method, so both use cases get the Application as their
                    // context.
                    val context: Context = getApplication()
                    if (passwordModifyUseCase.execute(context, this@GestureUnlockViewModel, data).not()) {
                        return@launch
                    }
                    if (secondCheckUseCase.execute(context, this@GestureUnlockViewModel, data).not()) {
                        return@launch
                    }
                    loginSuccess(data)
                }
            }

            override fun onError(code: Int, msg: String) {
                dismissLoading()
                // The drawn pattern is also cleared when a correct gesture is followed by a failed
                // login, so the user can draw again after the error toast.
                clearHitStateEvent.call()
                //自动登录失败提示错误
                toastErrorMessage(code, msg)
            }
        })
    }

    private fun onLockFailed() {
        // Resets the view's touched points before showing the error, so the next attempt starts
        // from an empty pattern.
        clearHitStateEvent.call()
        toastMessage(getString(R.string.login_gesture_error))
    }
}
