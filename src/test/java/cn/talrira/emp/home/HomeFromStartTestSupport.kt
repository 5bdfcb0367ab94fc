package cn.talrira.emp.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestSupport
import io.nlopez.smartlocation.geocoding.providers.AndroidGeocodingProvider.AndroidGeocodingService
import org.robolectric.Shadows.shadowOf

/** What the home, work and web-app from-start tests share: the server's seed, the views shown, a user's taps. */
object HomeFromStartTestSupport {

    /** The server's data, which a test changes before the app reads it. */
    fun db(): JSONObject = AppTestSupport.server().store.db

    /** The server's per-user data of this user id. */
    fun userData(id: String): JSONObject? = db().getJSONObject("userData").getJSONObject(id)

    /** The bottom tabs the server configures (its bookmark). */
    fun tabs(vararg tabs: JSONObject) {
        db().getJSONObject("bookmark").getJSONObject("data").put("tabItems", tabs.toList())
    }

    fun tab(identify: String, text: String, params: JSONObject = JSONObject()) = JSONObject()
        .fluentPut("identify", identify).fluentPut("appId", identify).fluentPut("text", text)
        .fluentPut("icon", "").fluentPut("iconPressed", "").fluentPut("params", params)

    /** The shown views of a type on the screen in front. */
    fun <T : View> shown(type: Class<T>, root: View = AppTestSupport.current()!!.window.decorView): List<T> {
        val out = ArrayList<T>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (type.isInstance(v)) out.add(type.cast(v))
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /** The address the shown web view loaded last. */
    /** Android runs the address lookups that the app started for a location fix; tells whether there was one. */
    fun runGeocoding(): Boolean {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        val lookups = generateSequence { shadowOf(app).nextStartedService }.filter { it.component?.className == AndroidGeocodingService::class.java.name }.toList()
        lookups.forEach { org.robolectric.Robolectric.buildService(AndroidGeocodingService::class.java, it).create().startCommand(0, 1) }
        return lookups.isNotEmpty()
    }

    fun webUrl(): String? = shown(WebView::class.java).firstOrNull()?.let { shadowOf(it).lastLoadedUrl }

    /** Whether the app showed a toast with this text (a plain one or one with its own view). */
    fun toasted(text: String): Boolean = org.robolectric.shadows.ShadowToast.showedToast(text) ||
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).shownToasts.any { t ->
            fun has(v: View): Boolean = v is android.widget.TextView && v.text.toString() == text ||
                v is ViewGroup && (0 until v.childCount).any { has(v.getChildAt(it)) }
            t.view?.let { has(it) } == true
        }

    /** The user's back key. */
    fun back() {
        AppTestSupport.current()!!.onBackPressed()
        AppTestSupport.settle()
    }

    /** A finger's tap at the right end of the view. */
    fun tapRightEnd(view: View) {
        val t = SystemClock.uptimeMillis()
        val x = view.width - 1f
        val y = view.height / 2f
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        AppTestSupport.settle()
    }
}

/** The home's bottom tab bar. */
fun tabBar(): View = AppTestSupport.current()!!.findViewById(cn.talrira.emp.home.R.id.home_tab_layout)

/** The index of the tab page shown. */
fun page(): Int = AppTestSupport.current()!!.findViewById<androidx.viewpager2.widget.ViewPager2>(cn.talrira.emp.home.R.id.home_view_pager).currentItem

/** The user taps the bottom tab with this text. */
fun openTab(text: String) = AppTestSupport.click(tabBar(), text)

/** The badge a tab or tile shows over the view with this text: its count, "" for a dot, null for none. */
fun badgeOver(text: String, root: View? = null): String? {
    var at: View? = (if (root == null) AppTestSupport.find(text) else AppTestSupport.find(root, text)) ?: return null
    var v: View? = null
    while (at != null && v == null) { // the nearest badge layout around the text or beside it (a tile's icon)
        v = HomeFromStartTestSupport.shown(cn.talrira.emp.mvvm.view.badge.BGABadgeFrameLayout::class.java, at).firstOrNull()
        at = at.parent as? View
    }
    v ?: return null
    fun field(name: String) = v.javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(v)
    return if (field("showBadge") == true) (field("badgeText") as String?) ?: "" else null
}

/** The user leaves the app for the launcher and comes back to the screen in front. */
fun toBackgroundAndBack() {
    @Suppress("UNCHECKED_CAST")
    val stack = AppTestSupport::class.java.getDeclaredField("stack").also { it.isAccessible = true }
        .get(null) as List<org.robolectric.android.controller.ActivityController<*>>
    stack.last().pause().stop()
    AppTestSupport.settle()
    stack.last().restart().resume()
    AppTestSupport.settle()
}
