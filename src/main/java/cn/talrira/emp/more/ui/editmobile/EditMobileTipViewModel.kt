/*
 * Holds the tip screen's data: the signed-in user's mobile turned into display text, and a
 * navigation target kept in a reducer-driven state flow. onEditClick reads a server config flag to
 * pick one of two target names. nav then dispatches that name, followed by an empty name, so next
 * returns to empty after each move.
 */
package cn.talrira.emp.more.ui.editmobile

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import cn.talrira.emp.more.R
import cn.talrira.emp.more.model.EditMobileModel
import cn.talrira.emp.more.ui.mvi.ReducerStateFlow
import cn.talrira.emp.more.ui.mvi.reducerStateFlow
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.UserInfo
import com.zennotec.aphone.base.config.ServerConfig
import javax.inject.Inject

class EditMobileTipViewModel @Inject constructor(
    application: Application, model: EditMobileModel, loginService: LoginService
) : BaseViewModel<EditMobileModel>(application, model) {

    companion object {
        private const val TAG = "EditMobileTipViewModel"
    }

    sealed class UiIntent {
        data class Next(val name: String) : UiIntent()
    }

    data class UiState(val next: String = "") {
        companion object {
            val INITIAL = UiState()
        }
    }

    val state: ReducerStateFlow<UiState, UiIntent> =
        reducerStateFlow(UiState.INITIAL, ::reduce)


    val userInfo: LiveData<UserInfo?> = loginService.userInfoFlow().asLiveData()

    /**
     * Null user info or a blank mobile gives an empty string; otherwise the mobile is formatted
     * into the string resource.
     */
    val currentMobileText: LiveData<String> = userInfo.map {
        val mobile = it?.mobile
        if (!mobile.isNullOrBlank()) {
            application.getString(R.string.more_edit_mobile_tip_current_mobile, mobile)
        } else {
            ""
        }
    }


    /**
     * Next is the only intent, so reducing just copies its name; e.g. Next("a") on INITIAL yields
     * UiState(next = "a").
     */
    private fun reduce(state: UiState, intent: UiIntent): UiState = when (intent) {
        is UiIntent.Next -> state.copy(next = intent.name)
    }

    private fun nav(name: String) {
        state.dispatch(UiIntent.Next(name))
        // Resetting to empty means an equal later target counts as a fresh state change rather
        // than a repeat of the current value.
        state.dispatch(UiIntent.Next(""))
    }

    fun onEditClick() {
        try {
            // A true flag picks the checked flow and false the unchecked one. An exception thrown
            // while reading it is logged, and nothing is dispatched.
            if (ServerConfig().getBoolean("secret_config.mobile_check_code", true)) {
                nav("EditMobileWithCheckActivity")
            } else {
                nav("EditMobileWithoutCheckActivity")
            }
        } catch (ex: java.lang.Exception) {
            Log.e(TAG, "onEditClick error: ${ex.message}", ex)
        }
    }
}
