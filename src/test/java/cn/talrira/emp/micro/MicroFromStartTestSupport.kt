package cn.talrira.emp.micro

import cn.talrira.emp.home.HomeFromStartTestSupport.db
import cn.talrira.emp.home.HomeFromStartTestSupport.shown
import cn.talrira.emp.home.HomeFromStartTestSupport.webUrl
import android.app.AppOpsManager
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.TextView
import cn.talrira.emp.micro.activity.PageActivity
import cn.talrira.emp.micro.activity.WebActivity
import cn.talrira.emp.micro.helper.PageWebViewPreLoader
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.waitFor
import java.net.URLDecoder
import java.util.Collections
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/** The app's test runner, with the web view host below (AppTestRunner's extra shadows leave out a test's @Config shadows). */
class MicroTestRunner(testClass: Class<*>) : AppTestRunner(testClass) {
    override fun getExtraShadows(method: FrameworkMethod): Array<Class<*>> = super.getExtraShadows(method) + PageHostShadow::class.java
}

/**
 * The platform web view as the test's host: it runs no script, so besides what ShadowWebView keeps it lists
 * every script the app runs in the page, with its callback, for the test that plays the page.
 */
@Implements(WebView::class)
class PageHostShadow : ShadowWebView() {
    val scripts: MutableList<Pair<String, ValueCallback<String>?>> = Collections.synchronizedList(ArrayList())

    @Implementation
    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        super.evaluateJavascript(script, callback)
        scripts.add(script to callback)
    }
}

/** A page shown in a web view of the app: what it asks the app through `_jsBridge` and what the app runs in it. */
class Page(val view: WebView) {
    val host: PageHostShadow get() = Shadow.extract(view)
    private var answered = 0
    private var ids = 0

    /** The page calls `emp.<namespace>.<api>(args)`; its success/error functions get ids; returns the call. */
    fun call(namespace: String, api: String, args: JSONObject = JSONObject()): Call {
        val id = ++ids
        for (name in listOf("success", "error", "onSuccess", "onFail", "complete")) {
            if (!args.containsKey(name)) args[name] = "\$FunctionID\$:$name$id"
        }
        val bridge = host.getJavascriptInterface("_jsBridge")
        val result = bridge.javaClass.getMethod("callNative", String::class.java, String::class.java, String::class.java)
            .also { it.isAccessible = true }.invoke(bridge, namespace, api, args.toJSONString()) as String?
        settle()
        return Call(id, result)
    }

    inner class Call(private val id: Int, val result: String?) {
        /** The arguments the app passed to the page's function of this call (success, error, ...), or null. */
        fun answer(function: String): JSONArray? = callbacks("$function$id")

        /** The function the app answered first, and its arguments; waits for it. */
        fun await(): Pair<String, JSONArray> {
            var found: Pair<String, JSONArray>? = null
            waitFor("the page's answer") {
                found = listOf("success", "error", "onSuccess", "onFail", "complete")
                    .firstNotNullOfOrNull { f -> answer(f)?.let { f to it } }
                found != null
            }
            return found!!
        }
    }

    /** The arguments of the app's last call of the page function with this id. */
    fun callbacks(functionId: String): JSONArray? = synchronized(host.scripts) {
        host.scripts.mapNotNull { Regex("window\\._jsBridge\\.callback\\('$functionId', '(.*)'\\)").find(it.first) }
            .lastOrNull()?.let { JSON.parseArray(URLDecoder.decode(it.groupValues[1], "UTF-8")) }
    }

    /** The JS API modules the app registered into the page last (its `_jsBridge.register` payload). */
    fun modules(): Map<Any?, Map<*, *>> {
        val payload = synchronized(host.scripts) {
            host.scripts.mapNotNull { Regex("window\\._jsBridge\\.register\\('(.*)'\\)").find(it.first) }.last().groupValues[1]
        }
        return JSON.parseArray(URLDecoder.decode(payload, "UTF-8")).map { it as Map<*, *> }
            .associateBy { (it["moduleNameList"] as List<*>)[0] }
    }

    /** The page has loaded: its load callbacks run, and it answers each script the app runs in it until none is left. */
    fun load() {
        host.webViewClient?.onPageStarted(view, host.lastLoadedUrl, null)
        host.webChromeClient?.onProgressChanged(view, 100)
        host.webViewClient?.onPageFinished(view, host.lastLoadedUrl)
        answerScripts()
    }

    /** The page answers the scripts the app ran in it: its address, its title, else no value. */
    fun answerScripts() {
        while (true) {
            settle()
            val next = synchronized(host.scripts) { host.scripts.drop(answered).also { answered = host.scripts.size } }
            if (next.isEmpty()) return
            for ((script, callback) in next) {
                val value = when {
                    script.contains("window.document.title + '|\$|\$' + window.location.href") -> "\"${title()}|\$|\$${host.lastLoadedUrl}\""
                    script.contains("window.location.href") -> "\"${host.lastLoadedUrl}\""
                    script.contains("window.document.title") -> "\"${title()}\""
                    else -> "null"
                }
                callback?.onReceiveValue(value)
            }
        }
    }

    private fun title() = "page"
}

/** What the web-app from-start tests share: the server's seed, the views shown, the page in front. */
object MicroFromStartTestSupport {

    /** The page in the screen in front. */
    fun page(): Page = Page(shown(WebView::class.java).single())

    /** The user taps the home's bottom tab with this text. */
    fun openTab(text: String) = click(current()!!.findViewById(cn.talrira.emp.home.R.id.home_tab_layout), text)

    /** zhangsan opens the web app of the IT service tile on the work tab; its page has loaded. */
    fun webApp(): Page {
        login("zhangsan", "123456")
        openTab("工作台")
        waitFor("the work page") { find("IT服务") != null }
        click("IT服务")
        waitFor("the web app") { current() is WebActivity && webUrl()?.contains("/h5/helpdesk") == true }
        return page().also { it.load() }
    }

    /** A page asks to open the micro app of this code; the preloaded page view loads and runs the app's page; returns it. */
    fun openMicroApp(from: Page, code: String, params: JSONObject = JSONObject()): Page {
        val before = current()
        from.call("router", "push", JSONObject().fluentPut("code", code).fluentPut("params", params))
        val next = Page(PageWebViewPreLoader.getInstance().peekWebView(current()).view as WebView)
        next.load()
        waitFor("the micro app's page") { next.answerScripts(); current() is PageActivity && current() !== before }
        return next
    }

    /** The user has allowed the app all files (the system's all-files access; the device has its shared storage). */
    fun allowAllFiles() {
        val app = RuntimeEnvironment.getApplication()
        ShadowEnvironment.addExternalDir("storage")
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    /** Whether a toast with this text was shown (its text, or the text of its own view). */
    fun toasted(text: String): Boolean = ShadowToast.showedToast(text) ||
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { toast -> toast.view?.let { texts(it) }?.any { text in it } == true }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
