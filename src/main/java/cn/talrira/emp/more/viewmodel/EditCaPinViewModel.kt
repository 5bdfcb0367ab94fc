/*
 * Holds the old, new and confirmation PINs as LiveData and enables done only when all three are
 * non-blank after trimming. On done it checks the new PIN's length and that it matches the
 * confirmation, then asks a CA login service to change the PIN. The callback either toasts and
 * finishes or toasts an error, unless onCleared has already run.
 */
package cn.talrira.emp.more.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import cn.talrira.emp.more.R
import cn.talrira.emp.more.model.EditCaPinModel
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.component.CALoginService
import cn.talrira.emp.service.component.HttpException
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.xiaojinzi.component.impl.service.ServiceManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils

class EditCaPinViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    model: EditCaPinModel
) : BaseViewModel<EditCaPinModel>(application, model) {

    // 旧 PIN 码
    var oldPass = MutableLiveData("")

    // 新 PIN 码
    var newPass = MutableLiveData("")

    // 确认新 PIN 码
    var confirmPass = MutableLiveData("")

    /**
     * Set in onCleared and checked by the change-PIN callbacks, so they show nothing and do not
     * finish once the ViewModel is gone.
     */
    private var cleared = false

    // done按钮是否可用
    var isDoneEnabled: LiveData<Boolean> = combine(oldPass.asFlow(), newPass.asFlow(), confirmPass.asFlow()) { oldPassStr, newPassStr, confirmPassStr ->
        oldPassStr.trim().isNotBlank() && newPassStr.trim().isNotBlank() && confirmPassStr.trim().isNotBlank()
    }.asLiveData()

    /**
     * 确定按钮
     */
    fun onDoneClick() {
        hideSoftInput()
        // 校验密码长度
        if (StringUtils.length(newPass.value) < 6) {
            // The length counts the untrimmed value and a null counts as 0, so "12345" is rejected
            // while " 12345" passes.
            toastMessage(getString(R.string.more_ca_pin_length_error))
            return
        }

        // 校验两次输入的密码是否一致
        if (!StringUtils.equals(newPass.value, confirmPass.value)) {
            // The check above is null-safe and does no trimming, so two nulls match but "123456"
            // and "123456 " do not.
            toastMessage(getString(R.string.more_ca_pin_not_equals))
            return
        }

        // 校验旧密码是否正确
        GlobalScope.launch(Dispatchers.Main) {
            // GlobalScope, not viewModelScope, so the change is still sent if the screen closes
            // first; its callbacks do nothing after onCleared. The catches below only see
            // exceptions thrown synchronously by the service lookup or changePin, not errors
            // delivered to onError.
            try {
                // The vendor name read from build configuration picks the CALoginService
                // implementation. If none is returned, changePin is skipped and no message
                // appears.
                val caService = ServiceManager.get(CALoginService::class.java, BuildConfigUtil.getString("useCAVendor", "") ?: "")
                caService?.changePin(
                    "",
                    oldPass.value,
                    newPass.value,
                    object : IConsumerWithError<String> {
                        override fun onSuccess(data: String?) {
                            if (cleared) return
                            toastMessage(getString(R.string.more_set_ca_pin_success))
                            finishDelay()
                        }

                        // Any error delivered here, whatever its cause, shows the same old-PIN
                        // message.
                        override fun onError(throwable: Throwable) {
                            if (cleared) return
                            toastError("旧PIN码错误")
                        }

                    }
                )
            } catch (e: HttpException){
                Log.e(TAG, "onDoneClick error:${e.message}, code:${e.code}", e)

                // HttpException is caught before Exception so its code reaches toastErrorMessage.
                toastErrorMessage(e.code, e.message)
            } catch (e: Exception) {
                Log.e(TAG, "onDoneClick error:${e.message}", e)
                toastError(e.message)
            }

        }

    }

    companion object {
        private val TAG = EditCaPinViewModel::class.simpleName
    }

    override fun onCleared() {
        cleared = true
        super.onCleared()
    }
}
