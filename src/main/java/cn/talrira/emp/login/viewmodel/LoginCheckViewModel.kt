/*
 * Decides which login path the app takes at startup and publishes the answer as a
 * LoginCheckUiState through a single StateFlow. check first runs the model's pre-login
 * initialisation, and only on its success does checkLogin read the model's login flags in a fixed
 * priority order: once-login, not logged in, unlock, auto login, fast login, then plain login.
 * Auto login and CA login call the server asynchronously and report through callbacks, and any
 * failure becomes LoginError. caLogin is meant to follow a NeedCALogin state: it moves the state
 * to CALogining and signals success by an event-bus post instead of a new state.
 */
package cn.talrira.emp.login.viewmodel

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import cn.talrira.emp.login.model.LoginModel
import cn.talrira.emp.login.model.isPasswordModify
import cn.talrira.emp.login.model.isSecondCheck
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.mvvm.callback.AsyncCallback
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.service.callback.IActionWithHttpError
import cn.talrira.emp.service.callback.IHttpCallback
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LoginCheckViewModel @Inject constructor(
    application: Application, savedStateHandle: SavedStateHandle,model: LoginModel) :
    BaseViewModel<LoginModel>(application,model){
    /**
     * Taken from the saved-state arguments; it is false when the key is absent.
     */
    var finish:Boolean = savedStateHandle.get<Boolean>("finish")?:false
    /**
     * 是否首次进入
     */
    private val isInit:Boolean = savedStateHandle.get<Boolean>("init")?:true

    private val _state = MutableStateFlow<LoginCheckUiState>(LoginCheckUiState.Initial)
    val state = _state
    /**
     * If initBeforeLogin fails, checkLogin never runs, so even a once-login request ends in
     * LoginError.
     */
    fun check(onceLogin:Boolean){
        AsyncCallback.of(model.initBeforeLogin()
        ).onComplete(object : IActionWithHttpError {
            override fun onSuccess() {
                checkLogin(onceLogin)
            }
            override fun onError(code: Int, msg: String) {
                _state.update { LoginCheckUiState.LoginError(code,msg) }
            }
        })
    }
    private fun checkLogin(onceLogin: Boolean){
        if(onceLogin){
            _state.update { LoginCheckUiState.OnceLogin }
        }else if(!model.isLogin()){
            if(model.isCAEnabled()){
                // Keeps a running CA login from being reset to NeedCALogin when check runs again,
                // because that reset would let caLogin start a second attempt.
                if(_state.value!=LoginCheckUiState.CALogining){
                    _state.update { LoginCheckUiState.NeedCALogin }
                }
            }else{
                _state.update { LoginCheckUiState.NeedLogin }
            }
        }else if(model.loginDao.isNeedUnlock){
            _state.update { LoginCheckUiState.NeedUnlock }
        }else if(model.loginDao.isAutoLogin){
            //启用CA登录
            if(model.isCAEnabled()){
                if(state.value!=LoginCheckUiState.CALogining){
                    _state.update { LoginCheckUiState.NeedCALogin }
                }
            }else{
                HttpCallback.of(model.autoLogin()).onComplete(object : IHttpCallback<JSONObject> {
                    override fun onSuccess(data: JSONObject, timestamp: Long) {
                        // The password-modify flag is checked before the second-check flag, and a
                        // second check sends the user back to NeedLogin.
                        if(data.isPasswordModify){
                            _state.update { LoginCheckUiState.NeedPasswordModify }
                        }else {
                            //跳转二次验证界面
                            if (data.isSecondCheck) {
                                _state.update { LoginCheckUiState.NeedLogin }
                            } else {
                                _state.update { LoginCheckUiState.Logined }
                            }
                        }
                    }

                    override fun onError(code: Int, msg: String) {
                        _state.update { LoginCheckUiState.LoginError(code,msg) }
                    }
                })

            }
        }else if(model.loginDao.isNeedFastLogin){
            _state.update { LoginCheckUiState.NeedFastLogin }
        }else{
            _state.update { LoginCheckUiState.NeedLogin }
        }
    }

    /**
     * Calls are ignored unless the state is NeedCALogin, so repeated taps during CALogining do
     * nothing. On success the state stays CALogining and the home screen is opened through the
     * LiveEventBus key instead.
     */
    fun caLogin(){
        if(_state.value==LoginCheckUiState.NeedCALogin) {
            _state.update { LoginCheckUiState.CALogining }
            AsyncCallback.of(model.caLogin()).onComplete(
                object : IActionWithHttpError {

                    override fun onSuccess() {

                        LiveEventBus.get("KEY_START_HOME_ACTIVITY", Void.TYPE).post(null)
                    }

                    override fun onError(code: Int, msg: String) {

                        _state.update { LoginCheckUiState.LoginError(code,msg) }
                    }
                }
            )
        }

    }

    /**
     * Returns the DAO's isManualExit flag and does not look at the current state.
     */
    fun isNeedFastLogin():Boolean{
        return model.loginDao.isManualExit
    }



    companion object{
        @JvmStatic
        val KEY_EVENT_ONCE_LOGIN = "KEY_EVENT_ONCE_LOGIN"

    }
}
