/*
 * Runs the base layer's jobs from login onward against the stub server, steering the real screens
 * with the shared helpers and checking the result where it lands: the activity in front, the
 * cookie store, the web page's bridge answer, or the records the server has stored. Each test
 * first edits the server's seed with module() or db(), or writes a gallery picture, and only then
 * calls start(), so the app reads the changed data when zhangsan logs in. Scanning uses no camera:
 * the test posts a zxing Result into the scanner's private result live data, which it reaches by
 * reflection.
 */
package cn.talrira.emp.mvvm

import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import cn.talrira.emp.jsapi.video.helper.ResLocalIdManager
import cn.talrira.emp.more.activity.FeedbackActivity
import cn.talrira.emp.more.activity.SettingsActivity
import cn.talrira.emp.mvvm.BaseFromStartTestSupport.call
import cn.talrira.emp.mvvm.BaseFromStartTestSupport.db
import cn.talrira.emp.mvvm.BaseFromStartTestSupport.module
import cn.talrira.emp.mvvm.BaseFromStartTestSupport.shown
import cn.talrira.emp.mvvm.BaseFromStartTestSupport.start
import cn.talrira.emp.mvvm.BaseFromStartTestSupport.takePicture
import cn.talrira.emp.mvvm.BaseFromStartTestSupport.toBackgroundAndBack
import cn.talrira.emp.mvvm.BaseFromStartTestSupport.webApp
import cn.talrira.emp.mvvm.BaseFromStartTestSupport.workTab
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.retrofit.WebkitCookieManagerProxy
import cn.talrira.emp.mvvm.ui.activity.RecordVideoActivity
import cn.talrira.emp.mvvm.ui.activity.ScanActivity
import cn.talrira.emp.mvvm.view.EmpImageView
import cn.talrira.emp.work.databinding.ViewImageButtonBinding
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.settle
import com.zennotec.aphone.AppTestSupport.type
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.aphone.base.config.BuildConfigUtil
import java.net.CookieManager
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The base layer's jobs (shared/jobs.md MVM-1..4, SYS-9, SYS-10) from the program's start, as zhangsan. */
@RunWith(AppTestRunner::class)
class BaseFromStartTest {

    /**
     * A getter, so each use asks Robolectric again for the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun `MVM-1 the work page's scan button reads a code and opens the screen it names`() {
        // Adds a navigation item whose address is the emp-portal scan link, so the work page can
        // show a scan button for it; this must happen before start().
        module("navBar").getJSONArray("items").add(JSONObject().fluentPut("id", "n1").fluentPut("type", "H5OL")
            .fluentPut("address", "emp-portal://scan").fluentPut("title", "扫一扫").fluentPut("icon", ""))
        start()
        workTab()
        // The scan button is found by its data binding type, ViewImageButtonBinding, not by its
        // text; first() throws if no such view is shown.
        shown(View::class.java).first { DataBindingUtil.getBinding<ViewDataBinding>(it) is ViewImageButtonBinding }.performClick()
        settle()
        waitFor("the scanner") { current() is ScanActivity }
        // the camera's part: its analyser decodes a frame and hands the result to the scanning library
        val scan = ScanActivity::class.java.getDeclaredField("mCameraScan").also { it.isAccessible = true }.get(current())
        @Suppress("UNCHECKED_CAST")
        val frames = scan.javaClass.getDeclaredField("mResultLiveData").also { it.isAccessible = true }.get(scan) as MutableLiveData<Result>
        frames.postValue(Result("emp-portal://setting", null, null, BarcodeFormat.QR_CODE))
        waitFor("the settings the code names") { current() is SettingsActivity }
    }

    @Test
    fun `MVM-1 a scanned code that opens another site's page gives that site no Emp-Info cookie`() {
        module("navBar").getJSONArray("items").add(JSONObject().fluentPut("id", "n1").fluentPut("type", "H5OL")
            .fluentPut("address", "emp-portal://scan").fluentPut("title", "扫一扫").fluentPut("icon", ""))
        start()
        workTab()
        shown(View::class.java).first { DataBindingUtil.getBinding<ViewDataBinding>(it) is ViewImageButtonBinding }.performClick()
        settle()
        waitFor("the scanner") { current() is ScanActivity }
        val page = "https://www.example.com/news"
        val scan = ScanActivity::class.java.getDeclaredField("mCameraScan").also { it.isAccessible = true }.get(current())
        @Suppress("UNCHECKED_CAST")
        val frames = scan.javaClass.getDeclaredField("mResultLiveData").also { it.isAccessible = true }.get(scan) as MutableLiveData<Result>
        frames.postValue(Result("emp-portal://container/emp?homeUrl=" + Uri.encode(page) + "&title=news", null, null, BarcodeFormat.QR_CODE))
        waitFor("the page the code names") { shown(WebView::class.java).isNotEmpty() }
        // Reads the process-wide CookieManager, which the app must have installed as a
        // WebkitCookieManagerProxy, or the cast throws; the lookup is for the foreign page's URI
        // only.
        val cookies = (CookieManager.getDefault() as WebkitCookieManagerProxy).cookieStore.get(URI(page))
        assertTrue(cookies.toString(), cookies.none { it.name == "Emp-Info" })
    }

    @Test
    fun `MVM-2 a web app's video recording answers the page with the recording's ids`() {
        webApp()
        // With settled = false the bridge call returns without settle(); answer is a function that
        // rereads the page's last evaluated script and stays null until the app has called back.
        val answer = call("video", "record", JSONObject(), settled = false)
        waitFor("the recorder") { current() is RecordVideoActivity }
        click("拍摄")
        waitFor("the recorder's answer") { answer() != null }
        // The callback's first argument carries the ids; its localId is resolved through
        // ResLocalIdManager to the recorded file, which must be a non-empty .mp4.
        val ids = answer()!!.getJSONObject(0)
        waitFor("the web app again") { shown(WebView::class.java).isNotEmpty() }
        val recording = ResLocalIdManager.getInstance().getFile(ids.getString("localId"))
        assertTrue(ids.toString(), recording != null && recording.name.endsWith(".mp4") && recording.length() > 0)
        assertTrue(ids.toString(), ids.containsKey("thumbnailLocalId")) // a video's answer names its thumbnail too
    }

    @Test
    fun `MVM-3 the user attaches a picture from his gallery to his feedback`() {
        // Writing the picture also registers the gallery provider under the media store's
        // authority, so the picker later finds exactly one row.
        val picture = takePicture("IMG_0001.png")
        start()
        shadowOf(app).grantPermissions("android.permission.READ_MEDIA_IMAGES") // the user lets the picker read his pictures
        for (text in listOf("我的", "设置", "意见反馈")) { waitFor(text) { find(text) != null }; click(text) }
        waitFor("the feedback screen") { current() is FeedbackActivity }
        val add = shown(EmpImageView::class.java).last() // the add-picture button
        (if (add.hasOnClickListeners()) add else add.parent as View).performClick()
        // The wait ends once a view with the id btnCheck is shown; tapping the first one selects
        // the only picture in the gallery.
        waitFor("the gallery's picture") { shown(View::class.java).any { it.id == id("btnCheck") } }
        shown(View::class.java).first { it.id == id("btnCheck") }.performClick()
        settle()
        click("Completed")
        waitFor("the feedback screen again") { current() is FeedbackActivity }
        type("请输入您的意见或建议", "截图里的按钮点不动")
        click("保存")
        waitFor("the feedback on the server") { db().getJSONArray("feedback").isNotEmpty() }
        val attachments = db().getJSONArray("feedback").getJSONObject(0).getJSONArray("attachments")
        assertEquals(1, attachments.size)
        // The stored attachment must end with the picture's own name or with .jpg, so both an
        // upload of the original and a re-encoded JPEG pass.
        assertTrue(attachments.getString(0), attachments.getString(0).endsWith(picture.name) || attachments.getString(0).endsWith(".jpg"))
    }

    /**
     * Resolves a view id by name at run time; an unknown name gives 0, which no view's id equals
     * by default (View.NO_ID is -1), so the searches above would then find nothing.
     */
    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    @Test
    fun `MVM-4 the home screen reports where the user logged in, located through Baidu's location service`() {
        val lm = app.getSystemService(LocationManager::class.java)
        // The network provider must be enabled for the shadow location manager to hand out the
        // simulated fix below.
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        // The app then reads its build fields from BaiduBuild, whose useBaiduAppKey is set.
        BuildConfigUtil.init(app, BaiduBuild::class.java)
        start()
        // The first login log is taken once and polled afterwards, so the check passes only if the
        // server adds the coordinates to this same record.
        val login = db().getJSONArray("loginLogs").getJSONObject(0)
        val fix = Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 31.2; longitude = 121.5; accuracy = 30f; time = System.currentTimeMillis() }
        waitFor("the location on the server") {
            // The fix is simulated again on each poll, so a listener the app registers after the
            // first pass still receives one.
            shadowOf(lm).simulateLocation(fix)
            login.containsKey("latitude")
        }
        // Compared as strings: the fix's 31.2 must come back from the server's record as "31.2".
        assertEquals("31.2", login.getString("latitude"))
        assertEquals("121.5", login.getString("longitude"))
    }

    @Test
    fun `SYS-10 opening an app is tracked and the track uploaded when the app comes back to the front`() {
        start()
        AppConfigHelper.getInstance().setDebug(true) // a debug build: it uploads its tracking at each return to the front
        workTab()
        // This tap is the event the tracking upload is expected to carry.
        click("IT服务")
        toBackgroundAndBack()
        // Reads the server's events afresh on each call; an absent key gives an empty array, so
        // the wait below does not fail before the first upload.
        val events = { db().getJSONArray("events") ?: JSONArray() }
        waitFor("the tracking upload") { events().isNotEmpty() }
        // The events are an array of batches; the first event of the first batch must be the click
        // on IT服务 with target i3.
        val event = events().getJSONArray(0).getJSONObject(0)
        assertEquals("click", event.getString("type"))
        assertEquals("i3", event.getString("targetId"))
        assertTrue(event.getString("detail").contains("IT服务"))
    }

    /** A build of the app with a Baidu location key. */
    object BaiduBuild {
        @JvmField val BASE_URL: String? = System.getProperty("app.base.url")
        @JvmField val J_ECODE: String? = System.getProperty("app.ecode")
        @JvmField val useBaiduAppKey = "demo-key"
    }
}
