/*
 * Passes LoginDao's pre-login and auto-login calls through as futures. It switches user by saving
 * a logout, reopening the login screen and announcing the change.
 */
package cn.talrira.emp.login.model

import android.content.Context

import cn.talrira.emp.login.dao.LoginDao
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.repository.IDataRepository
import cn.talrira.emp.service.http.Response

import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus

import java9.util.concurrent.CompletableFuture

import javax.inject.Inject

open class LoginModel2(dataRepository: IDataRepository): BaseModel(dataRepository) {
    /**
     * This is field-injected, so any use before injection throws.
     */
    @Inject
    lateinit var loginDao: LoginDao

    fun initBeforeLogin(): CompletableFuture<JSONObject> {
        return loginDao.initBeforeLogin()
    }

    fun autoLogin(): CompletableFuture<Response<JSONObject>> {
        return loginDao.autoLogin()
    }

    /**
     * The logout is saved before the login screen opens. Then true is posted on
     * KEY_LOGIN_CHANGE_USER so that observers can react to the user change.
     */
    fun startSwitchUserActivity(context: Context) {
        loginDao.saveLogout()
        routerApi.startLoginActivity(context, AnimationType.None.toString())
        LiveEventBus.get("KEY_LOGIN_CHANGE_USER", Boolean::class.java).post(true)
    }

}
