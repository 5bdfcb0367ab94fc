/*
 * Tests the work tab's rules by building its models and view models directly through their
 * generated factories and member injectors, with no activity. Before each test HomeWorkTestSupport
 * logs in against a fresh stub server, and after each test the server is stopped. Each test edits
 * the server's seed and then calls workPage(), which fetches the homepage detail through AppDao
 * and gives it to a new WorkViewModel. So every call reflects both the current seed and anything
 * saved on the device. Asynchronous results are awaited by running the main looper until their
 * future completes.
 */
package cn.talrira.emp.work

import android.app.Application
import android.util.Pair
import cn.talrira.emp.mvvm.repository.DataRepository_Factory
import cn.talrira.emp.work.behavior.WorkBehaviorListener
import cn.talrira.emp.work.dao.AppDao
import cn.talrira.emp.work.dao.CommonAppDao_Factory
import cn.talrira.emp.work.entity.CommonApps
import cn.talrira.emp.work.model.AppsManageModel
import cn.talrira.emp.work.model.AppsManageModel_Factory
import cn.talrira.emp.work.model.AppsManageModel_MembersInjector
import cn.talrira.emp.work.model.WorkModel
import cn.talrira.emp.work.model.WorkModel_Factory
import cn.talrira.emp.work.model.WorkModel_MembersInjector
import cn.talrira.emp.work.viewmodel.AppsGroupItemViewModel
import cn.talrira.emp.work.viewmodel.AppsManageAppViewModel
import cn.talrira.emp.work.viewmodel.AppsManageTopViewModel
import cn.talrira.emp.work.viewmodel.AppsManageViewModel_Factory
import cn.talrira.emp.work.viewmodel.CommonAppsItemViewModel
import cn.talrira.emp.work.viewmodel.WorkViewModel
import cn.talrira.emp.work.viewmodel.WorkViewModel_Factory
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.base.liveEvent.LiveEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The rules the work tab's jobs rest on (WRK-1, WRK-3, WRK-6): the homepage the server hands out, the
 * user's own order of an apps group, the common apps and the todo badges.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WorkRulesTest {
    /**
     * A new server is set up for each test, so seed edits do not carry over between tests.
     */
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun login() {
        server = HomeWorkTestSupport.login()
    }

    @After
    fun stop() {
        server.stop()
    }

    private fun homepage() = server.store.db.getJSONArray("homepages").getJSONObject(0)

    /**
     * The DAOs are injected by hand, since the tests do not set up an injection graph.
     */
    private fun workModel() = WorkModel_Factory.newInstance(DataRepository_Factory.newInstance()).also {
        WorkModel_MembersInjector.injectAppDao(it, AppDao())
        WorkModel_MembersInjector.injectCommonAppDao(it, CommonAppDao_Factory.newInstance())
    }

    /**
     * runUntil idles the main looper until the future is done. After that, join returns the value
     * without waiting, or throws the future's failure.
     */
    private fun <T> await(what: String, future: java9.util.concurrent.CompletableFuture<T>): T {
        HomeWorkTestSupport.runUntil(what) { future.isDone }
        return future.join()
    }

    /** The work page as the work tab shows it: the homepage detail of the server. */
    private fun workPage(): WorkViewModel {
        // A new view model on every call, so each page is built from the seed and local data as
        // they are at that moment.
        val page = WorkViewModel_Factory.newInstance(app, workModel())
        page.initData(await("the homepage", AppDao().queryHomepageDetail(null)).data, false)
        return page
    }

    /**
     * single fails unless the page has exactly one apps group.
     */
    private fun WorkViewModel.group() = items.filterIsInstance<AppsGroupItemViewModel>().single()

    private fun List<*>.titles() = map { (it as cn.talrira.emp.work.viewmodel.AppsGroupSubItemViewModel).item.value!!.getString("title") }

    @Test
    fun `WRK-1 an apps group shows its apps in the server's order up to its grid, a more entry last`() {
        // The seed's three apps, in the server's order.
        assertEquals(listOf("公告", "审批", "IT服务"), workPage().group().items.titles())

        val group = homepage().getJSONArray("modules").getJSONObject(0)
        // A grid of 2 columns by 1 row has two cells, and the group now has four items including
        // 更多. The expected result is 公告 followed by 更多, so 更多 keeps the last cell.
        group.getJSONObject("customStyle").fluentPut("column", 2).fluentPut("row", 1)
        group.getJSONArray("items").add(JSONObject().fluentPut("title", "更多").fluentPut("type", "Native").fluentPut("address", "portal://work/manage"))

        assertEquals(listOf("公告", "更多"), workPage().group().items.titles())
    }

    @Test
    fun `WRK-3 the user's order of my apps and the apps taken out stay over the server's list`() {
        // my apps are app store entries ("appId:entryId"); the store gets an entry for IT服务
        server.store.db.getJSONArray("apps").getJSONObject(2).getJSONArray("entries").add(JSONObject()
            .fluentPut("entryId", "e-helpdesk").fluentPut("entryCode", "helpdesk").fluentPut("name", "IT服务").fluentPut("icon", ""))
        // Replaces the group's items with three AppStore items. Each address has the form
        // appId:entryId; for example, app-notice:e-notice gives the entryId e-notice.
        homepage().getJSONArray("modules").getJSONObject(0).put("items", JSONArray(listOf(
            "app-notice:e-notice" to "公告", "app-approve:e-approve" to "审批", "app-helpdesk:e-helpdesk" to "IT服务").map {
            JSONObject().fluentPut("type", "AppStore").fluentPut("address", it.first).fluentPut("entryId", it.first.substringAfter(':'))
                .fluentPut("title", it.second)
        }))
        workPage()
        val model = AppsManageModel_Factory.newInstance(DataRepository_Factory.newInstance()).also {
            AppsManageModel_MembersInjector.injectAppDao(it, AppDao())
            AppsManageModel_MembersInjector.injectCommonAppDao(it, CommonAppDao_Factory.newInstance())
        }
        val manage = AppsManageViewModel_Factory.newInstance(app, model)
        manage.initData(800, "cat1")
        manage.initCustomStyle(homepage().getJSONArray("modules").getJSONObject(0).getJSONObject("customStyle"))
        // The app store's answer is given to the screen after the custom style.
        manage.initData(await("the app store", AppDao().queryAppStoreAndCategories()))
        // The screen is put into edit mode before the drag and the removal.
        manage.items.filterIsInstance<AppsManageTopViewModel>().single().onEditClick()
        fun myApps() = manage.items.filterIsInstance<AppsManageAppViewModel>().filter { it.isMyApp }
        assertEquals(listOf("公告", "审批", "IT服务"), myApps().map { it.title.value })

        // myApps() is read again after the drag, so index 2 below is the third my-app in the new
        // order.
        manage.onDragEnd.execute(Pair(2, 1))
        manage.onMinusAppItem(myApps()[2])
        // Saves the user's order, which the new work page built next must use instead of the
        // server's list.
        manage.onSaveClick()

        assertEquals(listOf("审批", "公告"), workPage().group().items.titles())
    }

    @Test
    fun `WRK-1 the common apps are the most opened apps of the module's days, most opened first`() {
        // A commonApps module covering 7 days, with a 2 by 1 grid.
        homepage().getJSONArray("modules").add(JSON.parseObject(
            """{"id": "m2", "type": "commonApps", "title": "常用", "cycle": 7, "items": [],
                "customStyle": {"column": 2, "row": 1, "rowHeight": 80}}"""))
        val page = workPage()
        val common = page.items.filterIsInstance<CommonAppsItemViewModel>().single()
        // Before any app has been opened, the module shows one empty placeholder.
        assertEquals(listOf(true), common.items.map { it.isEmptyHolder.value })

        val model = page.model as WorkModel
        // Opens e-notice once and e-approve twice. The 2 ms sleep keeps the timestamps of the
        // records apart.
        listOf("e-notice", "e-approve", "e-approve").forEach { model.saveCommonApp(it); Thread.sleep(2) }
        val dao = CommonAppDao_Factory.newInstance()
        dao.realm.executeTransaction { realm ->
            val tenDaysAgo = System.currentTimeMillis() - 10 * 86_400_000L
            // Three more e-notice records, ten days old and so outside the 7-day window. If they
            // were counted, e-notice would have 4 opens and come first.
            repeat(3) { realm.insert(CommonApps().apply { timestamp = tenDaysAgo - it; appId = "e-notice" }) }
        }
        // Rebuilds the module from the stored records.
        page.initCommonAppItems()

        // Inside the window, e-approve has 2 opens and e-notice has 1, so 审批 comes before 公告.
        assertEquals(listOf("审批", "公告"), common.items.titles())
    }

    @Test
    fun `WRK-6 the server's todo counts badge their tiles and the page total counts each entry once`() {
        val group = homepage().getJSONArray("modules").getJSONObject(0)
        // Adds a second tile under id i4 for the same entry as the group's second item, so one
        // entry now has two tiles.
        group.getJSONArray("items").add(JSONObject(group.getJSONArray("items").getJSONObject(1)).fluentPut("id", "i4"))
        val page = workPage()

        page.requestAllEntrysBadgeJob()
        // The total reaches 2, not 4, because an entry shown on two tiles is counted only once.
        HomeWorkTestSupport.runUntil("the badges") { page.badgeNumberCount.value == 2 }

        // Among the first three tiles, only 审批 has a badge.
        assertEquals(listOf(0, 2, 0), page.group().items.map { it.badgeNumber.value }.take(3))
    }

    @Test
    fun `WRK-6 a todo push hands its entry's count to the work page, other pushes hand on nothing`() {
        val posted = mutableListOf<JSONObject>()
        // Collects everything posted under KEY_WORK_UPDATE_APP_BADGE.
        LiveEvent.useJSONObject("KEY_WORK_UPDATE_APP_BADGE").observeForever(false) { posted.add(it) }
        val listener = WorkBehaviorListener()

        // Module app with type notice, which posts nothing.
        listener.onReceiveMqttMsg("""{"module": "app", "message": {"type": "notice", "data": {"entryId": "e-approve", "num": 5}}}""")
        listener.onReceiveMqttMsg("""{"module": "im", "message": {"type": "todo", "data": {"entryId": "e-approve", "num": 5}}}""")
        listener.onReceiveMqttMsg("""{"module": "app", "message": {"type": "todo", "data": {"entryId": "e-approve", "num": 3}}}""")
        // Lets the posted events reach the observer before the assertion.
        HomeWorkTestSupport.idle()

        assertEquals(listOf(3), posted.map { it.getIntValue("num") })
    }
}
