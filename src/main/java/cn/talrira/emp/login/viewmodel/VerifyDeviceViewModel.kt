/*
 * Runs a device-verification screen where the user enters a phone number and an SMS code, asks for
 * a code, then submits to bind the device. Text callbacks post into two LiveData fields, which are
 * combined into one MutableStateFlow of UiState. The send-code, submit and countdown coroutines
 * all write to that state, and the button LiveData is derived from it. Clicks become UiIntent
 * values sent through a Channel to a single collector in init, which handles one intent at a time.
 * Changes to isLoading drive showLoading and dismissLoading.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cn.talrira.emp.login.R
import cn.talrira.emp.login.model.VerifyDeviceException
import cn.talrira.emp.login.model.VerifyDeviceModel
import cn.talrira.emp.login.util.PhoneUtil
import cn.talrira.emp.mvvm.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VerifyDeviceViewModel @Inject constructor(
    application: Application, savedStateHandle: SavedStateHandle,
    model: VerifyDeviceModel
) :
    BaseViewModel<VerifyDeviceModel>(application, model) {
    companion object {
        private val TAG = VerifyDeviceViewModel::class.simpleName
    }

    /**
     * Holds the whole screen as one immutable snapshot, and every change goes through copy on
     * _state.
     */
    data class UiState(
        val isLoading: Boolean = false,

        val mobile: String = "",
        val code: String = "",

        val codeRequested: Boolean = false,//获取过验证码
        val codeCountDown: Int = 0,//验证码倒计时,时间到,才可以get code. 表示disable get code button

        val toast: String = "",//提示信息

        val bindSuccess: Boolean = false
    ) {
        companion object {
            val INITIAL = UiState()
        }
    }

    sealed class UiIntent {
        object GetCode : UiIntent()
        object Submit : UiIntent()
    }

    /**
     * Holds the most recent countdown coroutine so that a failed send or onCleared can stop it.
     */
    private var job: Job? = null

    /**
     * Starts from the "mobile" entry in the saved state, or an empty string if there is none.
     */
    private val _phone = MutableLiveData(savedStateHandle["mobile"] ?: "")
    val phone: LiveData<String> = _phone
    val phoneText: LiveData<String>
        get() = phone.map { PhoneUtil.setPhone(it) }

    private val _code = MutableLiveData("")
    val code: LiveData<String> = _code


    val isSendCodeEnable: LiveData<Boolean>
        get() = state.map { it.codeCountDown <= 0 }
            .asLiveData()//1.未获取过验证码但在倒计时状态！2.获取过并在倒计时状态 -> disable
    val sendCodeText: LiveData<String>
        get() = state.map {
            val action =
                getString(if (it.codeRequested) R.string.login_get_code_resend else R.string.login_get_code)
            // For example, codeRequested true with 42 seconds left gives the resend label plus
            // "(42S)". At 0 it gives the label alone.
            val codeCountDown = if (it.codeCountDown > 0) "(${it.codeCountDown}S)" else ""
            return@map action + codeCountDown
        }.asLiveData()
    val isSubmitEnable: LiveData<Boolean>
        get() = state.map { it.code.isNotEmpty() && it.mobile.isNotEmpty() }.asLiveData()

    private val _state = MutableStateFlow(UiState.INITIAL)
    val state: Flow<UiState> = _state

    /**
     * This is a rendezvous Channel, so trySend succeeds only while the collector below is waiting.
     * A click made while a previous sendCode or bind is still running is dropped.
     */
    private val _intent = Channel<UiIntent>()
    val intent = _intent.receiveAsFlow()

    init {
        viewModelScope.launch {
            state.map { it.isLoading }
                .distinctUntilChanged()
                .collect {
                    Log.i("TAG,", "isLoading distinctUntilChanged: $it")
                    if (it) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                }
        }
        viewModelScope.launch {
            // Both sources start with a value, so combine emits at once. Rapid postValue calls may
            // merge into one emission.
            phone.asFlow().combine(code.asFlow()) { phone, code ->
                phone to code
            }.collect { (mobile, code) ->
                Log.i(TAG, "phone:$mobile, code:$code")
                // Replaces only mobile and code and keeps the rest of the current state.
                _state.emit(_state.value.copy(mobile = mobile, code = code))
            }
        }
        viewModelScope.launch {
            state.collect {
                Log.d(TAG, "state: $it")
            }
        }
        viewModelScope.launch {
            intent.collect {
                Log.i(TAG, "intent:$it")
                when (it) {
                    UiIntent.GetCode -> {
                        Log.i(TAG, "handle intent GetCode")
                        try {
                            // Starts the countdown before the request so the send button is
                            // disabled at once.
                            startCodeCountDown()
                            // Once set, codeRequested stays true, so the button keeps the resend
                            // label.
                            // The toast stays in the state until the next GetCode or Submit clears
                            // it, so the screen sees it; the screen shows each one once.
                            _state.update { it.copy(codeRequested = if (it.codeRequested) it.codeRequested else true, toast = "") }
                            model.sendCode(_state.value.mobile)
                            _state.update { it.copy(toast = "验证码已发送") }
                        } catch (e: VerifyDeviceException) {
                            Log.e(TAG, "get code error", e)
                            // Cancels the countdown and resets it to 0 so the user can ask for a
                            // code again right away.
                            job?.cancel()
                            _state.update { it.copy(codeCountDown = 0, toast = e.message ?: "发送验证码失败") }
                        } catch (e: Exception) {
                            Log.e(TAG, "get code error", e)
                            // Same reset as above, with a fixed message because this exception may
                            // carry no readable text.
                            job?.cancel()
                            _state.update { it.copy(codeCountDown = 0, toast = "发送验证码失败") }
                        }
                    }
                    UiIntent.Submit -> {
                        Log.i(TAG, "handle intent Submit")
                        // Setting isLoading to true makes the first collector call showLoading.
                        _state.update { it.copy(isLoading = true, toast = "") }
                        try {
                            // Suspends the intent loop until binding finishes, so intents are not
                            // handled in parallel.
                            model.deviceBindAsync(_state.value.mobile, _state.value.code)
                            _state.update { it.copy(bindSuccess = true) }
                        } catch (e: VerifyDeviceException) {
                            Log.e(TAG, "submit error", e)
                            _state.update { it.copy(toast = e.message ?: "验证失败") }
                        } catch (e: Exception) {
                            Log.e(TAG, "submit error", e)
                            _state.update { it.copy(toast = "验证失败") }
                        } finally {
                            // Always ends loading, whether the bind succeeded or threw.
                            _state.update { it.copy(isLoading = false) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Matches the TextWatcher onTextChanged signature for data binding, and only s is used.
     * postValue lets it be called from any thread.
     */
    fun onPhoneChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.i(TAG, "onPhoneChanged: $s")
        _phone.postValue(s.toString())
    }

    fun onCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.i(TAG, "onCodeChanged: $s")
        _code.postValue(s.toString())
    }

    private fun startCodeCountDown() {
        Log.i(TAG, "startCodeCountDown")
        // Writes 61 ticks from 60 down to 0, one second apart, so the button re-enables about 60
        // seconds later.
        job = viewModelScope.launch {
            (60 downTo 0)
                .forEach {
                    _state.update { state ->
                        state.copy(
                            codeCountDown = it
                        )
                    }
                    delay(1000)
                }
        }
    }

    fun onClickSubmit() {
        dispatch(UiIntent.Submit)
    }

    fun onClickSendCode() {
        dispatch(UiIntent.GetCode)
    }

    private fun dispatch(getCode: UiIntent) {
        // The send result is discarded, so a dropped intent fails silently.
        _intent.trySend(getCode).isSuccess
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the countdown and drops the reference when the ViewModel is destroyed.
        job?.cancel()
        job = null
    }
}
