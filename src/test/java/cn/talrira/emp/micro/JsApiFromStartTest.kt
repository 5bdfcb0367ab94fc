/*
 * Tests the app's JS bridge modules end to end. Each test opens a web app through webApp(), sends
 * a call made of a module name, a method name and JSON parameters, and waits on the returned call
 * for its answer: a callback name (first) and that callback's arguments (second). Tests whose
 * method opens UI, such as dialogs, alerts, toasts or the picture pager, act through find, click
 * and waitFor before they await the answer, because the page is answered only after the user acts.
 * Platform pieces are prepared in the test itself: files in the stub server's store,
 * LocationManager providers, a shadowed Geocoder, and files on external storage.
 */
package cn.talrira.emp.micro

import android.graphics.Canvas
import android.graphics.Paint
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.viewpager.widget.ViewPager
import cn.talrira.emp.micro.MicroFromStartTestSupport.allowAllFiles
import cn.talrira.emp.micro.MicroFromStartTestSupport.openMicroApp
import cn.talrira.emp.home.HomeFromStartTestSupport.runGeocoding
import cn.talrira.emp.home.HomeFromStartTestSupport.shown
import cn.talrira.emp.micro.MicroFromStartTestSupport.toasted
import cn.talrira.emp.micro.MicroFromStartTestSupport.webApp
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import cn.talrira.emp.mvvm.util.LbsUtils
import cn.talrira.emp.view.PicturePagerActivity
import com.blankj.utilcode.util.FileUtils
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.im.ChatUi.inbox
import java.io.File
import java.util.Locale
import me.aurelion.x.ui.view.watermark.WaterMarkManager
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The JS API modules of shared/jobs.md §3 that the web-app part serves, one test a module: zhangsan's web app
 * (opened from the work tab) calls one of the module's methods through `_jsBridge`, and the test reads the answer
 * the page gets back (params: MIC-1, router: MIC-1/MIC-4, remoteFile: FIL-1, hyMeeting/mt: MTG-3 in MicroFromStartTest).
 */
@RunWith(MicroTestRunner::class)
class JsApiFromStartTest {

    /**
     * Awaits the call and requires the callback name "success", with the whole answer as the
     * failure message so a wrong branch shows what came back. It then returns the first argument:
     * an answer of ("success", [{code:200}]) gives {code:200}.
     */
    private fun success(call: Page.Call): JSONObject = call.await().let {
        assertEquals(it.toString(), "success", it.first)
        it.second.getJSONObject(0)
    }

    @Test
    fun `android requestPermissions answers that the permissions are granted`() {
        val answer = success(webApp().call("android", "requestPermissions",
            JSONObject().fluentPut("permissions", listOf("android.permission.CAMERA"))))
        assertEquals("200", answer.getString("code"))
    }

    @Test
    fun `system deviceInfo answers the device`() {
        val answer = success(webApp().call("system", "deviceInfo"))
        // Checked with contains, not equality, so the answered model may carry extra text around
        // Build.MODEL.
        assertTrue(answer.toString(), answer.getString("model").contains(Build.MODEL))
        assertTrue(answer.toString(), answer.getString("deviceId").isNotBlank())
    }

    @Test
    fun `app waterMark puts the page's text on the app's watermark`() {
        webApp().call("app", "waterMark", JSONObject().fluentPut("content", "张三 8001"))
        val drawn = ArrayList<String>()
        // Records every string the watermark draws, so the test can inspect what is drawn without
        // rendering pixels.
        val canvas = object : Canvas() {
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) {
                drawn.add(text)
            }
        }
        // The layout gives the view a 400x400 area to draw in. The check below needs at least one
        // drawn text, and every drawn text must be the page's content.
        WaterMarkManager.getView(current()).also { it.layout(0, 0, 400, 400) }.draw(canvas) // a screen's watermark
        assertTrue(drawn.toString(), drawn.isNotEmpty() && drawn.all { it == "张三 8001" })
    }

    @Test
    fun `badge setBadge sets the app's badge`() {
        webApp().call("badge", "setBadge", JSONObject().fluentPut("count", 5))
        assertEquals(5, EmpInfoHelper.getInstance().appBadge)
    }

    @Test
    fun `clouddisk sendFileMessages without files answers the error`() {
        val call = webApp().call("clouddisk", "sendFileMessages", JSONObject().fluentPut("usernames", listOf("lisi")))
        // Awaited directly rather than through success(), because the callback name is not checked
        // here, only the error message in the first argument.
        assertEquals("params must have files", call.await().second.getJSONObject(0).getJSONObject("error").getString("msg"))
    }

    @Test
    fun `clouddisk sendFileMessages sends the cloud files into the page's chat and answers the chat`() {
        val names = listOf("方案.txt", "预算.txt")
        val page = webApp()
        // Appends username=u1002 to the last loaded URL and reloads. page.load() follows, so the
        // bridge call below comes from the reloaded view.
        page.view.loadUrl(Uri.parse(page.host.lastLoadedUrl).buildUpon().appendQueryParameter("username", "u1002").toString()) // the page goes to its view for the chat with lisi
        page.load()
        // Each name becomes a file in the stub store. The store's id, url, size and md5 then fill
        // in the file description that the page passes.
        val files = names.map { name ->
            val file = server().store.putFile(name, "text/plain", "云盘里的$name".toByteArray())
            JSONObject().fluentPut("fileId", file.getString("id")).fluentPut("fileUrl", file.getString("url"))
                .fluentPut("fileName", name).fluentPut("fileSize", file.getLong("size")).fluentPut("fileType", "txt").fluentPut("md5", file.getString("md5"))
        }
        val answer = success(page.call("clouddisk", "sendFileMessages", JSONObject().fluentPut("usernames", listOf("u1002")).fluentPut("files", files)))
        assertEquals(listOf("u1002"), answer.getJSONArray("successIds"))
        // containsAll ignores message order and any extra messages, so the wait ends once both
        // file names appear in the messages' data.
        waitFor("both files in lisi's chat") { inbox("u1002", 2).map { it.getJSONObject("data").getString("name") }.containsAll(names) }
    }

    @Test
    fun `MIC-4 clouddisk sendFileMessages sends a cloud file to the user the page names`() {
        val file = server().store.putFile("方案.txt", "text/plain", "云盘里的方案".toByteArray())
        val info = JSONObject().fluentPut("fileId", file.getString("id")).fluentPut("fileUrl", file.getString("url"))
            .fluentPut("fileName", "方案.txt").fluentPut("fileSize", file.getLong("size")).fluentPut("fileType", "txt").fluentPut("md5", file.getString("md5"))
        val answer = success(webApp().call("clouddisk", "sendFileMessages", JSONObject().fluentPut("usernames", listOf("u1002")).fluentPut("files", listOf(info))))
        assertEquals(listOf("u1002"), answer.getJSONArray("successIds"))
        waitFor("the file in lisi's chat") { inbox("u1002", 2).any { it.getJSONObject("data").getString("name") == "方案.txt" } }
    }

    @Test
    fun `dialog showModel asks the user and answers the choice`() {
        val page = webApp()
        // The call is sent before the dialog exists and is awaited only after "确定" is clicked,
        // because the confirm answer follows the user's choice.
        val call = page.call("dialog", "showModel", JSONObject().fluentPut("title", "提交").fluentPut("content", "提交报修单？"))
        waitFor("the dialog") { find("提交报修单？") != null }
        click("确定")
        assertEquals(true, success(call).getBoolean("confirm"))
        // The toast's answer is never awaited. The test waits for the toast itself to appear.
        page.call("dialog", "showToast", JSONObject().fluentPut("title", "报修单已提交").fluentPut("icon", "none")) // an icon other than success/error
        waitFor("the toast") { toasted("报修单已提交") }
    }

    @Test
    fun `env gives the page the enterprise and the server`() {
        // Reads the env module's properties map that the page was given, rather than making a
        // bridge call.
        val env = webApp().modules()["env"]!!["properties"] as Map<*, *>
        assertEquals("demo", env["eCode"])
        assertEquals(server().baseUrl().removeSuffix("/"), env["baseUrl"].toString().removeSuffix("/"))
    }

    @Test
    fun `event emit of a micro app's page reaches the handler of the page that opened it`() {
        val list = openMicroApp(webApp(), "list")
        // The handler is passed as the string "$FunctionID$:onSaved" under $2. The form's emit
        // uses the same event name "saved" under $1, so the list page's onSaved callback should
        // receive {id: 9}.
        list.call("event", "on", JSONObject().fluentPut("\$1", "saved").fluentPut("\$2", "\$FunctionID\$:onSaved"))
        val form = openMicroApp(list, "form")
        form.call("event", "emit", JSONObject().fluentPut("\$1", "saved").fluentPut("\$2", JSONObject().fluentPut("id", 9)))
        waitFor("the handler") { list.callbacks("onSaved") != null }
        assertEquals(9, list.callbacks("onSaved")!!.getJSONObject(0).getIntValue("id"))
    }

    @Test
    fun `requestapi request answers the server's reply`() {
        val answer = success(webApp().call("requestapi", "request", JSONObject().fluentPut("url", "i/user/userInfo")))
        assertEquals(answer.toString(), "张三", answer.getJSONObject("result").getJSONObject("data").getString("name"))
    }

    @Test
    fun `toast show shows the page's text`() {
        webApp().call("toast", "show", JSONObject().fluentPut("msg", "来自网页"))
        waitFor("the toast") { toasted("来自网页") }
    }

    @Test
    fun `util callPhone dials the number and answers success`() {
        val call = webApp().call("util", "callPhone", JSONObject().fluentPut("phoneNum", "10086"))
        // This method answers under "onSuccess", not "success", so success() cannot be used.
        // call.answer("onSuccess") reads that callback's arguments.
        assertEquals("onSuccess", call.await().first)
        assertEquals(200, call.answer("onSuccess")!!.getJSONObject(0).getIntValue("code"))
    }

    @Test
    fun `window alert shows the page's message and answers when the user confirms`() {
        val call = webApp().call("window", "alert", JSONObject().fluentPut("title", "提示").fluentPut("content", "已提交").fluentPut("button", "知道了"))
        waitFor("the alert") { find("已提交") != null }
        click("知道了")
        // The alert answers only after its button, labelled with the page's button text, is
        // clicked.
        assertEquals("success", call.await().first)
    }

    @Test
    fun `downloadFile doDownloadFileIntoApp downloads the file into the app and answers its path`() {
        val data = "附件内容".toByteArray()
        val url = server().store.putFile("a.txt", "text/plain", data).getString("url")
        val answer = success(webApp().call("downloadFile", "doDownloadFileIntoApp", JSONObject().fluentPut("url", url).fluentPut("taskid", "t1")))
        // The answer returns the taskid t1 under the key "tasked". The saved file's bytes must
        // equal the bytes the server served.
        assertEquals("t1", answer.getString("tasked"))
        assertArrayEquals(data, File(answer.getString("absolutePath")).readBytes())
    }

    @Test
    fun `storage keeps what the page stores and gives it back`() {
        val page = webApp()
        success(page.call("storage", "setStorage", JSONObject().fluentPut("key", "draft").fluentPut("data", "打印机坏了")))
        assertEquals("打印机坏了", success(page.call("storage", "getStorage", JSONObject().fluentPut("key", "draft"))).getString("data"))
    }

    @Test
    fun `voice records and gives the page the recording`() {
        // All-files access is granted before the page opens and the recording starts.
        allowAllFiles()
        val page = webApp()
        page.call("voice", "startRecord", JSONObject().fluentPut("format", "wav"))
        // stopRecord answers only a localId; getVoicePath turns it into a file path. A non-empty
        // file shows that the recording was written.
        val localId = success(page.call("voice", "stopRecord")).getString("localId")
        val path = success(page.call("voice", "getVoicePath", JSONObject().fluentPut("localId", localId))).getString("filePath")
        assertTrue(path, File(path).length() > 0)
    }

    @Test
    fun `lbs getLocation with the phone's location off answers the error`() {
        val lm = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        // With both the GPS and network providers disabled, the request should answer "error". Its
        // message is nested one array deeper than a success answer: second[0][0].
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        val call = webApp().call("lbs", "getLocation", JSONObject().fluentPut("type", "wgs84"))
        val answer = call.await()
        assertEquals(answer.toString(), "error", answer.first)
        assertEquals("定位服务未开启", answer.second.getJSONArray(0).getJSONObject(0).getString("message"))
    }

    /** The platform's geocoder, a service backed by a server: here it knows one address for every place. */
    @Implements(Geocoder::class)
    class OneAddressGeocoder {
        /**
         * Ignores the coordinates and maxResults and always returns one Shanghai address. The
         * static isPresent returning true lets the app treat a geocoder as available.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.CHINA).apply { locality = "上海市"; subLocality = "浦东新区"; thoroughfare = "世纪大道" })

        companion object {
            @JvmStatic @Implementation
            fun isPresent() = true
        }
    }

    @Test
    @Config(shadows = [OneAddressGeocoder::class])
    fun `lbs getLocation answers the phone's fix in the page's coordinates, with its address`() {
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        val call = webApp().call("lbs", "getLocation", JSONObject().fluentPut("type", "gcj02").fluentPut("isHighAccuracy", true))
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.2; longitude = 121.5; accuracy = 5f; time = System.currentTimeMillis() }
        // The fix is simulated again on every poll, so it still arrives if the app registers for
        // updates after the first try. Waiting ends when runGeocoding() returns true.
        waitFor("the address lookup of the fix") {
            shadowOf(lm).simulateLocation(fix)
            runGeocoding()
        }
        val answer = success(call)
        // The fix is given in WGS84 and the page asked for gcj02, so the expected values come from
        // the app's own LbsUtils.convertWGS84. It takes longitude before latitude and returns
        // [longitude, latitude], checked to within 1e-9.
        val expected = LbsUtils.convertWGS84("gcj02", 121.5, 31.2)
        assertEquals(expected[0], answer.getDoubleValue("longitude"), 1e-9)
        assertEquals(expected[1], answer.getDoubleValue("latitude"), 1e-9)
        // Expected as locality, then subLocality, then thoroughfare from the shadow's address,
        // joined with no separator.
        assertEquals("上海市浦东新区世纪大道", answer.getString("address"))
    }

    @Test
    fun `qrcode previewImage shows the page's pictures in the picture pager, at the one tapped`() {
        val base = server().baseUrl()
        // current names the second entry of urls (the pdf), so the pager should open at index 1.
        // Reordering urls changes the expected item.
        webApp().call("qrcode", "previewImage", JSONObject().fluentPut("current", "$base/files/report.pdf")
            .fluentPut("urls", listOf("$base/files/a.png", "$base/files/report.pdf")))
        waitFor("the picture pager") { current() is PicturePagerActivity }
        // single() also requires exactly one shown ViewPager.
        assertEquals(1, shown(ViewPager::class.java).single().currentItem)
    }

    @Test
    fun `video getMediaFileWithStream gives the page a file's md5 and content`() {
        // A three-byte file in the DCIM directory. The answer's md5 must match FileUtils' md5 of
        // that same file, and fileStream must carry its bytes.
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "clip.mp4") // where the app's recorder saves
            .apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(1, 2, 3)) }
        val answer = success(webApp().call("video", "getMediaFileWithStream", JSONObject().fluentPut("filePath", file.path)))
        assertEquals(FileUtils.getFileMD5ToString(file), answer.getString("md5"))
        assertArrayEquals(byteArrayOf(1, 2, 3), answer.getBytes("fileStream"))
    }
}
