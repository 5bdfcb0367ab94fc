/*
 * Holds the home screen's tab list and selected tab index as LiveData, and routes tab events to
 * per-module services. initData loads tab configs through the model and publishes them in
 * tabItemViewModelList. tabList, tabItemList and tabItemConfigList are derived from that list. The
 * lookup, count, fragment and selection methods all read the same list, so they rely on initData
 * having delivered it first. The select, unselect and double-select commands find each tab's
 * HomeTabItemService by module name through TabItemServiceFactory. On construction it also records
 * whether the device is a tablet and, in a coroutine, may report the login location through the
 * model.
 */
package cn.talrira.emp.home.viewmodel

import android.app.Application
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope

import cn.talrira.emp.home.model.HomeModel
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.mvvm.command.BindingCommand
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.util.DeviceUtils
import cn.talrira.emp.mvvm.util.ServiceUtils
import cn.talrira.emp.mvvm.view.EmpTabLayout
import cn.talrira.emp.service.callback.IConsumer
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.component.HomeTabItemService
import cn.talrira.emp.service.component.LoginService

import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.xiaojinzi.component.impl.service.ServiceManager

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HomeViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    model: HomeModel
) : BaseViewModel<HomeModel>(application, model) {

    companion object {
        const val TAG = "HomeViewModel"
    }

    /**
     * Module name passed in saved state. When present, selectDefaultTab picks the tab with this
     * name instead of the configured default.
     */
    private val moduleName = savedStateHandle.get<String>("moduleName") ?: ""
    @JvmField
    var isTablet = MutableLiveData(false)
    /**
     * Single source of the tabs. Only initData assigns it, replacing the whole list rather than
     * changing it in place.
     */
    var tabItemViewModelList = MutableLiveData<List<HomeTabItemViewModel>>(arrayListOf())

    @JvmField
    var tabList = tabItemViewModelList.map { it }
    /**
     * These derived lists follow tabItemViewModelList through androidx map, which updates them
     * only while they are observed.
     */
    var tabItemList = tabItemViewModelList.map { it.map { it.item } }
    var tabItemConfigList = tabItemViewModelList.map { it.map { it.config } }
    @JvmField
    var tabSelectedIndex = MutableLiveData(0)
    var tabItemServiceFactory = TabItemServiceFactory()

    @JvmField
    var onTabSelected = BindingCommand<Int> { index ->
        tabItemServiceFactory.create(index)?.onTabSelected()
    }

    inner class TabItemServiceFactory {
        /**
         * The result may be null, so callers use either ?. or !! on it.
         */
        fun create(moduleName: String?): HomeTabItemService? {
            return model!!.getComponentService(HomeTabItemService::class.java, moduleName)
        }

        fun create(position: Int): HomeTabItemService? {
            // Maps a tab position to that tab's module name. The list must already hold that
            // position, or indexing throws.
            return create(tabItemViewModelList.value!![position].item.moduleName)
        }
    }

    @JvmField
    var onTabUnSelected = BindingCommand<Int> { index ->
        tabItemServiceFactory.create(index)?.onTabUnSelected()

        // Clearing runs after the service callback, and clearFragments does nothing on non-tablet
        // devices.
        clearFragments()
    }

    @JvmField
    var onTabDoubleSelected = BindingCommand<Int> { index ->
        tabItemServiceFactory.create(index)?.onTabDoubleSelected()
    }

    init {
        // Computed once here. clearFragments asks DeviceUtils again rather than reading this
        // field.
        isTablet.value = DeviceUtils.isTablet()
        viewModelScope.launch {
            // An exception from the service lookup, the location fetch or the upload is caught and
            // logged, so the coroutine ends without propagating it.
            try {
                delay(100)
                val loginService = ServiceManager.get<LoginService>(LoginService::class.java)
                if (loginService != null) {
                    // Build flag that defaults to true when absent. The upload path continues only
                    // when it is true.
                    val postLocationWhenEnterHome =
                        BuildConfigUtil.getBoolean("postLocationWhenEnterHome", true)
                    if (postLocationWhenEnterHome) {
                        // A null uuid skips the upload.
                        val uuid = loginService.getLocationUuid()
                        if (uuid != null) {
                            // Report the login location only for builds outside the app store
                            if (AppConfigHelper.getInstance().isNotAppStoreVersion()) {
                                val lbsService = ServiceUtils.getLbsService()
                                // The location result is destructured into latitude and longitude,
                                // which are sent as strings.
                                val (latitude, longitude) = lbsService.getLocationAsync()
                                model.setLoginLocation(
                                    uuid,
                                    latitude.toString(),
                                    longitude.toString()
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e(TAG, "发送定位信息失败", e)
            }
        }
    }

    fun initData() {
        // Each config entry becomes a TabItem keyed by its identify value and its text and icons.
        // It is paired with its config and then wrapped in a HomeTabItemViewModel.
        model!!.getTabItemsFromConfig(getApplication()) { config ->
            val items = config.map { config ->
                val key = config.getIdentify()
                EmpTabLayout.TabItem().apply {
                    this.moduleName = key
                    this.text = config.getText()
                    this.iconResId = config.getIcon()
                    this.iconSelectedResId = config.getIconPressed()
                } to config
            }.map { HomeTabItemViewModel(it.first, it.second) }
            // This uses setValue, so the callback must run on the main thread. Swapping the list
            // refreshes every derived LiveData.
            tabItemViewModelList.value = items
        }
    }

    fun getIndexByName(name: String): Int {
        // Returns -1 when no tab has that module name.
        return tabItemViewModelList.value!!.indexOfFirst { it.item.moduleName == name }
    }

    fun getIndexByAppId(appId: String): Int {
        // Returns -1 when no tab's config has that app id.
        return tabItemViewModelList.value!!.indexOfFirst { it.config.getAppId() == appId }
    }

    fun getBadge(consumer: IConsumer<Int>) {
        // On success the integer under "badge" goes to the consumer. On error the consumer is
        // never called.
        model!!.getBadage().onComplete(object : IHttpCallback<JSONObject> {
            override fun onSuccess(data: JSONObject, timestamp: Long) {
                consumer.onComplete(data.getInteger("badge"))
            }

            override fun onError(code: Int, msg: String) {
            }

        })
    }

    fun createFragment(position: Int): Fragment {
        // The tab's config params go to its module's service, which builds the fragment. A tab
        // with no service resolved throws at the !! below.
        val config = tabItemViewModelList.value!![position]
        val params = config.config.getParams()
        return tabItemServiceFactory.create(position)!!.createFragment(params)
    }

    fun getItemCount(): Int {
        return tabItemViewModelList.value!!.size
    }

    fun selectDefaultTab() {
        val index = if (moduleName.isNotBlank()) {
            tabItemViewModelList.value?.indexOfFirst { it.item.moduleName == moduleName }
        } else {
            // indexOfFirst yields -1 when nothing matches; that and a null list both fall back to 0.
            tabItemViewModelList.value?.indexOfFirst { it.config.getHomeDefault() } ?: 0
        }?.takeIf { it >= 0 } ?: 0
        // postValue applies the index asynchronously and may be called off the main thread. For
        // example, if moduleName matches the third tab, this posts 2; if nothing matches, it posts
        // 0.
        tabSelectedIndex.postValue(index)
    }

    fun selectLastTab() {
        // Posts size minus one; with four tabs, this selects index 3.
        tabSelectedIndex.postValue(getItemCount() - 1)
    }

    fun clearFragments() {
        if (DeviceUtils.isTablet()) {
            // Broadcasts a clear request with no payload on the event bus, and only on tablets.
            LiveEventBus.get("KEY_CLEAR_FRAGMENTS", Void::class.java).post(null)
        }
    }
}
