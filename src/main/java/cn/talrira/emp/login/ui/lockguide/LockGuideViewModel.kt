/*
 * Drives a screen that offers a gesture or fingerprint lock and routes the user to set one up.
 * Build-config flags decide which methods are offered, and the list reaches the view through the
 * items LiveData. select marks one entry, and onClickSetup opens the router screen for the marked
 * entry. A separate state flow starts at Check and changes through check, onClickSkip or
 * onBackPressed. Skipping writes a flag to LockModel, so a later check goes straight to Skipped.
 */
package cn.talrira.emp.login.ui.lockguide

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import cn.talrira.emp.login.R
import cn.talrira.emp.login.model.LockModel
import cn.talrira.emp.service.router.RouterApi
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.aphone.base.config.ServerConfig
import com.xiaojinzi.component.impl.Router
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LockGuideViewModel @Inject constructor(private val lockModel: LockModel) : ViewModel() {
    private val serverConfig = ServerConfig()
    val routerApi: RouterApi = Router.withApi(RouterApi::class.java)

    data class LockItem(val id: String, val title: String, val desc: String, val icon: Int, val selected: Boolean)

    /**
     * Built once at construction. Each disabled flag drops its entry, so the list can hold two,
     * one or no items, and only gesture starts selected.
     */
    private val _items = MutableStateFlow<ArrayList<LockItem>>(
        ArrayList<LockItem>().apply {
            if (BuildConfigUtil.getBoolean("useGesture", true)) {
                add(
                    LockItem(
                        "gesture",
                        "手势解锁",
                        "设置自己的手势密码，简单滑动即可解锁",
                        R.drawable.lock_gesture_selector,
                        true
                    )
                )
            }
            if (BuildConfigUtil.getBoolean("useFingerPrint", true)) {
                add(
                    LockItem(
                        "fingerprint",
                        "指纹解锁",
                        "开启手机的指纹功能，利用生物特征验证，无需记忆密码",
                        R.drawable.lock_fingerprint_selector,
                        false
                    )
                )
            }
        }
    )

    /**
     * asLiveData collects only while observed, so value stays null until the view attaches an
     * observer.
     */
    val items: LiveData<ArrayList<LockItem>> = _items.asLiveData()
    var isShowSkip = MutableLiveData<Boolean>(true)

    init {
        // Server config can hide the skip option, with true passed as the fallback.
        isShowSkip.value = serverConfig.getBoolean("function_list.login_first_guide_skipped", true)
    }

    private val _state = MutableStateFlow<UiState>(UiState.Check)
    val state: StateFlow<UiState> = _state.asStateFlow()

    fun onClickSetup(view: View) {
        // Returns without routing when the list is unobserved, empty or has no selected entry.
        val selectedItem = items.value?.firstOrNull { it.selected } ?: return
        viewModelScope.launch {
            when (selectedItem.id) {
                "gesture" -> {
                    routerApi.startEditGestureActivity(view.context)
                }

                "fingerprint" -> {
                    routerApi.startFingerprintSettingsActivity(view.context)
                }
            }
        }
    }

    fun onClickSkip(view: View?) {
        lockModel.isLockGuideSkip = true
        _state.update { UiState.Skipped }
    }

    fun onBackPressed() {
        onClickSkip(null)
    }

    /**
     * Builds a new list of copies instead of mutating the old one, so the StateFlow emits. Each
     * entry whose id equals item.id becomes selected and the rest are cleared; selecting
     * fingerprint, for example, deselects gesture.
     */
    fun select(item: LockItem) {
        _items.update {
            val list = ArrayList<LockItem>()
            for (r in it) {
                list.add(r.copy(selected = r.id == item.id))
            }
            list
        }
    }

    sealed class UiState {
        object Check : UiState()
        object Setup : UiState()
        object Skipped : UiState()
    }

    /**
     * Since && binds tighter than ||, the Setup branch applies when no method is offered, lock
     * mode is off, or a lock is enabled. If no branch matches, state stays at Check.
     */
    fun check() {
        if (lockModel.isLockGuideSkip) {
            _state.update { UiState.Skipped }
        } else if (!BuildConfigUtil.getBoolean("useFingerPrint", true) && !BuildConfigUtil.getBoolean("useGesture", true)
            || !lockModel.useLockMode || lockModel.isLockEnabled()
        ) {
            // No lock method offered, lock mode off, or a lock already set: the guide has nothing to do
            _state.update { UiState.Setup }
        }
    }
}
