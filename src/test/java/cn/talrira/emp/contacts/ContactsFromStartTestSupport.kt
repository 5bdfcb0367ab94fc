package cn.talrira.emp.contacts

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestSupport
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URLDecoder
import java.time.Duration

/** Views of the contacts screens that show no text of their own (icons, bare fields), for the job tests. */
object ContactsUi {

    private fun roots(): List<View> {
        val dialog = ShadowDialog.getLatestDialog()
        val top = if (dialog != null && dialog.isShowing && dialog.window != null) listOf(dialog.window!!.decorView) else emptyList()
        val activity = AppTestSupport.current()
        val page = (activity as? FragmentActivity)?.let { shownFragment(it.supportFragmentManager) }
        return top + listOfNotNull(page?.view ?: activity?.window?.decorView)
    }

    /** The innermost resumed fragment with a view: the page in front (a pager keeps its other pages started only). */
    private fun shownFragment(fm: FragmentManager): Fragment? =
        fm.fragments.lastOrNull { it.isResumed && it.isVisible && it.view != null }?.let { shownFragment(it.childFragmentManager) ?: it }

    private fun shown(view: View): Sequence<View> = sequence {
        if (!view.isShown) return@sequence
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(shown(view.getChildAt(i)))
    }

    /**
     * The shown view that a processed binding layout tags `binding_N` (the binding clears the tag once it holds the
     * view as its field `mboundViewN`), in the screen's own layout first, then in its list rows (or in the given layout's binding).
     */
    fun tagged(tag: String, layout: String = ""): View = roots().flatMap { shown(it) }.mapNotNull { v ->
        DataBindingUtil.getBinding<ViewDataBinding>(v)?.takeIf { it.javaClass.simpleName.startsWith(layout) }?.let { b ->
            runCatching { b.javaClass.getDeclaredField("mboundView" + tag.removePrefix("binding_")).apply { isAccessible = true }.get(b) as View? }.getOrNull()
        }
    }.firstOrNull { it.isShown } ?: throw AssertionError("no view tagged $tag; the app shows:\n" + AppTestSupport.screen())

    /** The shown view with this id name. */
    fun id(name: String): View {
        val app = AppTestSupport.current()!!
        val id = app.resources.getIdentifier(name, "id", app.packageName)
        return roots().flatMap { shown(it) }.firstOrNull { it.id == id }
            ?: throw AssertionError("no view $name; the app shows:\n" + AppTestSupport.screen())
    }

    /** Scrolls the lists of the page in front, row by row, until a view shows this text (as a user scrolls to it). */
    fun reveal(text: String): Boolean {
        if (onPage(text) != null) return true
        val lists = roots().flatMap { shown(it) }.filterIsInstance<RecyclerView>().filter { it.parent !is ViewPager2 }.toList()
        for (list in lists) for (i in 0 until (list.adapter?.itemCount ?: 0)) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (onPage(text) != null) return true
        }
        return false
    }

    /** The shown view with this text on the top dialog or the page in front (not on the other tabs' pages). */
    private fun onPage(text: String): View? = roots().firstNotNullOfOrNull { AppTestSupport.find(it, text) }

    /** Scrolls to the row with this text and taps it. */
    fun open(text: String) {
        reveal(text)
        tap(onPage(text) ?: throw AssertionError("nothing shows \"$text\"; the app shows:\n" + AppTestSupport.screen()))
    }

    /** The user picks 李四 in the contact picker that a page opened, and confirms the pick. */
    fun pickLisi() {
        AppTestSupport.waitFor("the picker") { AppTestSupport.current() is cn.talrira.emp.contacts.activity.ContactsSelectionActivity }
        open("示范科技")
        open("研发部")
        open("李四")
        AppTestSupport.click("确定")
        AppTestSupport.click("确定")
    }

    /** Whether a toast with this text was shown (its text, or the text of its own view). */
    fun toasted(text: String): Boolean = ShadowToast.showedToast(text) ||
        (shadowOf(RuntimeEnvironment.getApplication()).shownToasts.mapNotNull { it.view } + windows()).any { w -> all(w).any { it is TextView && text.contentEquals(it.text) } }

    /** The root views of every window the app shows now (screens, dialogs, and toasts laid over a screen). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").also { it.isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
    }

    private fun all(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(all(view.getChildAt(i)))
    }

    /** Taps the item with this text in the popup menu on top (a list popup at the touch point). */
    fun choose(text: String) {
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow?.takeIf { it.isShowing }
            ?: throw AssertionError("no popup menu; the app shows:\n" + AppTestSupport.screen())
        val list: ListView = popup.listView!!
        val i = (0 until list.adapter.count).firstOrNull { text == list.adapter.getItem(it).toString() }
            ?: throw AssertionError("the popup menu has no \"$text\"")
        list.performItemClick(list, i, list.adapter.getItemId(i))
        AppTestSupport.settle()
    }

    /** The web page in front, if one shows. */
    fun webView(): WebView? = AppTestSupport.current()?.window?.decorView?.let { root -> shown(root).filterIsInstance<WebView>().firstOrNull() }

    /** The page in front calls the app through its `_jsBridge`; the answer is the page function's arguments. */
    fun call(namespace: String, api: String, args: JSONObject): () -> JSONArray? {
        val view = webView()!!
        val bridge = shadowOf(view).getJavascriptInterface("_jsBridge")
        val id = (1000..9999).random().toString()
        args.put("success", "\$FunctionID\$:$id")
        args.put("error", "\$FunctionID\$:e$id")
        bridge.javaClass.getMethod("callNative", String::class.java, String::class.java, String::class.java)
            .also { it.isAccessible = true }.invoke(bridge, namespace, api, args.toJSONString())
        AppTestSupport.settle()
        return {
            Regex("window\\._jsBridge\\.callback\\('e?$id', '(.*)'\\)").find(shadowOf(view).lastEvaluatedJavascript ?: "")
                ?.let { JSON.parseArray(URLDecoder.decode(it.groupValues[1], "UTF-8")) }
        }
    }

    /** The start flow of a first-run user up to the login (AppTestSupport.login less its wait for the home screen). */
    fun logIn(user: String, password: String) {
        AppTestSupport.grantPermissions()
        AppTestSupport.launch()
        if (ShadowDialog.getLatestDialog()?.isShowing == true) AppTestSupport.click("同意")
        AppTestSupport.waitFor("the login screen") { AppTestSupport.find("登录") != null }
        AppTestSupport.type("用户名/手机号", user)
        AppTestSupport.type("请输入密码", password)
        AppTestSupport.click("登录")
        AppTestSupport.waitFor("the lock guide") { AppTestSupport.find("跳过") != null }
        AppTestSupport.click("跳过")
    }

    /** The home screen's tab bar. */
    fun tabs(): View = AppTestSupport.current()!!.let { it.findViewById<View>(it.resources.getIdentifier("home_tab_layout", "id", it.packageName)) }

    /** Taps the view (or its nearest clickable parent), then lets the app run. */
    fun tap(view: View) {
        var v = view
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
        AppTestSupport.settle()
    }

    fun longTap(text: String) {
        var v: View = AppTestSupport.find(text) ?: throw AssertionError("nothing shows $text:\n" + AppTestSupport.screen())
        while (!v.isLongClickable && v.parent is View) v = v.parent as View
        v.performLongClick()
        AppTestSupport.settle()
    }

    /** Types into the n-th shown field of the top screen. */
    fun enter(value: String, n: Int = 0) {
        val fields = roots().flatMap { shown(it) }.filterIsInstance<EditText>().toList()
        if (fields.size <= n) throw AssertionError("no field #$n; the app shows:\n" + AppTestSupport.screen())
        fields[n].setText(value)
        AppTestSupport.settle()
    }

    /** The lists on screen with their sizes and rows: what a timeout tells besides the texts. */
    fun lists(): String = AppTestSupport.current()?.window?.decorView?.let { root ->
        shown(root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().joinToString("\n") { rv ->
            val chain = generateSequence(rv as View) { it.parent as? View }.take(6).joinToString(" < ") { "${it.javaClass.simpleName}(${it.width}x${it.height})" }
            "list ${rv.adapter?.itemCount} rows, ${rv.childCount} shown: $chain"
        }
    } ?: ""
}
