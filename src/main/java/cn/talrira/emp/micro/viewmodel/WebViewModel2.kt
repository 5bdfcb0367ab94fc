/*
 * Holds the web screen's UI state: title, back navigation, close button side and star visibility.
 * Intents passed to dispatch go through a shared flow to a collector started in init, which maps
 * them onto the state flow. Both close-button visibilities are combined from the can-go-back and
 * close-position inputs.
 */
package cn.talrira.emp.micro.viewmodel

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cn.talrira.emp.micro.model.WebModel
import cn.talrira.emp.micro.util.fragments
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.service.component.LoginService
import com.xiaojinzi.component.impl.service.ServiceManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

open class WebViewModel2(
        application: Application, savedStateHandle: SavedStateHandle, model: WebModel,
) : BaseViewModel<WebModel>(application, model) {

    /**
     * When non-empty, setTitle publishes this instead of the value it is given.
     */
    protected var forceTitle: String? = null


    internal val _state = MutableStateFlow<WebUiState>(WebUiState.Initial)

    val state: StateFlow<WebUiState> = _state.asStateFlow()

    /**
     * Has no replay, so an intent emitted while no collector is subscribed is dropped.
     */
    private val _intent = MutableSharedFlow<WebUiIntent>()
    val intent: SharedFlow<WebUiIntent> = _intent.asSharedFlow()

    private val _title: MutableLiveData<String>
    @JvmField
    var title: LiveData<String>
    private val _canGoBack: MutableLiveData<Boolean> = MutableLiveData(false)

    // 控制关闭按钮位置
    private val _closePositionRight: MutableLiveData<Boolean> = MutableLiveData(false)


    var isCloseButtonVisible: LiveData<Boolean>
    var isRightCloseButtonVisible: LiveData<Boolean>

    val isStarVisible: LiveData<Boolean>


    init {
        Log.i("WebViewModel", "init")
        viewModelScope.launch {
            intent.collect {
                Log.i("WebViewModel", "$this intent collect: $it")
                when (it) {
                    is WebUiIntent.ClickRightButton -> _state.update { WebUiState.ClickRightButton }
                    is WebUiIntent.ClickRightButtonEnd -> _state.update { WebUiState.Initial }
                }
            }
        }
        // With no saved title, the title starts as an empty string.
        val title = savedStateHandle.get<String>("title");
        _title = MutableLiveData(title ?: "")
        this.title = _title

        // The left button shows only when back is possible and the position is not right, e.g.
        // true and false gives true.
        isCloseButtonVisible = combine(getCanGoBack().asFlow(), getClosePositionRight().asFlow()) { a, b ->
            a && !b
        }.asLiveData()

        // Shows only when back is possible and the position is right, so for the same inputs at
        // most one close button is visible.
        isRightCloseButtonVisible = combine(getCanGoBack().asFlow(), getClosePositionRight().asFlow()) { a, right ->
            if (a) {
                right
            } else {
                false
            }
        }.asLiveData()

        // Login status is read once here and is not refreshed later.
        isStarVisible = MutableLiveData(isLogin())
    }

    fun dispatch(intent: WebUiIntent) {
        viewModelScope.launch {
            _intent.emit(intent)
        }
    }


    /**
     * Uses postValue, so the new title reaches observers later, on the main thread.
     */
    fun setTitle(value: String = "") {
        if (TextUtils.isEmpty(forceTitle)) {
            _title.postValue(value)
        } else {
            _title.postValue(forceTitle)
        }
    }

    fun getCanGoBack(): LiveData<Boolean> {
        return _canGoBack
    }

    fun setCanGoBack(value: Boolean) {
        _canGoBack.postValue(value)
    }


    fun getClosePositionRight(): MutableLiveData<Boolean> {
        return _closePositionRight
    }

    /**
     * Looks up close-position in uri.fragments. The exact value right puts the button on the
     * right, any other value puts it on the left, and a missing key leaves it unchanged.
     */
    fun initParamFromUrl(url: String) {
        val uri = Uri.parse(url)
        val fragments = uri.fragments
        if (fragments.keys.contains("close-position")) {
            _closePositionRight.postValue(fragments.get("close-position").equals("right"))
        }
    }


    fun isLogin(): Boolean {
        // With no LoginService found, the user counts as logged out.
        val loginService = ServiceManager.get(LoginService::class.java) ?: return false
        return loginService.isLogin()
    }
}
