/*
 * Gives each welcome page item the same splash drawable id as SplashViewModel, read once from the
 * AppService at construction.
 */
package cn.talrira.emp.splash.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.service.component.AppService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.splash.model.SplashModel
import com.xiaojinzi.component.impl.service.ServiceManager
import javax.inject.Inject

class WelcomePaperItemViewModel @Inject constructor(application: Application, model: SplashModel) :
    BaseViewModel<SplashModel>(application, model) {

    var splashDrawableId = MutableLiveData<Int>()

    /**
     * Field-injected after the constructor runs, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var loginService: LoginService

    init {
        val appService = ServiceManager.get<AppService>(AppService::class.java)
        // Without a registered AppService, splashDrawableId keeps no value.
        if (appService != null) {
            splashDrawableId.value = appService.splashDrawableId
        }
    }

}
