/*
 * Backs the settings screen: initData stores the user and asks the model for the privacy setting,
 * which is mapped to a UserInfoDao.PrivacyType and broadcast on LiveEventBus. Title visibility is
 * kept in SavedStateHandle so it survives recreation, and feedback visibility comes from a build
 * config flag. Click handlers open screens through routerApi or ImService. Logout takes two steps:
 * an event opens a confirm popup, then onLogoutSureClick logs out in a coroutine.
 */
package cn.talrira.emp.more.viewmodel

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import cn.talrira.emp.more.dao.UserInfoDao
import cn.talrira.emp.more.model.SettingsModel
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.mvvm.base.SingleLiveEvent
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.emp.service.component.HttpException
import cn.talrira.emp.service.component.ImService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.UserInfo

import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.xiaojinzi.component.impl.service.ServiceManager

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.apache.commons.lang3.StringUtils

class SettingsViewModel @Inject constructor(
    application: Application,
    model: SettingsModel,
    private val savedStateHandle: SavedStateHandle
) : BaseViewModel<SettingsModel>(application, model) {
    private var userInfo: UserInfo? = null
    lateinit var openPopupMenuEvent: SingleLiveEvent<Void>

    lateinit var showTitle: MutableLiveData<Int>
    lateinit var feedbackVisible: MutableLiveData<Int>

    /**
     * Posts the View visibility constant but saves only whether it is VISIBLE, so INVISIBLE and
     * GONE both come back as GONE.
     */
    fun setShowTitleVisible(visible: Int) {
        showTitle.postValue(visible)
        savedStateHandle.set("showTitle", visible == View.VISIBLE)
    }

    init {
        openPopupMenuEvent = SingleLiveEvent()
        // Anything but a stored true, including no entry yet, starts the title hidden.
        showTitle = MutableLiveData(
            if (savedStateHandle.get<Any>("showTitle") == true) View.VISIBLE else View.GONE
        )
        val feedbackVisible = BuildConfigUtil.getBoolean("feedbackVisible", true)
        // A missing build config flag shows the feedback entry.
        this.feedbackVisible = MutableLiveData(if (feedbackVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Must run before onGeneralClick, which otherwise posts a null user.
     */
    fun initData(userInfo: UserInfo) {
        this.userInfo = userInfo
        initPrivacy()
    }

    //====================== Model Method =================================//
    private fun initPrivacy() {
        (model as SettingsModel).getPrivacy().onComplete(object : IConsumerWithHttpError<JSONObject> {
            override fun onSuccess(result: JSONObject) {
                val privacy = result.getString("privacyType")
                var privacyType: UserInfoDao.PrivacyType
                // A missing or blank type means AllUser. A name outside the enum also falls back
                // to AllUser.
                if (StringUtils.isNotBlank(privacy)) {
                    privacyType = UserInfoDao.PrivacyType.values().firstOrNull { it.name == privacy }
                        ?: UserInfoDao.PrivacyType.AllUser
                } else {
                    privacyType = UserInfoDao.PrivacyType.AllUser
                }
                // The result is only broadcast and is not kept in this view model.
                LiveEventBus.get("KEY_PRIVACY_SETTINGS_INIT", UserInfoDao.PrivacyType::class.java).post(privacyType)
            }

            // Errors are dropped, so no privacy type is posted and no message is shown.
            override fun onError(code: Int, msg: String) {}
        })

    }

    //====================== Click Method =================================//
    fun onAccountSecurityClick(view: View) {
        routerApi.startAccountSecurityActivity(view.context)
    }

    fun onImNotificationClick(view: View) {
        val imService = ServiceManager.get(ImService::class.java)
        // Does nothing when no ImService is registered.
        imService?.toImNotificationAty()
    }

    fun onPrivacyClick(view: View) {
        routerApi.startPrivacySettingsActivity(view.context)
    }

    fun onGeneralClick(view: View) {
        routerApi.startGeneralActivity(view.context)
        LiveEventBus.get("KEY_GENERAL_INIT", UserInfo::class.java).post(userInfo)
    }

    fun onFeedbackClick(view: View) {
        routerApi.startFeedbackActivity(view.context)
    }

    fun onLogoutClick() {
        // Only opens the confirm popup; the logout itself happens in onLogoutSureClick.
        openPopupMenuEvent.call()
    }

    /** 登录服务 */
    val loginService: LoginService? = ServiceManager.get(LoginService::class.java)

    fun onLogoutSureClick(view: View) {
        // GlobalScope keeps the logout running even if this view model is cleared. HttpException
        // is caught first so its code reaches toastErrorMessage, while any other exception shows
        // only its message. With no LoginService the call is skipped without a message.
        GlobalScope.launch {
            try {
                loginService?.logoutAsync()
            } catch (exception: HttpException) {
                toastErrorMessage(exception.code, exception.message)
            } catch (exception: Exception) {
                toastError(exception.message)
            }
        }
    }

    fun onAboutAsClick(view: View) {
        routerApi.startAboutActivity(view.context)
    }
}
