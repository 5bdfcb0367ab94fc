/*
 * Drives an unlock screen where the user proves identity with an SMS code sent to the mobile
 * number from the loaded user info. Construction loads that info, shows the number masked, copies
 * the gesture and fingerprint flags, and recomputes isDoneEnabled whenever mobile or verifyCode
 * changes. A successful code request starts a 60-second countdown, published through verifySecond
 * from a Timer thread. Submitting the code runs the password-modify use case and then the
 * second-check use case, and only when both return true is the login type saved and loginSuccess
 * called.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Application
import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.talrira.emp.login.R
import cn.talrira.emp.login.model.CodeUnlockModel
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase
import cn.talrira.emp.login.util.LoginSecondCheckUseCase
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.http.StateLiveData

import com.alibaba.fastjson.JSONObject

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

class CodeUnlockViewModel @Inject constructor(
    application: Application,
    private val codeUnlockModel: CodeUnlockModel,
    private val secondCheckUseCase: LoginSecondCheckUseCase,
    private val passwordModifyUseCase: LoginPasswordModifyUseCase
) : UnlockBaseViewModel<CodeUnlockModel>(application, codeUnlockModel) {

    var mobile = MutableLiveData<String>()
    var verifyCode = MutableLiveData<String>()
    var verifySecond = MutableLiveData(0)

    var isDoneEnabled = MediatorLiveData<Boolean>()

    private val timer = Timer()
    private var secondTask: TimerTask? = null

    init {
        val info = codeUnlockModel.loadUserInfo()
        userInfo.value = info
        mobile.value = info.mobile.telWithMask()
        // telWithMask returns an empty string for a null or empty number, so a missing number
        // triggers this error toast.
        if (StringUtils.isBlank(mobile.value))
            toastError(getString(R.string.login_code_mobile_error))
        isGestureEnabled.value = codeUnlockModel.isGestureEnabled
        isFingerprintEnabled.value = codeUnlockModel.isFingerprintEnabled
        // A MediatorLiveData only runs these source callbacks while it has an active observer.
        isDoneEnabled.addSource(mobile) {
            isDoneEnabled.value = isInputNotBlank()
        }
        isDoneEnabled.addSource(verifyCode) {
            isDoneEnabled.value = isInputNotBlank()
        }
        setUnlockType("mobileCode")
    }

    // Hides the middle four digits of the phone number
    private fun String?.telWithMask(): String? {
        // The regex masks the first run of eleven digits, for example 13812345678 becomes
        // 138****5678. A number with no such run is returned unchanged.
        return if (StringUtils.isEmpty(this)) ""
        else this?.replace("(\\d{3})\\d{4}(\\d{4})".toRegex(), "$1****$2")
    }

    fun onGetCodeClick() {
        // The code is sent to the unmasked number in userInfo, not to the masked mobile field. The
        // !! throws if userInfo has no value.
        execute(codeUnlockModel.loginSendCode(userInfo.value!!.mobile) as StateLiveData<String>,
            object : IHttpCallback<String> {
                override fun onSuccess(data: String, timestamp: Long) {
                    startSecondTimer()
                    hideSoftInput()
                    toastMessage(data)
                }

                override fun onError(code: Int, msg: String) {
                    hideSoftInput()
                    toastMessage(getString(R.string.login_get_code_error) + ":" + msg)
                }
            })
    }

    fun onUnlockClick(view: View?) {
        hideSoftInput()
        showLoading()
        execute(
            codeUnlockModel.mobileLogin(userInfo.value!!.mobile, verifyCode.value) as StateLiveData<JSONObject>,
            object : IHttpCallback<JSONObject> {
                override fun onSuccess(data: JSONObject, timestamp: Long) {
                    dismissLoading()
                    // The use cases are called inside a coroutine on the main dispatcher. Because
                    // || short-circuits, the second check runs only after the password-modify step
                    // returns true.
                    viewModelScope.launch(Dispatchers.Main) {
                        // The view is only dereferenced after the request succeeds, so a null view
                        // throws here.
                        val context = view!!.context
                        if (!passwordModifyUseCase.execute(
                                context,
                                this@CodeUnlockViewModel,
                                data
                            ) || !secondCheckUseCase.execute(
                                context, this@CodeUnlockViewModel, data
                            )
                        ) return@launch
                        codeUnlockModel.saveLastLoginTypeCode()
                        loginSuccess(data)
                    }
                }

                override fun onError(code: Int, msg: String) {
                    dismissLoading()
                    toastErrorMessage(code, msg)
                }
            })
    }

    private fun isInputNotBlank(): Boolean {
        // Returns false if either value is null, empty or only whitespace.
        return StringUtils.isNoneBlank(mobile.value, verifyCode.value)
    }

    private fun startSecondTimer() {
        // Setting 60 at once lets the UI show the full count before the first tick, which comes
        // one second later.
        verifySecond.value = 60
        // Cancelling the previous task on a repeated request stops two countdowns from posting
        // values at the same time.
        secondTask?.cancel()
        val task = object : TimerTask() {
            // Each task keeps its own count. Tick one posts 59, and tick sixty posts 0 and cancels
            // the task.
            private var remaining = 60
            override fun run() {
                // run() executes on the Timer's background thread, so the value is posted rather
                // than set. The check below uses the count kept by this task.
                remaining--
                verifySecond.postValue(remaining)
                if (remaining <= 0) {
                    cancel()
                }
            }


        }
        secondTask = task
        // The first run comes after 1000 ms, then once every 1000 ms.
        timer.schedule(task, 1000, 1000)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the Timer stops any countdown still running, so it cannot post values after
        // the view model is cleared.
        timer.cancel()
    }

}
