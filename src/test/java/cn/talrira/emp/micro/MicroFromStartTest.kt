package cn.talrira.emp.micro

import cn.talrira.emp.home.openTab
import cn.talrira.emp.home.tabBar
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.webkit.WebView
import cn.talrira.emp.home.HomeFromStartTestSupport.db
import cn.talrira.emp.home.HomeFromStartTestSupport.shown
import cn.talrira.emp.home.HomeFromStartTestSupport.tab
import cn.talrira.emp.home.HomeFromStartTestSupport.tabs
import cn.talrira.emp.home.HomeFromStartTestSupport.webUrl
import cn.talrira.emp.micro.activity.PageActivity
import cn.talrira.emp.micro.helper.PageWebViewPreLoader
import cn.talrira.emp.micro.activity.WebActivity
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import cn.talrira.emp.view.PicturePagerActivity
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.screen
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.waitFor
import java.io.File
import java.net.URLDecoder
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The web-app jobs (shared/jobs.md MIC-1..4, SYS-13, MVM-2..5) from the program's start, as zhangsan. */
@RunWith(AppTestRunner::class)
class MicroFromStartTest {

    /** The web app of the IT service tile, opened from the work tab. */
    private fun webApp() {
        login("zhangsan", "123456")
        openTab("工作台")
        waitFor("the work page") { find("IT服务") != null }
        click("IT服务")
        waitFor("the web app") { current() is WebActivity && webUrl()?.contains("/h5/helpdesk") == true }
    }

    /** The page in front calls the app through its `_jsBridge`; the answer is the page function's arguments. */
    private fun call(namespace: String, api: String, args: JSONObject): () -> JSONArray? {
        val view = shown(WebView::class.java).single()
        val bridge = shadowOf(view).getJavascriptInterface("_jsBridge")
        val id = (1000..9999).random().toString()
        args.put("success", "\$FunctionID\$:$id")
        args.put("error", "\$FunctionID\$:e$id")
        bridge.javaClass.getMethod("callNative", String::class.java, String::class.java, String::class.java)
            .also { it.isAccessible = true }.invoke(bridge, namespace, api, args.toJSONString())
        settle()
        return {
            Regex("window\\._jsBridge\\.callback\\('e?$id', '(.*)'\\)").find(shadowOf(view).lastEvaluatedJavascript ?: "")
                ?.let { JSON.parseArray(URLDecoder.decode(it.groupValues[1], "UTF-8")) }
        }
    }

    @Test
    fun `MIC-1 a page opens a micro app by its code from the offline package`() {
        val appDir = File(RuntimeEnvironment.getApplication().filesDir, "microapp/demo")
        appDir.mkdirs()
        File(appDir, "index.html").writeText("<html><body><p>demo</p></body></html>")
        webApp()

        call("router", "push", JSONObject().fluentPut("code", "demo").fluentPut("params", JSONObject().fluentPut("id", 7)))

        // the platform web view runs no script: the test plays the preloaded shell page (loaded, then each script answered)
        val view = PageWebViewPreLoader.getInstance().peekWebView(current()).view as WebView
        val host = shadowOf(view)
        host.webViewClient.onPageFinished(view, host.lastLoadedUrl)
        waitFor("the page's script") {
            host.lastEvaluatedJavascriptCallback?.onReceiveValue("null")
            current() is PageActivity || host.lastEvaluatedJavascript?.contains("demo") == true
        }
        host.lastEvaluatedJavascriptCallback?.onReceiveValue("null")
        waitFor("the micro app page") { current() is PageActivity }
        val page = current() as PageActivity
        assertEquals("demo", page.code)
    }

    @Test
    fun `MIC-2 an online web app gets an OAuth code instead of the user token`() {
        db().getJSONObject("config").put("ydmh_version", 7)
        webApp()
        val token = Uri.parse(webUrl()!!).getQueryParameter("usertoken")
        assertNotNull(webUrl(), token)
        assertNotEquals(EmpInfoHelper.getInstance().usertoken, token)
    }

    @Test
    fun `MIC-3 a web tab shows its page`() {
        val url = server().baseUrl() + "/h5/notice"
        tabs(tab("im", "消息"), tab("micro", "门户", JSONObject().fluentPut("url", url).fluentPut("title", "门户")), tab("more", "我的"))
        login("zhangsan", "123456")
        openTab("门户")
        waitFor("the web tab's page") { webUrl()?.startsWith(url) == true }
    }

    @Test
    fun `MIC-4 a web app's call to a native API is carried out`() {
        webApp()
        call("toast", "show", JSONObject().fluentPut("msg", "来自网页"))
        assertEquals("来自网页", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun `MVM-2 a web app's video recording opens the camera screen, which tells that no camera is there`() {
        webApp()
        call("video", "record", JSONObject())
        waitFor("the camera's answer") { ShadowToast.getTextOfLatestToast()?.contains("No camera available") == true }
        waitFor("the web app again") { current() is WebActivity }
    }

    @Test
    fun `MVM-4 a web app gets the current location`() {
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        webApp()
        val answer = call("lbs", "getLocation", JSONObject().fluentPut("type", "wgs84"))
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5; accuracy = 5f; time = System.currentTimeMillis() }
        waitFor("the location") { shadowOf(lm).simulateLocation(fix); answer() != null }
        val location = answer()!!.getJSONObject(0)
        assertEquals(answer().toString(), 31.2, location.getDoubleValue("latitude"), 0.01)
        assertEquals(121.5, location.getDoubleValue("longitude"), 0.01)
    }

    @Test
    fun `MVM-5 a web app shows its pictures in the picture pager, at the one tapped`() {
        webApp()
        val base = server().baseUrl()
        call("qrcode", "previewImage", JSONObject().fluentPut("current", "$base/files/report.pdf")
            .fluentPut("urls", listOf("$base/files/a.png", "$base/files/report.pdf")))
        waitFor("the picture pager") { current() is PicturePagerActivity }
        assertEquals(1, shown(ViewPager::class.java).single().currentItem)
        assertNotNull(screen(), find("该文件不是图片"))
    }
}
