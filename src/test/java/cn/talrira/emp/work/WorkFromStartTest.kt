/*
 * Runs the work tab's jobs end to end from login, under AppTestRunner, against the stub server
 * whose seed db() exposes. Each test edits that seed first, then work() logs in and opens the tab,
 * so the app loads the changed data. The helpers add entries to the first homepage's apps group
 * and drive the manage screens through the texts they show. waitFor polls until the UI reaches the
 * expected state. Whether 更多 opens AppsManageActivity or CustomizationAppManagerActivity depends
 * only on whether the test removed the group's categoryId.
 */
package cn.talrira.emp.work

import cn.talrira.emp.home.openTab
import cn.talrira.emp.home.tabBar
import android.os.Looper
import android.view.ViewGroup
import cn.talrira.emp.home.HomeFromStartTestSupport.db
import cn.talrira.emp.home.HomeFromStartTestSupport.shown
import cn.talrira.emp.home.HomeFromStartTestSupport.toasted
import cn.talrira.emp.home.HomeFromStartTestSupport.webUrl
import cn.talrira.emp.home.badgeOver
import cn.talrira.emp.home.toBackgroundAndBack
import cn.talrira.emp.micro.activity.WebActivity
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.work.activity.AppsManageActivity
import cn.talrira.emp.work.activity.AppsSearchActivity
import cn.talrira.emp.work.activity.CustomizationAppManagerActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.github.mikephil.charting.charts.BarChart
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.screen
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.type
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.aphone.base.config.BuildConfigUtil
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The work tab's jobs (shared/jobs.md WRK-1..6, SYS-9, SYS-10) from the program's start, as zhangsan. */
@RunWith(AppTestRunner::class)
class WorkFromStartTest {

    /**
     * Returns the live object from the seed, not a copy, so edits to it change what the server
     * hands out afterwards. first throws if the first homepage has no appsGroup module.
     */
    private fun appsGroup(): JSONObject = (db().getJSONArray("homepages").getJSONObject(0).getJSONArray("modules"))
        .map { it as JSONObject }.first { it.getString("type") == "appsGroup" }

    /** The group's "more apps" entry, which opens the manage screen. */
    private fun withMoreEntry() {
        // The item is appended at the end of the group. Its Native address is what makes tapping
        // 更多 open a manage screen.
        appsGroup().getJSONArray("items").add(JSONObject().fluentPut("id", "i9").fluentPut("type", "Native")
            .fluentPut("address", "emp-portal://work/manage").fluentPut("title", "更多").fluentPut("icon", ""))
    }

    /** An offline (H5OFL) app the group lists though the app store has no record of it. */
    private fun withOfflineAppOutOfStore() {
        appsGroup().getJSONArray("items").add(JSONObject().fluentPut("id", "i4").fluentPut("type", "H5OFL")
            .fluentPut("address", "app-forms:e-forms").fluentPut("entryId", "e-forms").fluentPut("title", "离线表单").fluentPut("icon", ""))
    }

    /**
     * Read from the app's resources so the comparison matches the toast's exact text.
     */
    private fun notInstalled() = RuntimeEnvironment.getApplication().getString(R.string.work_no_app)

    /** From the work page's 更多, the manage screen of this class in edit mode: tapping 离线表单 reports it not installed. */
    private fun tapOfflineAppOn(screenClass: Class<*>) {
        // The seed is edited before work(), because the page is loaded right after login.
        withOfflineAppOutOfStore()
        withMoreEntry()
        work()
        click("更多")
        // Waits for both the screen class and its 编辑 button, so the click below does not happen
        // before the screen has built its content.
        waitFor("the manage screen") { screenClass.isInstance(current()) && find("编辑") != null }
        click("编辑")
        click("离线表单")
        waitFor("the not-installed notice") { toasted(notInstalled()) }
        // The tap only shows a notice; the test checks that the app did not leave the manage
        // screen.
        assertTrue(screen(), screenClass.isInstance(current()))
    }

    private fun work() {
        login("zhangsan", "123456")
        openTab("工作台")
        // The 公告 tile, from the seed, is the sign that the page has loaded.
        waitFor("the work page") { find("公告") != null }
    }

    /** Takes the app with this title out of "my apps" on the manage screen and saves. */
    private fun removeFromMyApps(title: String) {
        click("编辑")
        // Goes up two levels from the title to the item's container. The child at index 1 of that
        // container is the minus mark.
        val item = find(title)!!.parent.parent as ViewGroup
        item.getChildAt(1).performClick() // the minus mark over the icon
        // Lets the removal take effect before 完成 saves it.
        settle()
        click("完成")
    }

    @Test
    fun `WRK-1 the work tab shows the server's home page with its apps group and chart`() {
        // Adds a barChart module that reuses the apps group's style. Its chartDataId cd1 points to
        // the chartData entry added next.
        db().getJSONArray("homepages").getJSONObject(0).getJSONArray("modules").add(JSONObject().fluentPut("id", "m2")
            .fluentPut("type", "barChart").fluentPut("CType", "barChart").fluentPut("chartName", "本月审批")
            .fluentPut("chartCode", "c1").fluentPut("chartDataId", "cd1").fluentPut("style", appsGroup().getJSONObject("style")))
        // Two x-axis labels and one series with two values, which gives the chart its entryCount
        // of 2.
        db().getJSONObject("chartData").put("cd1", JSON.parseObject("""{"chartData": {"xAxis": {"data": ["一月", "二月"]}, "yAxis": {},
            "series": [{"type": "bar", "name": "审批", "data": [3, 5]}], "legend": {"data": ["审批"]}}}"""))
        work()
        assertNotNull(screen(), find("审批"))
        assertNotNull(screen(), find("IT服务"))
        // singleOrNull also requires that exactly one BarChart is on screen.
        waitFor("the chart") { shown(BarChart::class.java).singleOrNull()?.data?.entryCount == 2 }
    }

    @Test
    fun `WRK-2 a tile opens its web app`() {
        work()
        click("IT服务")
        waitFor("the web app") { current() is WebActivity && webUrl()?.contains("/h5/helpdesk") == true }
    }

    @Test
    fun `WRK-3 an app taken out of my apps leaves the work page`() {
        // Without categoryId, 更多 leads to AppsManageActivity. WRK-4 keeps categoryId and gets
        // CustomizationAppManagerActivity instead.
        appsGroup().remove("categoryId")
        withMoreEntry()
        work()
        click("更多")
        waitFor("the manage screen") { current() is AppsManageActivity && find("编辑") != null }
        removeFromMyApps("公告")
        // Closes the manage screen, so the work page must show the saved change.
        current()!!.finish()
        waitFor("the work page without the app") { find("审批") != null && find("公告") == null }
    }

    @Test
    fun `WRK-3 the manage screen shows the apps when the store answers before the screen opens`() {
        appsGroup().remove("categoryId")
        withMoreEntry()
        work()
        // Calls performClick on the nearest clickable ancestor of the 更多 text. Nothing posted to
        // the main looper runs during that call, which leaves the next line to decide when the
        // store's answer arrives.
        generateSequence(find("更多") as android.view.View) { it.parent as? android.view.View }.first { it.isClickable }.performClick()
        // About 2 s of 100 ms sleeps, each followed by idling the looper.
        repeat(20) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } // the answer arrives; the screen is not started yet
        waitFor("the manage screen with its apps") { current() is AppsManageActivity && find("编辑") != null }
    }

    @Test
    fun `WRK-4 the customised manage screen of a category changes my apps too`() {
        withMoreEntry()
        work()
        click("更多")
        waitFor("the customised manage screen") { current() is CustomizationAppManagerActivity && find("编辑") != null }
        removeFromMyApps("审批")
        current()!!.finish()
        waitFor("the work page without the app") { find("公告") != null && find("审批") == null }
    }

    @Test
    fun `WRK-3 an offline app the store has no record of is reported not installed when tapped on the manage screen`() {
        appsGroup().remove("categoryId")
        // Removing categoryId sends this test to AppsManageActivity, while the WRK-4 test below
        // goes to the customised screen.
        tapOfflineAppOn(AppsManageActivity::class.java)
    }

    @Test
    fun `WRK-4 an offline app the store has no record of is reported not installed when tapped on the customised manage screen`() {
        tapOfflineAppOn(CustomizationAppManagerActivity::class.java)
    }

    /**
     * A configuration class passed to BuildConfigUtil.init in WRK-5 with useWorkSearch set to
     * true. The two strings come from system properties and are null when those properties are not
     * set.
     */
    object WithSearch {
        @JvmField val BASE_URL: String? = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String? = System.getProperty("app.ecode")
        @JvmField val useWorkSearch = true
    }

    @Test
    fun `WRK-5 the app search finds apps by name`() {
        appsGroup().remove("categoryId")
        withMoreEntry()
        work()
        // Called after login and before the manage screen opens.
        BuildConfigUtil.init(RuntimeEnvironment.getApplication(), WithSearch::class.java)
        click("更多")
        waitFor("the manage screen") { current() is AppsManageActivity }
        click("搜索")
        waitFor("the search screen") { current() is AppsSearchActivity }
        // 审 matches 审批 but not IT服务, which the next assertion checks.
        type("搜索应用", "审")
        waitFor("the found app") { find("审批") != null }
        assertNull(screen(), find("IT服务"))
    }

    @Test
    fun `WRK-6 a todo push badges its tile`() {
        work()
        waitFor("the seed's todo badge") { badgeOver("审批") == "2" }
        assertNull(badgeOver("公告"))

        // Changes the count on the server side only; the badge below must then update without the
        // page being reloaded.
        server().store.setTodo("u1001", "notice", 4)

        waitFor("the pushed badge") { badgeOver("公告") == "4" }
    }

    @Test
    fun `SYS-10 opening an app is tracked and uploaded when the app comes back to the front`() {
        work()
        AppConfigHelper.getInstance().setDebug(true)
        click("审批")
        waitFor("the web app") { current() is WebActivity }
        toBackgroundAndBack()
        // A lambda, so each poll reads the events again; it uses an empty array while the seed has
        // none.
        val events = { db().getJSONArray("events") ?: JSONArray() }
        // The upload counts if it names either the entry id e-approve or the tile id i2.
        waitFor("the tracking upload") { events().toJSONString().contains("e-approve") || events().toJSONString().contains("i2") }
    }
}
