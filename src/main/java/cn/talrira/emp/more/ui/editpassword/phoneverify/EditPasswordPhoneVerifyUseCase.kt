/*
 * Reduces phone-verification intents into new UI state. A GetCode intent starts two GlobalScope
 * coroutines: one counts down from 60 to 0 and one asks the model to send a code. Both report back
 * by passing further intents to the dispatch callback, and each of those intents comes back into
 * reduce to be copied into the state. onCleared cancels the stored countdown job.
 */
package cn.talrira.emp.more.ui.editpassword.phoneverify

import android.util.Log
import cn.talrira.emp.more.model.EditPasswordModel
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class EditPasswordPhoneVerifyUseCase @Inject constructor(private val model: EditPasswordModel) {


    companion object{
        private val TAG = EditPasswordPhoneVerifyUseCase::class.simpleName
    }

    /**
     * 发送验证码将发送验证码倒计时
     */
    private var job: Job ?= null

    /**
     * 发送验证码将发送验证码倒计时
     */
    private suspend fun startCodeCountDown(dispatch: (PhoneVerifyUiIntent) -> Unit) {
        Log.i(TAG, "startCodeCountDown")
        // Sends 61 ticks, 60 down to 0, one second apart, and then GetCodeEnd, so codeRequested
        // stays true for about 61 seconds.
        for (i in 60 downTo 0) {
            dispatch(PhoneVerifyUiIntent.GetCodeCountDown(i))
            delay(1000)
        }
        dispatch(PhoneVerifyUiIntent.GetCodeEnd)
    }


    fun reduce(state: PhoneVerifyUiState, intent: PhoneVerifyUiIntent, dispatch: (PhoneVerifyUiIntent)  -> Unit): PhoneVerifyUiState{
        return when (intent) {
            is PhoneVerifyUiIntent.GetCode -> {
                // Each GetCode stores its new countdown in job, replacing any earlier reference.
                job = GlobalScope.launch {
                    startCodeCountDown(dispatch)
                }
                GlobalScope.launch {
                    try {
                        val mobile = intent.mobile
                        model.sendCode(mobile)
                        dispatch(PhoneVerifyUiIntent.GetCodeSuccess)
                    } catch (e: Exception) {
                        Log.e(TAG, "send code error:${e.message}", e)
                        dispatch(PhoneVerifyUiIntent.GetCodeError("发送验证码失败"))
                    }
                }
                // Returns right away; the send result and the countdown ticks arrive later through
                // dispatch.
                state.copy(codeRequested = true)
            }

            is PhoneVerifyUiIntent.GetCodeCountDown -> {
                state.copy(codeCountDown = intent.count)
            }

            is PhoneVerifyUiIntent.GetCodeError -> {
                // The failure message goes into toast for the UI to show.
                state.copy(codeCountDown = 0, toast = intent.message)
            }

            is PhoneVerifyUiIntent.GetCodeSuccess -> {
                state.copy(codeCountDown = 0, toast = "发送验证码成功")
            }

            is PhoneVerifyUiIntent.GetCodeEnd -> {
                // Clearing codeRequested lets a new code be requested.
                state.copy(codeRequested = false, codeCountDown = 0)
            }

            else -> {
                state
            }
        }
    }

    fun onCleared() {
        // Stops the countdown coroutine, so no more ticks or GetCodeEnd are dispatched.
        job?.cancel()
        job = null
    }

}
