package cn.talrira.emp.more

import android.app.Service
import android.os.Environment
import android.os.Process
import android.os.storage.StorageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import cn.talrira.emp.mvvm.base.BaseFragment
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.screen
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.type
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zyyoona7.lock.GestureLockLayout
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.StorageVolumeBuilder

/** What the settings tests do between the host's steps: the user's taps and what Android does for them. */
object MoreFromStartTestSupport {

    /** zhangsan logs in on a phone with its shared storage and opens the 我的 tab. */
    fun more() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(StorageManager::class.java)).addStorageVolume(StorageVolumeBuilder("primary",
            Environment.getExternalStorageDirectory(), "storage", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).build())
        ShadowEnvironment.addExternalDir("emulated/0") // the user's shared storage, which Environment's all-files check looks at
        login("zhangsan", "123456")
        click("我的")
        waitFor("the more tab") { find("设置") != null }
    }

    /** Taps each text in turn, each once it shows. */
    fun open(vararg texts: String) {
        for (text in texts) {
            waitFor("\"$text\"") { find(text) != null }
            click(text)
        }
    }

    /** zhangsan as the server holds him. */
    fun me(): JSONObject = server().store.user("u1001")

    /** Types into the field that shows the first of these texts (its value or its hint). */
    fun edit(value: String, vararg shown: String) {
        waitFor("a field showing ${shown.toList()}") { shown.any { find(it) != null } }
        type(shown.first { find(it) != null }, value)
    }

    /** The back key on the screen in front. */
    fun back() {
        current()!!.onBackPressed()
        settle()
    }

    fun <T : View> view(type: Class<T>, root: View = current()!!.window.decorView): T? {
        if (type.isInstance(root) && root.isShown) return type.cast(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) view(type, root.getChildAt(i))?.let { return it }
        return null
    }

    /** The text of the last toast (the app's toasts show their text in a view of their own). */
    fun toast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        fun text(v: View?): String? = when (v) {
            is TextView -> v.text.toString()
            is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { text(v.getChildAt(it)) }
            else -> null
        }
        return ShadowToast.getTextOfLatestToast() ?: text(toast.view)
    }

    /** Flips the shown switch with this text. */
    fun toggle(text: String) {
        fun switch(v: View): CompoundButton? = when {
            v is CompoundButton && v.isShown && text.contentEquals(v.text) -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { switch(v.getChildAt(it)) }
            else -> null
        }
        val found = switch(current()!!.window.decorView) ?: throw AssertionError("no switch \"$text\":\n" + screen())
        found.performClick()
        settle()
    }

    /** Draws a pattern through these dots (0-based) on the lock pattern shown. */
    fun draw(vararg dots: Int) {
        val lock = view(GestureLockLayout::class.java) ?: throw AssertionError("no lock pattern:\n" + screen())
        val time = SystemClock.uptimeMillis()
        dots.forEachIndexed { i, dot ->
            val child = lock.getChildAt(dot)
            val x = child.left + child.width / 2f
            val y = child.top + child.height / 2f
            lock.dispatchTouchEvent(MotionEvent.obtain(time, time + i, if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x, y, 0))
            if (i == dots.size - 1) lock.dispatchTouchEvent(MotionEvent.obtain(time, time + i + 1, MotionEvent.ACTION_UP, x, y, 0))
        }
        settle()
    }

    /** The view model of the shown screen's fragment of this type. */
    fun <T> viewModel(type: Class<T>): T {
        fun all(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        val fragments = all((current() as FragmentActivity).supportFragmentManager.fragments)
        return type.cast(fragments.map { (it as? BaseFragment<*, *>)?.viewModel }.first { type.isInstance(it) })
    }

    /** Android runs the services the app started; returns them. */
    @Suppress("UNCHECKED_CAST")
    fun runStartedServices(): List<Service> {
        val app = RuntimeEnvironment.getApplication()
        val started = mutableListOf<Service>()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            val type = Class.forName(intent.component!!.className) as Class<out Service>
            started += Robolectric.buildService(type, intent).create().startCommand(0, 1).get()
        }
        settle()
        return started
    }

    /** A build of the app with the CA login and its PIN management on. */
    object CaBuild {
        @JvmField val BASE_URL: String? = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String? = System.getProperty("app.ecode")
        @JvmField val useCALogin = true
        @JvmField val useCaChangePin = true
    }
}
