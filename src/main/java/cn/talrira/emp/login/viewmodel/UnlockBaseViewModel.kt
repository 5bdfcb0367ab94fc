/*
 * Holds the state and navigation shared by the unlock screens. LiveData flags tell the view which
 * other unlock methods to offer. Init fills them from the model, and setUnlockType then hides the
 * method of the current screen. Each switch click starts the matching unlock activity with
 * AnimationType.None, closes the popup menu and calls finishDelay. A retry-limit state flow starts
 * from the model's flag, and setRetryTimesBoundary sets both the flag and the state.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Application
import android.view.View

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import cn.talrira.emp.login.model.LoginModel
import cn.talrira.emp.login.model.UnlockBaseModel
import cn.talrira.emp.login.ui.lock.LockUiState
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.mvvm.base.SingleLiveEvent
import cn.talrira.emp.service.entity.UserInfo

import com.zennotec.aphone.base.config.BuildConfigUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import org.apache.commons.lang3.StringUtils

/**
 * 解锁页面通用ViewModel
 */
open class UnlockBaseViewModel<T> @Inject constructor(application: Application, model: UnlockBaseModel) : LoginViewModelBase<UnlockBaseModel>(application, model) {
    /**
     * Field-injected after construction, so it must not be read from the constructor or init; only
     * onSwitchUserClick uses it here.
     */
    @Inject
    lateinit var loginModel: LoginModel

    /** 当前用户信息 */
    var userInfo: MutableLiveData<UserInfo> = MutableLiveData()

    /** 验证码登录按钮是否显示 */
    @JvmField
    var isMobileCodeSupported = MutableLiveData<Boolean>()

    /** CA证书登录按钮是否显示 */
    @JvmField
    var isCaCertUnlockSupported = MutableLiveData<Boolean>()

    /** 手势验证登录按钮是否显示 */
    @JvmField
    var isGestureEnabled = MutableLiveData<Boolean>()

    /** 指纹登录按钮是否显示 */
    @JvmField
    var isFingerprintEnabled: MediatorLiveData<Boolean> = MediatorLiveData()

    /** 密码登录按钮是否显示 */
    @JvmField
    var isPasswordUnlockEnabled = MutableLiveData<Boolean>()

    /** 其他解锁方式弹窗 */
    @JvmField
    var openPopupMenuEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    /** 欢迎使用 */
    @JvmField
    var welcomText = MutableLiveData<String>()

    /** 关闭弹窗（PopupMenu） */
    @JvmField
    var closePopupMenuEvent: SingleLiveEvent<Void> = SingleLiveEvent()

    /**
     * Read once at construction: if the model's boundary flag is already set, the screen opens
     * directly in RetryTimesBoundary.
     */
    internal val _state: MutableStateFlow<LockUiState> = MutableStateFlow(if (model.isRetryTimesBoundary) {
        LockUiState.RetryTimesBoundary} else {
        LockUiState.Initial})
    /**
     * Read-only view of _state for collectors; only this class and subclasses in the module write
     * to _state.
     */
    internal val lockUiState: StateFlow<LockUiState> = _state.asStateFlow()

    init {
        welcomText.value = "欢迎使用" + BuildConfigUtil.getString("app_name", "")
        userInfo.value = model.loadUserInfo()
        isMobileCodeSupported.value = model.isMobileCodeSupported
        isGestureEnabled.value = model.isGestureEnabled
        isCaCertUnlockSupported.value = model.isCaCertUnlockEnabled
        isFingerprintEnabled.value = model.isFingerprintEnabled
    }

    fun setUnlockType(unlockType: String) {
        // Each method is offered only if the model enables it and it is not the current one; for
        // example, setUnlockType("gesture") with gestures enabled sets isGestureEnabled to false.
        isMobileCodeSupported.value = (model.isMobileCodeSupported && !StringUtils.equals(unlockType, "mobileCode"))
        isGestureEnabled.value = (model.isGestureEnabled && !StringUtils.equals(unlockType, "gesture"))
        isCaCertUnlockSupported.value = (model.isCaCertUnlockEnabled && !StringUtils.equals(unlockType, "caCert"))
        isFingerprintEnabled.value = (model.isFingerprintEnabled && !StringUtils.equals(unlockType, "fingerprint"))
        // Unlike the others, this flag ignores the model: the password entry is shown for every
        // type except "password".
        isPasswordUnlockEnabled.value = (!StringUtils.equals(unlockType, "password"))
    }

    /**
     * 更多解锁方式按钮点击事件。
     */
    fun onMoreUnlockClick() {
        // One-shot event, so the menu is not opened again when an observer is re-attached.
        openPopupMenuEvent.call()
    }

    /**
     * 关闭PopupMenu
     */
    fun onCloseMenuClick() {
        closePopupMenuEvent.call()
    }

    /**
     * 切换用户按钮点击事件
     */
    fun onSwitchUserClick(view: View?) {
        // Throws on a null view, despite the nullable parameter.
        loginModel.startSwitchUserActivity(view!!.context)
        finishDelay()
    }

    /**
     * CA证书解锁按钮点击事件
     */
    fun onCaCertUnlockClick(view: View) {
        // Same order in every switch handler: start the target screen, close the menu, then finish
        // this one.
        routerApi.startCaCertUnlockActivity(view.context, AnimationType.None.toString())
        onCloseMenuClick()
        finishDelay()
    }

    /**
     * 密码解锁按钮点击事件
     */
    fun onPasswordUnlockClick(view: View) {
        routerApi.startPasswordUnlockActivity(view.context, AnimationType.None.toString())
        onCloseMenuClick()
        finishDelay()
    }

    /**
     * 验证码解锁按钮点击事件
     */
    fun onCodeUnlockClick(view: View) {
        routerApi.startCodeUnlockActivity(view.context, AnimationType.None.toString())
        onCloseMenuClick()
        finishDelay()
    }

    /**
     * 手势解锁按钮点击事件
     */
    fun onGestureUnlockClick(view: View) {
        routerApi.startGestureUnlockActivity(view.context, AnimationType.None.toString())
        onCloseMenuClick()
        finishDelay()
    }

    /**
     * 指纹解锁按钮点击事件
     */
    fun onFingerprintUnlockClick(view: View) {
        routerApi.startFingerprintUnlockActivity(view.context, AnimationType.None.toString())
        onCloseMenuClick()
        finishDelay()
    }

    /**
     * 达到重试次数上限，记录并切换到RetryTimesBoundary状态。
     */
    protected fun setRetryTimesBoundary() {
        // Stored on the model first, so a view model created later from the same model starts in
        // RetryTimesBoundary; the update then notifies current collectors.
        model.isRetryTimesBoundary = true
        _state.update { _ ->
            LockUiState.RetryTimesBoundary
        }
    }
}
