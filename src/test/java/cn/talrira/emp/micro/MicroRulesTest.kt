/*
 * Checks the web-app rules on a bare Application without the app's start. @Before sets up by hand,
 * in order, the singletons the plugins read, registers the two services, fills the module class
 * names if the scan found none, and waits until JSApiHelper has loaded a module for each name.
 * Each test then drives a WebWebView, or the preloaded view, through the private Page. Page calls
 * callNative by reflection and looks only at the last script the web view evaluated. Plugin
 * answers are posted to the main looper, so each call is followed by idling it before the result
 * is read.
 */
package cn.talrira.emp.micro

import com.zennotec.aphone.base.Base
import android.Manifest
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import cn.talrira.emp.micro.activity.PageActivity
import cn.talrira.emp.micro.helper.JSApiHelper
import cn.talrira.emp.micro.helper.PageWebViewPreLoader
import cn.talrira.emp.micro.service.JSApiServiceImpl
import cn.talrira.emp.micro.service.MicroAppServiceImpl
import cn.talrira.emp.micro.service.MicroFuncServiceImpl
import cn.talrira.emp.micro.view.BaseWebView
import cn.talrira.emp.micro.view.WebWebView
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.retrofit.RetrofitManager
import cn.talrira.emp.service.helper.ComponentHelper
import cn.talrira.emp.service.jsapi.JSApiService
import cn.talrira.emp.service.microapp.MicroFuncService
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.blankj.utilcode.util.Utils
import com.tencent.mmkv.MMKV
import com.xiaojinzi.component.impl.service.ServiceManager
import com.xiaojinzi.component.support.SingletonCallable
import java.io.File
import java.net.URLDecoder
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowWebView

/**
 * The rules the web-app jobs rest on (MIC-1, MIC-4, MTG-3): the JS API module tables that the class scan
 * finds, a page's web view registering them, a page's `_jsBridge` call reaching its plugin and the answer
 * coming back, and a micro app opened by code from its offline package. The platform WebView under
 * Robolectric is the host: it runs no script, so the test plays the page (it calls the bridge object the
 * app added, reads the scripts the app evaluates, and answers them and the page load).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MicroRulesTest {
    /**
     * A getter, so each use reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Utils.init(app)
        Base.application = app // as the app's start sets it: the plugins' services read it
        MMKV.initialize(app)
        // The env module's baseUrl property is expected to equal this exact string in the
        // registration test.
        AppConfigHelper.getInstance().setBaseUrl("http://127.0.0.1:1/")
        RetrofitManager.getInstance().init(app)
        // The activity lifecycle is registered on the same application the tests build their
        // activities in.
        ComponentHelper.getInstance().registerActivityLifecycle(app)
        // the micro module's service table registers these once the router tables are in the build
        ServiceManager.register(JSApiService::class.java, object : SingletonCallable<JSApiServiceImpl>() {
            override fun getRaw() = JSApiServiceImpl()
        })
        ServiceManager.register(MicroFuncService::class.java, object : SingletonCallable<MicroFuncServiceImpl>() {
            override fun getRaw() = MicroFuncServiceImpl()
        })
        val names = ComponentHelper.getInstance().jsApiModuleClassNames
        // Names are added only when the scan listed none; they are the ModuleGenerated class files
        // in the module package on the test classpath.
        if (names.isEmpty()) {
            // what the app's class scan lists of the module tables (the start's test support scans the app on its own)
            File(javaClass.getResource("/cn/talrira/emp/jsapi/module")!!.toURI()).list()!!.filter { it.endsWith("ModuleGenerated.class") }
                .forEach { names.add("cn.talrira.emp.jsapi.module." + it.removeSuffix(".class")) }
        }
        JSApiHelper.getInstance().init(app)
        // Module loading may finish after init returns; the wait ends when the map holds as many
        // modules as there are names, and fails after ten seconds.
        runUntil("the JS API modules") {
            JSApiHelper.getInstance().jsApiModuleMap.size == ComponentHelper.getInstance().jsApiModuleClassNames.size
        }
    }

    /** A page in a web view of the app: what it asks the app through `_jsBridge` and what the app runs in it. */
    private class Page(val view: BaseWebView) {
        val host: ShadowWebView = shadowOf(view.view as WebView)
        /**
         * The bridge is looked up once when Page is built, so the web view must already have added
         * `_jsBridge` by then.
         */
        private val bridge = host.getJavascriptInterface("_jsBridge")

        /**
         * Returns callNative's own string result, which is separate from the answers the app later
         * sends as callback scripts.
         */
        fun call(namespace: String, api: String, args: String): String? =
            bridge.javaClass.getMethod("callNative", String::class.java, String::class.java, String::class.java)
                .also { it.isAccessible = true }.invoke(bridge, namespace, api, args) as String?

        /** The page's answer to the script the app ran last (a script's value; null for none). */
        fun answer() {
            // The first idle lets the app evaluate its pending script. The page's value "null" is
            // then fed to that script's callback, and the second idle runs what the app does next.
            shadowOf(Looper.getMainLooper()).idle()
            host.lastEvaluatedJavascriptCallback.onReceiveValue("null")
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The arguments the app passed to the page function with this id, if its last script called it. */
        fun callback(functionId: String): JSONArray? {
            // Only the last evaluated script is searched, so a callback must be read before the
            // app runs another script. The id is the text after `$FunctionID$:`: "$FunctionID$:2"
            // is answered as callback('2', ...), with a URL-encoded JSON array of arguments.
            val m = Regex("window\\._jsBridge\\.callback\\('$functionId', '(.*)'\\)").find(host.lastEvaluatedJavascript ?: "")
            return m?.let { JSON.parseArray(URLDecoder.decode(it.groupValues[1], "UTF-8")) }
        }
    }

    private fun page(): Page {
        // A set-up AppCompatActivity gives WebWebView its context.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        return Page(WebWebView(activity))
    }

    @Test
    fun `MIC-4 the module tables the scan finds are registered into the page with their methods and properties`() {
        val page = page()
        (page.view as WebWebView).registerJsApiLocal()
        page.answer()

        val script = page.host.lastEvaluatedJavascript
        val payload = Regex("window\\._jsBridge\\.register\\('(.*)'\\)").find(script)!!.groupValues[1]
        val modules = JSON.parseArray(URLDecoder.decode(payload, "UTF-8")).map { it as Map<*, *> }
            .associateBy { (it["moduleNameList"] as List<*>)[0] }
        assertTrue(modules.keys.toString(), modules.keys.containsAll(listOf("android", "system", "app", "badge", "clouddisk",
            "dialog", "env", "event", "params", "requestapi", "router", "toast", "util", "window", "downloadFile", "lbs",
            "qrcode", "storage", "video", "voice", "remoteFile", "hyMeeting")))
        assertEquals(listOf("hyMeeting", "mt"), modules["hyMeeting"]!!["moduleNameList"])
        assertEquals(false, modules["hyMeeting"]!!["registerToRoot"])
        assertEquals(true, modules["storage"]!!["registerToRoot"])
        assertTrue((modules["storage"]!!["methodNameList"] as List<*>).containsAll(listOf("setGlobalStorage", "getGlobalStorage")))
        assertEquals("http://127.0.0.1:1/", (modules["env"]!!["properties"] as Map<*, *>)["baseUrl"])
    }

    @Test
    fun `MIC-4 a page's call reaches its plugin, and the plugin's answer comes back to the page function`() {
        val page = page()

        // callNative returns null here; the stored value comes back through the success function
        // with id 1.
        assertNull(page.call("storage", "setGlobalStorage", """{"key":"k","data":"v","success":"${'$'}FunctionID${'$'}:1"}"""))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("v", page.callback("1")!!.getJSONObject(0).getString("data"))

        // The read goes through the same global storage the previous call wrote to.
        page.call("storage", "getGlobalStorage", """{"key":"k","success":"${'$'}FunctionID${'$'}:2"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("v", page.callback("2")!!.getJSONObject(0).getString("data"))
    }

    @Test
    fun `MIC-4 an unknown method or module gets no answer, and a call without its required argument gets the error`() {
        val page = page()
        // Taken before the bad calls: an unchanged last script shows the app evaluated nothing for
        // them.
        val before = page.host.lastEvaluatedJavascript

        assertNull(page.call("storage", "noSuchMethod", "{}"))
        assertNull(page.call("noSuchModule", "setGlobalStorage", "{}"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before, page.host.lastEvaluatedJavascript)

        // key is left out on purpose; the error function gets an array whose first element is
        // itself an array, and the message is in data.msg of that array's first object.
        page.call("storage", "setGlobalStorage", """{"data":"v","error":"${'$'}FunctionID${'$'}:3"}""")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("缺少必需的参数", page.callback("3")!!.getJSONArray(0).getJSONObject(0).getJSONObject("data").getString("msg"))
    }

    @Test
    fun `MTG-3 a page's mt enterMeeting opens the meeting screen on the room and answers success`() {
        val page = page()
        // Camera and microphone are granted before the call, so no permission request runs first.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

        page.call("hyMeeting", "enterMeeting", """{"roomId":"8001","meetingName":"周会","userName":"张三","success":"${'$'}FunctionID${'$'}:4"}""")
        shadowOf(Looper.getMainLooper()).idle()

        // nextStartedActivity removes the recorded intent from the list as it reads it.
        val started = shadowOf(app).nextStartedActivity
        assertEquals(JitsiMeetActivity::class.java.name, started.component!!.className)
        assertEquals("8001", started.getBundleExtra("JitsiMeetConferenceOptions")!!.getString("room"))
        // The success function is called with a single empty-string argument.
        assertEquals(listOf(""), page.callback("4"))
    }

    @Test
    fun `MIC-1 a micro app opens by code from its offline package, which its page loads from the app's folder only`() {
        // The offline package of code demo lives in microapp/demo under filesDir; secret.txt lies
        // in microapp itself, outside the package folder.
        val appDir = File(app.filesDir, "microapp/demo")
        File(appDir, "js").mkdirs()
        File(appDir, "index.html").writeText("""<html><head><link rel="stylesheet" href="./css/app.css"></head>
            <body><script src="./js/app.js"></script><script>window.started = true;</script></body></html>""")
        File(appDir, "js/app.js").writeText("emp.toast.show({title: 'hi'});")
        File(app.filesDir, "microapp/secret.txt").writeText("not the app's")
        // The cache is cleared so that peekWebView gives the view preloaded for this forward call.
        PageWebViewPreLoader.getInstance().clearCache()
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get()

        // forward gets the code and the params map, with null for the other arguments.
        MicroAppServiceImpl().forward("demo", null, mapOf("id" to 1), null)
        val page = Page(PageWebViewPreLoader.getInstance().peekWebView(launcher))
        // The view loads the shell page from the assets, not the package's index.html.
        assertEquals("file:///android_asset/microapplib/index.html", page.host.lastLoadedUrl)
        page.host.webViewClient.onPageFinished(page.view.view as WebView, page.host.lastLoadedUrl)   // the shell page has loaded
        page.answer()                                           // the modules are registered into it
        // The app's page script is evaluated only after registration, so the test waits for the
        // script that loads ./js/app.js.
        runUntil("the page script") { page.host.lastEvaluatedJavascript!!.contains("./js/app.js") }
        page.answer()                                           // the app's page script has run

        runUntil("the page screen") { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(PageActivity::class.java.name, intent.component!!.className)
        assertEquals("demo", intent.getStringExtra(PageActivity.EXTRA_CODE))
        // Without a path, the intent carries "index".
        assertEquals("index", intent.getStringExtra(PageActivity.EXTRA_PATH))
        assertEquals(1, JSON.parseObject(intent.getStringExtra(PageActivity.EXTRA_PARAMS)).getIntValue("id"))
        // The script is built from index.html: the stylesheet link and the inline script both
        // appear in it.
        val script = intent.getStringExtra(PageActivity.EXTRA_HTML_SCRIPT)!!
        assertTrue(script, script.contains("link.href = './css/app.css'") && script.contains("window.started = true;"))
        // PageActivity is started with the recorded intent and must take over the preloaded view
        // rather than build one.
        val screen = Robolectric.buildActivity(PageActivity::class.java, intent).setup().get()
        assertSame(page.view, screen.webView)
        assertSame(screen.findViewById<ViewGroup>(R.id.micro_page_content), screen.webView.parent)

        val client = page.host.webViewClient
        // Requests for the shell's asset folder are answered by the view's client, which maps
        // relative paths into the package folder.
        fun load(path: String) = client.shouldInterceptRequest(page.view.view as WebView, request("file:///android_asset/microapplib/$path"))
        // js/app.js under microapplib is served from microapp/demo/js/app.js, with the file's
        // exact text.
        assertEquals("emp.toast.show({title: 'hi'});", load("js/app.js")!!.data.readBytes().decodeToString())
        // ../secret.txt would reach microapp/secret.txt, outside the package folder, and the
        // client returns no response for it.
        assertNull(load("../secret.txt"))
    }

    /**
     * The smallest request shouldInterceptRequest needs: a GET with no headers, not for the main
     * frame.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = false
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = mapOf()
    }

    private fun runUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Advances the main looper's clock by 50 ms, so delayed posts also run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return
            // The ten-second limit is measured in wall time, and the short sleep gives background
            // threads time to progress.
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }
}
