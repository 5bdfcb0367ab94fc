/*
 * Runs fingerprint unlock: a click starts identification, and a match triggers an automatic login
 * through loginModel. A successful login response then goes through the password-modify check and
 * the second-check use case, in that order, on the main dispatcher. loginSuccess runs only if both
 * checks return true. Login errors dismiss the loading indicator and show a toast. The mismatch,
 * failure and locked-device callbacks take no action here.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Application
import android.view.View

import androidx.lifecycle.viewModelScope

import cn.talrira.emp.login.model.FingerprintUnlockModel
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase
import cn.talrira.emp.login.util.LoginSecondCheckUseCase
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.common.FingerprintService

import com.alibaba.fastjson.JSONObject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * <p>
 *  指纹解锁
 *
 * </p>
 */
class FingerprintUnlockViewModel @Inject constructor(
    application: Application,
    model: FingerprintUnlockModel,
    private val secondCheckUseCase: LoginSecondCheckUseCase,
    private val passwordModifyUseCase: LoginPasswordModifyUseCase
) : UnlockBaseViewModel<FingerprintUnlockModel>(application, model) {

    /**
     * 指纹服务接口
     */
    @Inject
    lateinit var fingerprintService: FingerprintService

    init {
        setUnlockType("fingerprint")
    }

    /**
     * 点击屏幕
     *
     * @param view
     */
    fun onFingerprintClick(view: View?) {
        // Of the listener callbacks below, only onSucceed leads to a network request.
        fingerprintService.startIdentify(5, object : FingerprintService.IdentifyListener {
            override fun onSucceed() {
                //指纹识别成功
                showLoading()
                // The loading indicator shown just before this request is dismissed in both
                // onSuccess and onError, so either outcome clears it.
                HttpCallback.of(loginModel.autoLogin()).onComplete(object : IHttpCallback<JSONObject> {
                    override fun onSuccess(data: JSONObject, timestamp: Long) {
                        dismissLoading()
                        viewModelScope.launch(Dispatchers.Main) {
                            // The password-modify check runs first. If it returns false, the
                            // coroutine returns, and neither the second check nor loginSuccess
                            // runs. The context comes from the clicked view.
                            if (passwordModifyUseCase.execute(view!!.context, this@FingerprintUnlockViewModel, data).not()) {
                                return@launch
                            }
                            // This is reached only after the password-modify check passed. A false
                            // result here also stops before loginSuccess.
                            if (secondCheckUseCase.execute(view!!.context, this@FingerprintUnlockViewModel, data).not()) {
                                return@launch
                            }
                            // Receives the same autoLogin response that both checks were given.
                            loginSuccess(data)
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        dismissLoading()
                        //自动登录失败提示错误
                        toastErrorMessage(code, msg)
                    }
                })
            }

            override fun onNotMatch(availableTimes: Int) {
                //didnt match and will try [availableTimes] times again
            }

            override fun onFailed(isDeviceLocked: Boolean) {
                //指纹识别器已锁定，可以输入密码
            }

            override fun onStartFailedByDeviceLocked() {
            }
        })
    }
}
