/*
 * Base view model for login screens. loginSuccess publishes a Success state to observers of state.
 * onLoginSuccessAsync then runs on the main dispatcher inside withLoading: it asks the lock-guide
 * use case, opens home if needed, and finishes.
 */
package cn.talrira.emp.login.viewmodel.login

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import cn.talrira.emp.login.usecase.LockGuideUseCase
import cn.talrira.emp.login.util.withLoading
import cn.talrira.emp.mvvm.base.AnimationType
import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.base.BaseViewModel

import com.alibaba.fastjson.JSONObject

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class LoginViewModelBase<M : BaseModel>(application: Application, model: M) : BaseViewModel<M>(application, model) {

    /**
     * Must be injected before onLoginSuccessAsync runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var lockGuideUseCase: LockGuideUseCase

    val state = MutableLiveData<LoginUiState>(LoginUiState.Init)

    /**
     * True only for two fixed package names; computed once, on first read.
     */
    val superIsLzt by lazy {
        ((application.packageName == "cn.gov.ln.lzt") || (application.packageName == "net.lztwhtest.emp.enduser1"))
    }

    /**
     * 之后的事情委托给首页
     * 登录成功，判断是否需要显示应用锁设置页，否则直接进首页
     * @param context 上下文
     */
    suspend fun onLoginSuccessAsync(context: Context) {
        withContext(Dispatchers.Main) {
            withLoading {
                val isLocked = lockGuideUseCase.execute(context)

                // Home opens only when the use case returns false; finishDelay runs either way.
                if (!isLocked) {
                    routerApi.startHomeActivityAsync(context, "", null, AnimationType.FadeInOut.toString())
                }

                finishDelay()
            }

        }
    }

    /**
     * Assigns through setValue, so call this only from the main thread.
     */
    fun loginSuccess(data: JSONObject?){
        state.value = LoginUiState.Success(data)
    }

}
