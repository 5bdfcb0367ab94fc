/*
 * Shows whether storage, location and camera permissions are granted. Each row opens the app
 * settings when its permission is granted, or requests it when not. After the request, initData
 * re-reads all three states. initData and onAgreeClick can clear the "isFirstLaunch" flag and move
 * state from Initial to Startup. Otherwise agreeing finishes the screen.
 */
package cn.talrira.emp.more.viewmodel

import android.Manifest
import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle

import cn.talrira.emp.more.model.PermissionModel
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.util.PermissionUtils

import com.zennotec.aphone.base.mmkv.MMKVUtil

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class PermissionViewModel @Inject constructor(application: Application, savedStateHandle: SavedStateHandle, model: PermissionModel)
    : BaseViewModel<PermissionModel>(application, model) {

    var isStorageEnabled = MutableLiveData(false)
    var isLocationEnabled = MutableLiveData(false)
    var isCameraEnabled = MutableLiveData(false)
    // first launch of the entire app
    val isAppStartup = savedStateHandle.get<Boolean>("isAppStart") ?: false

    /**
     * Starts at Initial. The only transition in this class is to Startup.
     */
    private val _state = MutableStateFlow<PermissionUiState>(PermissionUiState.Initial)
    public val state : Flow<PermissionUiState>
        get() = _state


    /**
     * Storage uses postValue, which is applied later on the main thread. Location and camera
     * assign value directly, which requires the caller to be on the main thread.
     */
    fun initData() {
        isStorageEnabled.postValue(
                cn.talrira.emp.mvvm.util.PermissionUtils.isGranted(
                        Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )
        )

        isLocationEnabled.value = cn.talrira.emp.mvvm.util.PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
        )
        isCameraEnabled.value = cn.talrira.emp.mvvm.util.PermissionUtils.isGranted(
            Manifest.permission.CAMERA
        )

        // On app-store builds, initData alone marks first launch done and emits Startup. This
        // ignores isAppStartup and the permission results.
        if (AppConfigHelper.getInstance().isAppStoreVersion()) {
            MMKVUtil.getMMKV(null).saveBoolean("isFirstLaunch", false)
            _state.update { PermissionUiState.Startup }
        }
    }

    fun onStorageClick() {
        // The flags start as false, which keeps value!! non-null. A granted permission leads to
        // the app details settings page instead of a new request.
        if (isStorageEnabled.value!!) {
            com.blankj.utilcode.util.PermissionUtils.launchAppDetailsSettings()
        } else {
            // The callback reruns initData, so all three flags reflect the result of the request.
            cn.talrira.emp.mvvm.util.PermissionUtils.forceRequirePermission(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
            ) { initData() }
        }
    }

    fun onLocationClick() {
        if (isLocationEnabled.value!!) {
            cn.talrira.emp.mvvm.util.PermissionUtils.launchAppDetailsSettings()
        } else {
            cn.talrira.emp.mvvm.util.PermissionUtils.forceRequirePermission(
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            ) { initData() }
        }
    }

    fun onCameraClick() {
        if (isCameraEnabled.value!!) {
            cn.talrira.emp.mvvm.util.PermissionUtils.launchAppDetailsSettings()
        } else {
            cn.talrira.emp.mvvm.util.PermissionUtils.forceRequirePermission(
                Manifest.permission.CAMERA
            ) { initData() }
        }
    }

    /**
     * When opened with "isAppStart" true, agreeing clears the first-launch flag and emits Startup.
     * Otherwise the screen just finishes.
     */
    fun onAgreeClick() {
        if (isAppStartup) {
            MMKVUtil.getMMKV(null).saveBoolean("isFirstLaunch", false)
            _state.update { PermissionUiState.Startup }
        } else {
            finish()
        }
    }
}
