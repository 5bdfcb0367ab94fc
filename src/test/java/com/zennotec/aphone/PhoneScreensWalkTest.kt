package com.zennotec.aphone

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.talrira.emp.home.activity.HomeActivity
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.im.ChatUi
import com.zennotec.im.activity.ChattingAty
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The ways in from the start on a phone of 360 x 740 dp, drawn natively, taken by a finger: each touch lands
 * at the centre of the shown control, through its window; each screen on the way shows its texts with a size, inside
 * the window (or inside a list or scroll view that brings them in).
 */
@RunWith(AppTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PhoneScreensWalkTest {

    @Test
    fun `the screens within reach of the start fit a phone and answer touches`() {
        AppTestSupport.grantPermissions()
        AppTestSupport.launch()
        touch("同意")
        waitFor("the login screen") { find("登录") != null }
        AppTestSupport.type("用户名/手机号", "zhangsan")
        AppTestSupport.type("请输入密码", "123456")
        AppTestSupport.settle() // the login button is enabled once both fields hold text
        touch("登录")
        waitFor("the lock guide") { find("跳过") != null }
        touch("跳过")
        waitFor("the home screen") { current() is HomeActivity }
        val tabs = current()!!.findViewById<View>(cn.talrira.emp.home.R.id.home_tab_layout)
        for (tab in listOf("工作台", "我的", "消息", "通讯录")) touch(tab, tabs)

        touch("研发部")
        touch("李四")
        touch("发消息")
        waitFor("the chat with lisi") { current() is ChattingAty }
        touch("+")
        waitFor("the chat's more panel") { find("文件") != null }
        ChatUi.typeInField("你好，李四")
        touch("发送")
        waitFor("the message at lisi") { server().store.chat.inboxOf("u1002").isNotEmpty() }
        for (back in 1..5) {
            if (current() is HomeActivity) break
            current()!!.onBackPressed()
            AppTestSupport.settle()
        }

        touch("我的", tabs)
        touch("设置")
        touch("退出登录")
        touch("取消")
        current()!!.onBackPressed()
        AppTestSupport.settle()
        touch("消息", tabs)
        touch("搜")
        checkScreen()
    }

    /** Checks the screen in front, then touches the shown control with this text (in a bar) at its centre, as a finger does. */
    private fun touch(text: String, bar: View? = null) {
        checkScreen()
        val view = (if (bar == null) find(text) else find(bar, text)) ?: throw AssertionError("nothing shows \"$text\"; the app shows:\n" + AppTestSupport.screen())
        val root = view.rootView
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        var target: View = view
        while (!target.isClickable && target.parent is View) target = target.parent as View
        val hit = hit(root, x.toInt(), y.toInt())
        assertTrue("\"$text\" is covered at ($x, $y) by $hit", generateSequence(hit) { it.parent as? View }.any { it === target })
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, x, y, 0)
            root.dispatchTouchEvent(event)
            event.recycle()
        }
        AppTestSupport.settle()
    }

    /** The front-most shown view under a point of the window, as a touch finds it. */
    private fun hit(view: View, x: Int, y: Int): View {
        if (view is ViewGroup) {
            for (i in view.childCount - 1 downTo 0) {
                val child = view.getChildAt(i)
                val box = Rect().also { child.getHitRect(it) }
                if (child.visibility == View.VISIBLE && box.contains(x + view.scrollX, y + view.scrollY)) {
                    return hit(child, x + view.scrollX - child.left, y + view.scrollY - child.top)
                }
            }
        }
        return view
    }

    /** Every shown text of the screen in front (and of its dialog) has a size and lies inside its window. */
    private fun checkScreen() {
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        val root = dialog?.window?.decorView ?: current()!!.window.decorView
        val window = Rect(0, 0, root.width, root.height)
        fun check(view: View, scrolled: Boolean) {
            if (!view.isShown) return
            if (view is TextView && (view.text.isNotEmpty() || !view.hint.isNullOrEmpty())) {
                val label = "\"${view.text.ifEmpty { view.hint }}\" on ${AppTestSupport.screen()}"
                val at = IntArray(2).also { view.getLocationInWindow(it) }
                assertTrue("0 px: $label", view.width > 0 && view.height > 0)
                assertTrue("off the screen at ${at.toList()}: $label",
                    scrolled || window.contains(Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)))
            }
            val scrolls = scrolled || view is RecyclerView || view is AbsListView || view is ScrollView
                || view is NestedScrollView || view is HorizontalScrollView || view is ViewPager
            if (view is ViewGroup) for (i in 0 until view.childCount) check(view.getChildAt(i), scrolls)
        }
        check(root, false)
    }
}
