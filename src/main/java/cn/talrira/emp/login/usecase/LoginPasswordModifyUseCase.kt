/*
 * After login, reads flags from the response data to see whether a password change is required. If
 * so, it opens the reset-password screen with the user's mobile and second-check flag, suspends
 * until that screen finishes, and returns false so the caller stops the normal post-login flow.
 * Without the flag it returns true and the caller continues.
 */
package cn.talrira.emp.login.usecase

import android.app.Activity
import android.content.Context
import android.util.Log

import cn.talrira.emp.login.model.userMobile
import cn.talrira.emp.login.model.isPasswordModify
import cn.talrira.emp.login.model.isSecondCheck
import cn.talrira.emp.login.ui.startResetPasswordActivityAsync
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.service.router.RouterApi

import com.alibaba.fastjson.JSONObject
import com.xiaojinzi.component.impl.Router

import javax.inject.Inject

/**
 * 处理密码修改逻辑的UseCase
 */
class LoginPasswordModifyUseCase @Inject constructor() {
    /**
     * 处理密码修改流程
     * @param context 上下文
     * @param viewModel 视图模型
     * @param data 用户数据
     * @return 是否继续执行后续流程
     */
    suspend fun execute(
        context: Context,
        viewModel: BaseViewModel<*>?,
        data: JSONObject,
    ): Boolean {
        val routerApi = Router.withApi(RouterApi::class.java)
        if (data.isPasswordModify) {
            val mobile = data.userMobile
            val secondCheck = data.isSecondCheck
            // Suspends until the reset screen closes and yields its result code, which is only
            // logged.
            val result = routerApi.startResetPasswordActivityAsync(
                context,
                mobile = mobile,
                secondCheck = secondCheck
            )
            Log.i(TAG, "startResetPasswordActivityAsync result = $result")
            // A non-OK result also returns false, so the post-login flow halts after any visit to
            // the reset screen.
            if (result == Activity.RESULT_OK) {
                return false // 不继续执行登录成功后的流程
            } else {
                return false
            }
        } else {
            return true // 不需要修改密码，继续执行登录成功后的流程
        }
    }

    companion object {
        private const val TAG = "LoginPasswordModifyUseCase"
    }
}
