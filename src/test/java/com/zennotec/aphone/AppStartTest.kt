/*
 * Drives the app's start through AppTestRunner and the real MainApplication, using AppTestSupport
 * to launch, log in, tap and print screens. Each test runs in a new sandbox with a fresh server,
 * so the static flags it sets do not carry over. The tests cover the following: a shared text kept
 * for the chat, a rebuilt process sent back to the splash, four home tabs with distinct fragments,
 * and FLAG_SECURE when screenshots are disallowed.
 */
package com.zennotec.aphone

import android.content.Intent
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import cn.talrira.emp.splash.activity.SplashActivity
import com.zennotec.aphone.base.config.BuildConfigUtil
import com.zennotec.im.MessageApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

/** The program's start (shared/jobs.md §0), through the real MainApplication. */
@RunWith(AppTestRunner::class)
class AppStartTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun `APP-1 the launcher keeps a shared text for the chat and opens the splash`() {
        AppTestSupport.launch(Intent(Intent.ACTION_SEND).setClass(app, AppActivity::class.java)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "hello"))

        assertEquals("text/plain", MessageApp.getInstance().shareFileType)
        assertEquals("hello", MessageApp.getInstance().shareHtmlData.getString(Intent.EXTRA_TEXT))
        assertTrue(AppTestSupport.screen(), AppTestSupport.current() is SplashActivity)
    }

    @Test
    fun `APP-1 a process rebuilt into another screen starts over from the launcher`() {
        // Marks the process as rebuilt before an inner screen is launched directly. The test
        // expects the app to send it back to the splash.
        MainApplication.isKilled = true

        AppTestSupport.launch(Intent(app, EmptyActivity::class.java))

        assertTrue(AppTestSupport.screen(), AppTestSupport.current() is SplashActivity)
    }

    @Test
    fun `the start flow leads from the splash through the login to the home screen and the server's tabs`() {
        val home = AppTestSupport.login("zhangsan", "123456") as FragmentActivity

        val pager = home.findViewById<ViewPager2>(cn.talrira.emp.home.R.id.home_view_pager)
        val tabs = home.findViewById<View>(cn.talrira.emp.home.R.id.home_tab_layout)
        val shown = listOf("消息", "通讯录", "工作台", "我的").mapIndexed { index, tab ->
            AppTestSupport.click(tabs, tab)
            assertEquals(tab, index, pager.currentItem)
            // FragmentStateAdapter tags each page's fragment "f" plus its item id, which is its
            // position by default. Tab 2 is therefore "f2".
            home.supportFragmentManager.findFragmentByTag("f$index")!!.javaClass.name
        }
        // Four distinct class names show that each tab brought its own fragment.
        assertEquals(shown.toString(), 4, shown.toSet().size)
    }

    object NoScreenshots {
        @JvmField
        val allowShotScreen = false
    }

    @Test
    fun `APP-3 screens are kept out of screenshots when the settings say so`() {
        // The mask leaves 0 when screenshots are allowed and FLAG_SECURE itself when they are not.
        val flags = { AppTestSupport.current()!!.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE }
        AppTestSupport.launch()
        assertEquals(0, flags())

        BuildConfigUtil.init(app, NoScreenshots::class.java)
        AppTestSupport.launch()
        assertEquals(WindowManager.LayoutParams.FLAG_SECURE, flags())
    }
}
