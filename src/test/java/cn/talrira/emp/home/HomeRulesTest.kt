/*
 * Tests the home view model's tab loading directly, with no screens involved. Each test logs in
 * through HomeWorkTestSupport, then builds a HomeViewModel on a real HomeModel and DataRepository
 * and waits until its tab list is filled. Between builds the tests replace the server's bookmark
 * or stop the server, to see which tabs and which selected index result.
 */
package cn.talrira.emp.home

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import cn.talrira.emp.home.model.HomeModel_Factory
import cn.talrira.emp.home.viewmodel.HomeViewModel
import cn.talrira.emp.mvvm.repository.DataRepository_Factory
import cn.talrira.emp.work.HomeWorkTestSupport
import com.alibaba.fastjson.JSON
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The rules the home screen's tabs rest on (HOM-1, HOM-2): the tab config the server hands out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeRulesTest {
    private lateinit var server: StubServer

    @Before
    fun login() {
        server = HomeWorkTestSupport.login()
    }

    @After
    fun stop() {
        server.stop()
    }

    /** The home screen's view model as the home screen opens it (with an asked tab or none), its tabs loaded. */
    private fun home(moduleName: String? = null): HomeViewModel {
        // With a moduleName the saved state asks for that tab; with none, the default tab applies.
        val args = if (moduleName == null) mapOf() else mapOf("moduleName" to moduleName)
        val vm = HomeViewModel(RuntimeEnvironment.getApplication(), SavedStateHandle(args),
            HomeModel_Factory.newInstance(DataRepository_Factory.newInstance()))
        vm.initData()
        // selectDefaultTab runs only after the tab list is non-empty, and idling afterwards lets
        // tabSelectedIndex reach its final value.
        HomeWorkTestSupport.runUntil("the tabs") { vm.tabItemViewModelList.value!!.isNotEmpty() }
        vm.selectDefaultTab()
        HomeWorkTestSupport.idle()
        return vm
    }

    private fun HomeViewModel.tabs() = tabItemViewModelList.value!!.map { it.item.moduleName to it.item.text }

    @Test
    fun `HOM-1 the tabs are the server's bookmark, opened at the marked tab or at the asked one`() {
        val vm = home()
        assertEquals(listOf("im" to "消息", "contacts" to "通讯录", "work" to "工作台", "more" to "我的"), vm.tabs())
        assertEquals(0, vm.tabSelectedIndex.value)

        // Asking for work selects index 2 among the four bookmark tabs.
        assertEquals(2, home("work").tabSelectedIndex.value)
    }

    @Test
    fun `HOM-1 an entry without identify, text or icon is left out, appId falls back to identify, tabSelected marks the default`() {
        // Of the four entries, the one without identify and the one without icon are dropped,
        // which leaves im and work. Work has no appId, so it is found by its identify, and its
        // tabSelected makes index 1 the default.
        server.store.db.put("bookmark", JSON.parseObject("""{"timestamp": 2, "data": {"modules": [
            {"identify": "im", "appId": "im", "text": "消息", "icon": "", "tabSelected": false},
            {"identify": "contacts", "text": "通讯录"},
            {"text": "无名", "icon": ""},
            {"identify": "work", "text": "工作台", "icon": "", "tabSelected": true}]}}"""))

        val vm = home()

        assertEquals(listOf("im" to "消息", "work" to "工作台"), vm.tabs())
        assertEquals(1, vm.getIndexByAppId("work"))
        assertEquals(1, vm.tabSelectedIndex.value)
    }

    @Test
    fun `HOM-1 when the server can't be reached the tabs of the last config stay`() {
        // The first build loads and keeps the config; the second, with the server stopped, must
        // still show those four tabs.
        home()
        server.stop()

        assertEquals(listOf("im", "contacts", "work", "more"), home().tabs().map { it.first })
    }
}
