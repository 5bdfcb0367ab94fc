/*
 * Lets the user set a new mobile number without verifying the old one. mobile is prefilled from
 * the first user info the login service emits and drives isSaveEnabled; onSaveClick submits it
 * through the model, refreshes user info, posts it on the event bus, then toasts and finishes,
 * reporting HTTP failures with their code.
 */
package cn.talrira.emp.more.ui.editmobile

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import cn.talrira.emp.more.R
import cn.talrira.emp.more.model.EditMobileModel
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.service.component.HttpException
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.UserInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import javax.inject.Inject

/**
 * @the description 无原始手机号验证，修改手机号码ViewModel
 */
class EditMobileWithoutCheckViewModel @Inject constructor(
    application: Application,
    model: EditMobileModel,
    private val loginService: LoginService
) : BaseViewModel<EditMobileModel>(application, model) {
    companion object {
        private const val TAG = "EditMobileWithoutCheckViewModel"
    }

    var mobile: MutableLiveData<String> = MutableLiveData()

    /**
     * 保存按钮置灰状态
     */
    val isSaveEnabled: LiveData<Boolean> = mobile.map { it.trim().isNotBlank() }

    init {
        viewModelScope.launch {
            // firstOrNull takes only one emission; if the flow ends without one, mobile stays
            // unset.
            loginService.userInfoFlow().firstOrNull()?.let {
                mobile.value = it.mobile
            }
        }
    }

    /**
     * 保存事件
     */
    fun onSaveClick() {
        // Read once before launching, so the request uses the number as it was at the click.
        val mobileValue = mobile.value
        // isBlank also rejects null, empty and whitespace-only values.
        if (StringUtils.isBlank(mobileValue)) {
            toastMessage(getString(R.string.more_input_phone_number))
            return
        }
        // Steps run in sequence; if the update throws, the refresh, broadcast and success toast
        // are skipped.
        viewModelScope.launch {
            try {
                model!!.updateMobileAsync(mobileValue ?: "", "")
                val userAllInfo = loginService.refreshUserInfoAsync()
                LiveEventBus.get("KEY_PERSONAL_SETTINGS_INIT", UserInfo::class.java)
                    .post(userAllInfo)
                toastMessage(getString(R.string.more_update_success))
                finishDelay()
            } catch (e: HttpException) {
                Log.e(TAG, "onSaveClick error:${e.message},code:${e.code}", e)
                toastErrorMessage(e.code, e.message)
            } catch (e: Exception) {
                Log.e(TAG, "onSaveClick error:${e.message}", e)
                toastError(e.message)
            }
        }
    }
}
