/*
 * Holds the splash screen's view state. At construction it reads a drawable id from the AppService
 * into LiveData. It also exposes a state flow that starts at Initial.
 */
package cn.talrira.emp.splash.viewmodel

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.service.component.AppService
import cn.talrira.emp.splash.model.SplashModel
import com.xiaojinzi.component.impl.service.ServiceManager
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

class SplashViewModel @Inject constructor(
    application: Application,
    model: SplashModel
) : BaseViewModel<SplashModel>(application, model) {

    /**
     * Stays without a value when no AppService is registered.
     */
    var splashDrawableId = MutableLiveData<Int>()

    val _state = MutableStateFlow<SplashUiState>(SplashUiState.Initial)
    /**
     * The same flow as _state, typed as a read-only Flow for observers.
     */
    val state: Flow<SplashUiState> = _state

    init {
        val appService = ServiceManager.get<AppService>(AppService::class.java)
        if (appService != null) {
            // LiveData.setValue must run on the main thread, so this view model has to be
            // constructed there.
            splashDrawableId.value = appService.splashDrawableId
        }
    }

    fun initData() {
        // Only logs; it loads nothing and leaves the state unchanged.
        Log.i(TAG, "initData")
    }

    companion object {
        private const val TAG = "SplashViewModel"
    }

}
