package cn.talrira.emp.home

import android.location.Location
import android.location.LocationManager
import cn.talrira.emp.home.HomeFromStartTestSupport.toasted
import cn.talrira.emp.home.HomeFromStartTestSupport.db
import cn.talrira.emp.home.HomeFromStartTestSupport.runGeocoding
import cn.talrira.emp.home.HomeFromStartTestSupport.shown
import cn.talrira.emp.home.HomeFromStartTestSupport.tab
import cn.talrira.emp.home.HomeFromStartTestSupport.tabs
import cn.talrira.emp.home.HomeFromStartTestSupport.tapRightEnd
import cn.talrira.emp.home.HomeFromStartTestSupport.userData
import cn.talrira.emp.home.activity.HomeActivity
import cn.talrira.emp.home.extend.ExtendEmpTabLayout
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.screen
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.aphone.base.config.BuildConfigUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The home screen's jobs (shared/jobs.md HOM-1..5, SYS-12) from the program's start, as zhangsan. */
@RunWith(AppTestRunner::class)
class HomeFromStartTest {

    @Test
    fun `HOM-1 the home screen shows the tabs the server configures, opened at its default tab`() {
        // The tabs are set before login, and only the second one carries isHomeDefault, so home
        // must open on page 1.
        tabs(tab("im", "消息"), tab("work", "办公").fluentPut("isHomeDefault", true), tab("more", "我的"))

        login("zhangsan", "123456")

        assertNotNull(screen(), find(tabBar(), "办公"))
        // A tab that is missing from this config, such as the contacts one, must not appear.
        assertNull(screen(), find(tabBar(), "通讯录"))
        waitFor("the work page at first") { page() == 1 && find("公告") != null }
    }

    @Test
    fun `HOM-2 a link opens home at its tab, tabs switch, and two backs in a row leave the app`() {
        // A link tile is added to the first module of the first homepage; its address opens home
        // at the address book.
        val group = db().getJSONArray("homepages").getJSONObject(0).getJSONArray("modules").getJSONObject(0)
        group.getJSONArray("items").add(JSONObject().fluentPut("id", "i4").fluentPut("type", "H5OL")
            .fluentPut("address", "emp-portal://addressbook").fluentPut("title", "找同事").fluentPut("icon", ""))
        val first = login("zhangsan", "123456")
        openTab("工作台")
        waitFor("the work page") { find("找同事") != null }
        click("找同事")
        // The link must start a new HomeActivity rather than reuse the first one, and it must land
        // on page 1 with the contacts list shown.
        waitFor("home at the contacts tab") { current() is HomeActivity && current() !== first && page() == 1 && find("我的联系人") != null }
        openTab("消息")
        assertEquals(0, page())

        // The first back press only shows the exit toast and leaves home in front.
        current()!!.onBackPressed()
        assertTrue(screen(), toasted("再按一次退出程序"))
        assertTrue(current() is HomeActivity)
        current()!!.onBackPressed() // again within two seconds
        // current() becomes null once no activity is left.
        waitFor("the app to leave") { current() == null }
    }

    @Test
    fun `HOM-3 the todos badge the work tab and, as configured, the launcher icon`() {
        // Setting app_badge to workNum makes the launcher badge follow the work tab's count.
        db().getJSONObject("config").getJSONObject("function_list").put("app_badge", "workNum")
        login("zhangsan", "123456")
        waitFor("the seed's todos on the work tab") { badgeOver("工作台", tabBar()) == "2" }
        waitFor("the launcher badge") { EmpInfoHelper.getInstance().appBadge == 2 }

        server().store.setTodo("u1001", "notice", 3)
        toBackgroundAndBack() // the work page counts its todos again when it comes back

        waitFor("the pushed todo on the work tab") { badgeOver("工作台", tabBar()) == "5" }
        waitFor("the launcher badge") { EmpInfoHelper.getInstance().appBadge == 5 }
    }

    @Test
    fun `HOM-4 the extension tab shows the sub module the user picks from its more strip`() {
        val sub = tab("contacts", "同事").fluentPut("openType", "refresh")
        tabs(tab("im", "消息"), tab("work", "工作台"), tab("extend", "扩展").fluentPut("subModules", listOf(sub)))
        login("zhangsan", "123456")

        // single() fails the test unless exactly one extension tab layout is shown; tapping its
        // right end opens the strip where the sub module is picked.
        tapRightEnd(shown(ExtendEmpTabLayout::class.java).single())
        click("同事")

        waitFor("the contacts page in the extension tab") { page() == 2 && find("我的联系人") != null }
    }

    @Test
    fun `HOM-5 entering home reports the login location`() {
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        // Both providers are enabled so that location requests can be served.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        login("zhangsan", "123456")

        // Only the prefixes of the coordinates 31.2 and 121.5 are checked later, so any extra
        // digits in the reported values don't matter.
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 31.2; longitude = 121.5; accuracy = 5f; time = System.currentTimeMillis() }
        // Each poll feeds the fix again and runs any geocoding services the app has started, until
        // some server session carries a location.
        waitFor("the location report") {
            shadowOf(lm).simulateLocation(fix)
            runGeocoding()
            sessions().any { it.getJSONObject("location") != null }
        }
        val location = sessions().first { it.getJSONObject("location") != null }.getJSONObject("location")
        assertNotNull(location.toJSONString(), location.getString("location_uuid"))
        assertTrue(location.toJSONString(), location.getString("longitude").startsWith("121.") && location.getString("latitude").startsWith("31."))
    }

    /**
     * Reads the server store's private sessions map through reflection and copies its values while
     * holding the store's lock, so the caller iterates over a snapshot instead of the live map.
     */
    @Suppress("UNCHECKED_CAST")
    private fun sessions(): Collection<JSONObject> = server().store.javaClass.getDeclaredField("sessions")
        .also { it.isAccessible = true }.get(server().store).let { synchronized(server().store) { ArrayList((it as Map<String, JSONObject>).values) } }

    /**
     * Settings class given to BuildConfigUtil.init: it takes the base URL and enterprise code from
     * system properties and turns the server badge update on.
     */
    object BadgeSync {
        @JvmField val BASE_URL: String? = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String? = System.getProperty("app.ecode")
        @JvmField val updateServerBadgeEnable = true
    }

    @Test
    fun `SYS-12 the tab badges are sent to the server`() {
        login("zhangsan", "123456")
        BuildConfigUtil.init(RuntimeEnvironment.getApplication(), BadgeSync::class.java)

        server().store.setTodo("u1001", "notice", 3)
        toBackgroundAndBack()

        waitFor("the badge update on the server") { userData("u1001")?.getJSONObject("badge")?.getJSONObject("work")?.getIntValue("num") == 5 }
        val badge = userData("u1001")!!.getJSONObject("badge")
        assertNotNull(badge.toJSONString(), badge.getString("clientId"))
    }
}
