/*
 * Drives a change-password screen: text fields feed LiveData values that combine into flags
 * enabling the done and send-code buttons. Phone-verification intents pass through a reducer state
 * flow, and its verify sub-state supplies the send-code label, the countdown and the toasts.
 * Sending a code dispatches a Verify intent. The reducer hands it to the phone-verify use case,
 * which may dispatch follow-up intents back into the same flow. Submitting checks locally that the
 * new and confirm passwords match before calling the model, then toasts the outcome.
 */
package cn.talrira.emp.more.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cn.talrira.emp.more.R
import cn.talrira.emp.more.data.appconfig.AppConfig
import cn.talrira.emp.more.data.appconfig.PASSWORD_CHECK_MOBILE
import cn.talrira.emp.more.model.EditPasswordModel
import cn.talrira.emp.more.ui.editpassword.EditPasswordUiIntent
import cn.talrira.emp.more.ui.editpassword.EditPasswordUiState
import cn.talrira.emp.more.ui.editpassword.phoneverify.EditPasswordPhoneVerifyUseCase
import cn.talrira.emp.more.ui.editpassword.phoneverify.PhoneUtil
import cn.talrira.emp.more.ui.editpassword.phoneverify.PhoneVerifyUiIntent
import cn.talrira.emp.more.ui.mvi.ReducerStateFlow
import cn.talrira.emp.more.ui.mvi.reducerStateFlow
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.service.component.HttpException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

class EditPasswordViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    model: EditPasswordModel,
    private val phoneVerifyUseCase: EditPasswordPhoneVerifyUseCase
) : BaseViewModel<EditPasswordModel>(application, model) {

    companion object {
        private val TAG = EditPasswordViewModel::class.simpleName
    }

    private val state: ReducerStateFlow<EditPasswordUiState, EditPasswordUiIntent> =
        reducerStateFlow(EditPasswordUiState.INITIAL, ::reduce)

    /**
     * A mobile passed in through saved state fixes the phone: it is shown through
     * PhoneUtil.setPhone, the field is not editable, and it is used in place of typed text when
     * requesting a code.
     */
    private val mobile = savedStateHandle.get<String>("mobile") ?: ""

    private val _phone = MutableLiveData(mobile)
    private val _code = MutableLiveData("")

    private val codeRequested = state.map { it.verify.codeRequested }
    private val codeCountDown = state.map { it.verify }.map { it.codeCountDown }

    private val secondCheck = savedStateHandle.get<Boolean>("secondCheck") ?: false

    /**
     * Verification fields are required when the config flag is on or the caller passed
     * secondCheck. This is evaluated once, at construction.
     */
    var isShowMobileVerify = isPasswordCheckMobile() || secondCheck
    var oldPass = MutableLiveData("")
    var newPass = MutableLiveData("")
    var confirmPass = MutableLiveData("")
    /**
     * The phone and code getters read _phone and _code, which are set up above, so they are ready
     * here. Every source starts with a value, so combine emits at once. For example, with all
     * three passwords filled, verification shown and code blank, this yields false.
     */
    var isDoneEnabled: LiveData<Boolean> = combine(
        oldPass.asFlow(),
        newPass.asFlow(),
        confirmPass.asFlow(),
        phone.asFlow(),
        code.asFlow(),
    ) { oldPass, newPass, confirmPass, phone, code ->
        return@combine !(oldPass.isBlank() || newPass.isBlank() || confirmPass.isBlank() || (isShowMobileVerify && (phone.isBlank() || code.isBlank())))
    }.asLiveData()

    init {
        // Show each new non-blank toast from the phone verification state
        viewModelScope.launch {
            // distinctUntilChanged shows the same text only once until it changes to something
            // else.
            state.map { it.verify.toast }
                .distinctUntilChanged()
                .collect {
                    if (it.isNotBlank()) {
                        toastMessage(it)
                    }
                }
        }
    }

    val phone: LiveData<String>
        get() = _phone

    fun getPhoneText(): LiveData<String> = phone.map {
        if (mobile.isNotBlank()) PhoneUtil.setPhone(mobile) else it
    }

    fun isPhoneEditable() = mobile.isBlank()

    val code: LiveData<String>
        get() = _code

    /**
     * The button stays disabled while the phone is blank, a code request is marked, or the
     * countdown is above zero. For example, a countdown of 30 disables it.
     */
    fun isSendCodeEnable(): LiveData<Boolean> = combine(phone.asFlow(), codeRequested, codeCountDown) { phone, codeRequested, codeCountDown ->
        return@combine !(phone.isBlank() || codeRequested || codeCountDown > 0)
    }.asLiveData()

    /**
     * For example, with codeRequested true and a countdown of 30, this yields the resend string
     * followed by "(30S)". With a countdown of 0, no suffix is added.
     */
    fun getSendCodeText(): LiveData<String> =
        state.map { it.verify }
            .map {
                (if (it.codeRequested) getString(R.string.more_editpassword_get_code_resend) else getString(R.string.more_editpassword_get_code)) +
                    (if (it.codeCountDown > 0) "(${it.codeCountDown}S)" else "")
            }
            .asLiveData()

    private fun isPasswordCheckMobile() = AppConfig.getBoolean(PASSWORD_CHECK_MOBILE, false)

    override fun onCleared() {
        super.onCleared()
        // Lets the use case release its own work together with this view model.
        phoneVerifyUseCase.onCleared()
    }

    /**
     * The dispatch callback lets the use case feed further Verify intents back into this flow, for
     * example while counting down. Any non-Verify intent leaves the state unchanged.
     */
    private fun reduce(state: EditPasswordUiState, event: EditPasswordUiIntent): EditPasswordUiState = when (event) {
        is EditPasswordUiIntent.Verify -> state.copy(verify = phoneVerifyUseCase.reduce(state.verify, event.intent, { intent ->
            this@EditPasswordViewModel.state.dispatch(EditPasswordUiIntent.Verify(intent))
        }))
        else -> state
    }

    fun onPhoneChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.i(TAG, "onPhoneChanged: $s")
        // postValue delivers on the main thread later, so rapid calls may keep only the last text.
        _phone.postValue(s.toString())
    }

    fun onCodeChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        Log.i(TAG, "onCodeChanged: $s")
        _code.postValue(s.toString())
    }

    fun onClickSendCode() {
        state.dispatch(EditPasswordUiIntent.Verify(PhoneVerifyUiIntent.GetCode((if (mobile.isNotBlank()) mobile else phone.value ?: "").toString())))
    }

    fun onDoneClick() {
        hideSoftInput()
        // StringUtils.equals is null-aware, so two null values count as equal here.
        if (!StringUtils.equals(newPass.value, confirmPass.value)) {
            toastMessage(getString(R.string.more_password_not_equals))
            return
        }
        // HttpException is caught first so its code reaches toastErrorMessage. Any other exception
        // goes to toastError instead.
        GlobalScope.launch(Dispatchers.Main) {
            try {
                // This sends phone.value, which starts as the passed mobile and cannot be edited
                // when that mobile is set.
                model.setPasswordAsync(oldPass.value, newPass.value, phone.value, code.value)
                toastMessage(getString(R.string.more_set_password_success))
                finishDelay()
            } catch (e: HttpException) {
                Log.e(TAG, "onDoneClick error:${e.message}, code:${e.code}", e)
                toastErrorMessage(e.code, e.message)
            } catch (e: Exception) {
                Log.e(TAG, "onDoneClick error:${e.message}", e)
                toastError(e.message)
            }
        }
    }

}
