/*
 * Decides whether login may continue when the login response carries the second-check flag.
 * Responses without the flag pass straight through. Flagged accounts must have a phone number and
 * must complete device verification. After verification it saves the login, increments the
 * per-user login count and fires the login-success behavior, all while the view model shows
 * loading. A false return tells the caller to stop its login flow.
 */
package cn.talrira.emp.login.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.Log

import cn.talrira.emp.login.behavior.LoginBehaviorProvider
import cn.talrira.emp.login.dao.LoginDao
import cn.talrira.emp.login.dao.UserLoginDao
import cn.talrira.emp.login.model.userInfo
import cn.talrira.emp.login.model.userMobile
import cn.talrira.emp.login.model.isSecondCheck
import cn.talrira.emp.login.ui.startVerifyDeviceActivityAsync
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.service.router.RouterApi

import com.alibaba.fastjson.JSONObject
import com.xiaojinzi.component.impl.Router

import javax.inject.Inject

/**
 * 登录二次验证用例
 * 处理登录二次验证的业务逻辑
 */
class LoginSecondCheckUseCase @Inject constructor(
    private val loginDao: LoginDao,
) {

    companion object {
        private val TAG = "LoginSecondCheckUseCase"
    }

    /**
     * 处理登录二次验证
     * @param context 上下文
     * @param viewModel ViewModel，用于显示 loading
     * @param data 登录返回的数据
     * @return 是否继续执行登录流程
     */
    suspend fun execute(
        context: Context,
        viewModel: BaseViewModel<*>,
        data: JSONObject,
    ): Boolean {
        val routerApi = Router.withApi(RouterApi::class.java)
        return if (data.isSecondCheck) {
            val mobile = data.userMobile
            if (TextUtils.isEmpty(mobile)) {
                viewModel.toastErrorMessage(0, "本账户没有设置手机号")
                false
            } else {
                val result = routerApi.startVerifyDeviceActivityAsync(context, mobile)
                Log.i(TAG, "startVerifyDeviceActivityAsync result = $result")
                // Any result other than RESULT_OK, such as the verification screen being
                // cancelled, stops login before anything is saved.
                if (result != Activity.RESULT_OK) {
                    false
                } else {
                    // withLoading dismisses the indicator in a finally block, so it is hidden even
                    // if saving, loading user info or the behavior call throws.
                    viewModel.withLoading {
                        // 登录设置
                        loginDao.saveLogin()
                        // The user id is read from the user info the DAO returns, not from the
                        // login response data.
                        val loadUserInfo = loginDao.loadUserInfo()
                        val userId = loadUserInfo.id
                        // 增加用户登录次数
                        val userLoginDao = UserLoginDao(userId)
                        userLoginDao.incUserLoginCount()
                        // 触发登录成功行为
                        LoginBehaviorProvider.instance.onLogined(context, data.userInfo)
                    }
                    true
                }
            }
        } else {
            true
        }
    }
}
