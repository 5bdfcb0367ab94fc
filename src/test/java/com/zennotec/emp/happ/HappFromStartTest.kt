/*
 * Drives the H5 containers from login through a tapped work tile, then acts as the page by calling
 * the container's JavaScript interfaces through reflection and reading the last script the WebView
 * evaluated. Each test opens a legacy container with linear or openTile, or the micro-app web app
 * with webApp, then calls a bridge method with call or a JS API module with callModule. It then
 * waits, through waitFor, for a screen, a change in the test server's store or the script that
 * answers the page. Some tests set device state first, such as a GPS fix, a file in the app's
 * files dir or granted permissions. The app's started upload service is built by hand from its
 * recorded start intent, because Robolectric only records the start.
 */
package com.zennotec.emp.happ

import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.webkit.GeolocationPermissions
import android.webkit.WebViewClient
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import cn.talrira.emp.contacts.ContactsUi
import com.library.android.filepicker.activity.SelectFileActivity
import com.library.android.ui.activity.JsLinearActivity
import com.library.android.ui.activity.JsNoTitleLinearActivity
import com.library.android.ui.error.activity.ErrorActivity
import com.library.android.ui.photo.slider.activity.PhotoSliderActivity
import com.zennotec.aphone.AppTestRunner
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.grantPermissions
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.emp.happ.HappFromStartTestSupport.call
import cn.talrira.emp.home.HomeFromStartTestSupport.back
import cn.talrira.emp.home.HomeFromStartTestSupport.db
import cn.talrira.emp.home.HomeFromStartTestSupport.tab
import cn.talrira.emp.home.HomeFromStartTestSupport.tabs
import cn.talrira.emp.home.HomeFromStartTestSupport.webUrl
import com.zennotec.emp.happ.HappFromStartTestSupport.current
import com.zennotec.emp.happ.HappFromStartTestSupport.openTile
import com.zennotec.emp.happ.HappFromStartTestSupport.page
import com.zennotec.emp.happ.HappFromStartTestSupport.web
import com.library.android.widget.plug.upload.service.UploadManager
import com.zennotec.happ.clip.ClipJsLinearActivity
import com.zennotec.im.ChatUi.inbox
import com.sun.net.httpserver.HttpServer
import org.jitsi.meet.sdk.JitsiMeetActivity
import java.io.File
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The H5 container jobs (shared/jobs.md HAP-1..6, SYS-7), the legacy bridges and the happ JS API modules, from the program's start, as zhangsan. */
@RunWith(AppTestRunner::class)
class HappFromStartTest {

    /**
     * Opens the report page with no route name, so the tile address carries no activity parameter,
     * and blocks until JsLinearActivity is the current screen.
     */
    private fun linear(title: String = "报表") {
        openTile(title, page("report"))
        waitFor("the legacy container") { current() is JsLinearActivity }
    }

    /** The device's GPS knows where it is. */
    private fun position(lat: Double, lng: Double) {
        // Both calls go to the Robolectric shadow of the system LocationManager: GPS is enabled,
        // and a last known fix is set for the app's location code to read, with no updates
        // emitted.
        val lm = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
    }

    /** The app's bundled page at this file:///android_asset address. */
    private fun asset(url: String) = RuntimeEnvironment.getApplication().assets.open(Uri.parse(url).path!!.removePrefix("/android_asset/")).reader().readText()

    @Test
    fun `HAP-1 a work tile opens its page in the happ container with its title`() {
        linear()
        // Uses startsWith rather than equality, so a query the container appends to the page
        // address does not fail the check.
        assertTrue(webUrl()!!.startsWith(page("report")))
        assertTrue(find("报表") != null)
    }

    @Test
    fun `HAP-2 the no-title route opens the page without a bar`() {
        // The route name becomes the address's activity parameter; HappRulesTest shows that this
        // name opens JsNoTitleLinearActivity.
        openTile("看板", page("board"), "router_js_default")
        waitFor("the no-title container") { current() is JsNoTitleLinearActivity }
        // With no title bar, the tile title appears nowhere on screen, so find returns null.
        assertNull(find("看板"))
    }

    @Test
    fun `HAP-2 HostApp a page's back confirm with only a leave button asks and leaving closes the page`() {
        linear()
        // The view is kept before the page closes, because web() searches only the shown views and
        // would no longer reach it afterwards.
        val page = web()
        // Registers a backPress receiver whose dialog has only a positive button, so the back
        // press that follows asks the user instead of closing the page.
        call("HostApp", "registNativeDoEventReceiver", JSONObject().fluentPut("type", "backPress").fluentPut("title", "提示")
            .fluentPut("message", "表单未保存，确定离开？").fluentPut("positiveButton", JSONObject().fluentPut("text", "离开")))
        back()
        assertTrue(find("表单未保存，确定离开？") != null)
        click("离开")
        waitFor("the page closed") { current() !is JsLinearActivity }
        // After leaving, the last script evaluated in the kept view is the page's backPress event
        // callback.
        assertEquals("app.responseEventListener('backPress')", shadowOf(page).lastEvaluatedJavascript)
    }

    @Test
    fun `HAP-2 a page that asks for the location is asked about and refused when the user says no`() {
        linear()
        var granted: Boolean? = null
        // Calls the chrome client's prompt directly, as a page asking for geolocation would; the
        // callback records only the allow flag.
        shadowOf(web()).webChromeClient!!.onGeolocationPermissionsShowPrompt("https://maps.example.com", GeolocationPermissions.Callback { _, allow, _ -> granted = allow })
        // Nothing is answered until the user taps a button in the prompt.
        assertNull(granted)
        click("拒绝")
        assertEquals(false, granted)
    }

    @Test
    fun `HAP-3 ClipApp a clip container gives the page its clip environment`() {
        // The clip route name opens ClipJsLinearActivity, which runs the light app in the clip
        // shell page.
        openTile("轻应用", page("clip"), "router_clip_js_linear")
        waitFor("the clip container") { current() is ClipJsLinearActivity }
        val answer = call("ClipApp", "clipENV", JSONObject().fluentPut("jsCallback", "onEnv"))
        // The answer script is the assertion message, so a failure shows what the page received.
        assertTrue(answer, answer!!.startsWith("onEnv({") && answer.contains("\"isSuccess\":true"))
    }

    @Test
    fun `HAP-4 the happ tab shows the page the server config names`() {
        val url = page("happtab")
        // Three tabs, of which only the happ tab carries a config with the page url to show.
        tabs(tab("im", "消息"), tab("happ", "应用", JSONObject().fluentPut("url", url)), tab("more", "我的"))
        login("zhangsan", "123456")
        click("应用")
        // the tab's light app runs in the clip shell page, which loads the configured page
        waitFor("the happ tab's page") { webUrl()?.endsWith("clip=$url") == true }
    }

    @Test
    fun `HAP-5 MeetingApp a page creates a group with two colleagues and the chat opens`() {
        linear()
        // Counts the stored groups before the call, so the wait below can require exactly one
        // more.
        val groups = db().getJSONArray("groups").size
        call("MeetingApp", "createDisGroup", JSONObject().fluentPut("option", "toChat").fluentPut("callback", "onGroup")
            .fluentPut("members", JSONArray().fluentAdd("u1002").fluentAdd("u1003")))
        waitFor("the new group") { db().getJSONArray("groups").size == groups + 1 }
        // Matches on the simple class name, so any activity whose class name contains Chat
        // satisfies the wait.
        waitFor("its chat") { current()!!.javaClass.simpleName.contains("Chat") }
    }

    @Test
    fun `HAP-5 MeetingApp a page starts a video meeting with a colleague`() {
        linear()
        // Sends an empty meetingInfo; the colleague comes from the contacts pick that follows.
        call("MeetingApp", "createDisAndToMeeting", JSONObject().fluentPut("meetingInfo", JSONObject()).fluentPut("callback", "onMeeting"))
        ContactsUi.pickLisi()
        waitFor("the meeting screen") { current() is JitsiMeetActivity }
        // Takes the first stored meeting, so the test expects this call to store the only meeting.
        val room = db().getJSONArray("meetings").getJSONObject(0).getString("roomNo")
        // The room the meeting screen joins is read from the launch options bundle in its intent.
        assertEquals(room, current()!!.intent.getBundleExtra("JitsiMeetConferenceOptions")!!.getString("room"))
        // The invite must reach user u1002, the colleague picked above, carrying the same room as
        // its dataId.
        waitFor("the invite at lisi") { inbox("u1002", 102).any { it.getJSONObject("data").getString("dataId") == room } }
    }

    @Test
    fun `HAP-5 MeetingApp a page picks a colleague and receives the member`() {
        linear()
        call("MeetingApp", "selectMembers", JSONObject().fluentPut("callback", "onMembers"))
        ContactsUi.pickLisi()
        // Both conditions are needed: the picker has returned to the legacy container, and its
        // page got the callback naming u1002.
        waitFor("the page's answer: lisi") { current() is JsLinearActivity && shadowOf(web()).lastEvaluatedJavascript?.let { it.startsWith("onMembers(") && it.contains("u1002") } == true }
    }

    @Test
    fun `HAP-6 a page that fails to load shows the error page, which offers to reload it`() {
        linear()
        // The url is kept before the error replaces the page, because the error page address
        // embeds it.
        val url = web().url
        // Calls the client's onReceivedError with the error code, description and failing url, as
        // a failed host lookup for the page would.
        shadowOf(web()).webViewClient.onReceivedError(web(), WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", url)
        // The failed url arrives Uri.encode-encoded in the failUrl query of the bundled error
        // page.
        waitFor("the error page") { webUrl()!!.startsWith("file:///android_asset/happ/views/error/error.html?failUrl=${Uri.encode(url)}") }
        // asset() strips /android_asset/ from the address path and reads the bundled file, which
        // must offer the reload text.
        assertTrue(asset(webUrl()!!).contains("重新加载"))
    }

    @Test
    fun `HAP-6 a clip page that fails to load opens the error screen`() {
        openTile("轻应用", page("clip"), "router_clip_js_linear")
        waitFor("the clip container") { current() is ClipJsLinearActivity }
        // The failing url is the clip env's clipurl, so the failure is reported for the light
        // app's own address rather than the shell page.
        shadowOf(web()).webViewClient.onReceivedError(web(), WebViewClient.ERROR_CONNECT, "net::ERR_CONNECTION_REFUSED", (current() as ClipJsLinearActivity).clipEnv.getString("clipurl"))
        waitFor("the error screen") { current() is ErrorActivity }
        assertEquals(ErrorActivity.CLIP_ERROR_URL, webUrl())
        assertTrue(asset(webUrl()!!).contains("重新加载"))
    }

    @Test
    fun `HAP-6 a page shows its photos in the photo slider`() {
        linear("相册")
        // One slider with its address and mime type; current 0 selects it.
        val sliders = JSONArray().fluentAdd(JSONObject().fluentPut("uriStr", page("a.png")).fluentPut("mimeType", "image/png"))
        call("HostApp", "nativeDoPhotoSlider", JSONObject().fluentPut("current", 0).fluentPut("sliders", sliders))
        waitFor("the photo slider") { current() is PhotoSliderActivity }
    }

    @Test
    fun `SYS-7 a page uploads a file through the upload queue`() {
        grantPermissions()
        val app = RuntimeEnvironment.getApplication()
        // A real file in the app's files dir, so the upload has content to send.
        val file = File(app.filesDir, "report.txt").apply { writeText("季度报表") }
        linear()
        // The test server's upload interface, authenticated by the logged-in user's token.
        val url = server().baseUrl() + "/interface/demo/i/file/upload?usertoken=" + EmpInfoHelper.getInstance().usertoken
        // One empty params object to match the single file path; the two-file test below passes
        // two.
        val upload = JSONObject().fluentPut("uploadUrl", url).fluentPut("fileParamsKey", "file").fluentPut("uploadParams", "[{}]").fluentPut("callbackParams", "{}")
            .fluentPut("filePaths", JSONArray().fluentAdd(file.absolutePath)).fluentPut("callback", "onUpload")
        call("HostApp", "nativeDoUpload", upload)
        // the app started its upload queue service: Android creates it (Robolectric only records the start)
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == UploadManager::class.java.name }
        // Creates the recorded UploadManager and delivers its start command with flags 0 and start
        // id 1, which runs the queued upload.
        Robolectric.buildService(UploadManager::class.java, started).create().startCommand(0, 1)
        waitFor("the page's answer: uploaded (status 10)") { shadowOf(web()).lastEvaluatedJavascript?.let { it.startsWith("onUpload(") && it.contains("\"status\":10") } == true }
    }

    @Test
    fun `HostApp the page reads the font size`() {
        linear()
        val answer = call("HostApp", "getFontSize", JSONObject().fluentPut("callback", "onFont"))
        assertTrue(answer, answer!!.startsWith("onFont({\"fontSize\""))
    }

    @Test
    fun `LocationApp the page gets the device position`() {
        grantPermissions()
        // The fix is set before the container opens, so it is already in place when the page asks.
        position(31.23, 121.47)
        linear()
        val answer = call("LocationApp", "getLatitudeAndLongitude", JSONObject().fluentPut("jsCallback", "onPos"))
        // The coordinates are checked as text in the answer script.
        assertTrue(answer, answer!!.startsWith("onPos(") && answer.contains("31.23") && answer.contains("121.47"))
    }

    @Test
    fun `StubApp (happ bridge) the page learns the libraries it may load`() {
        linear()
        val answer = call("StubApp", "happLOI", JSONObject().fluentPut("jsCallback", "onLoi"))
        // The whole answer is fixed: a success object followed by true.
        assertEquals("onLoi({\"isSuccess\":true},true)", answer)
    }

    @Test
    fun `RequestApp the page's request reaches the server and its answer comes back`() {
        linear()
        // The test server's user info interface, authenticated by the logged-in user's token.
        val url = server().baseUrl() + "/interface/demo/i/user/userInfo?usertoken=" + EmpInfoHelper.getInstance().usertoken
        call("RequestApp", "request", JSONObject().fluentPut("url", url).fluentPut("method", "get").fluentPut("callback", "onRes"))
        // Only the callback prefix is checked; the body depends on the server's data.
        waitFor("the page's answer") { shadowOf(web()).lastEvaluatedJavascript?.startsWith("onRes(") == true }
    }

    @Test
    fun `RequestApp a request failing with no body tells the page its status`() {
        // A local server on an ephemeral port (0) answers every path with 503, and a length of -1
        // sends no body.
        val down = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply { createContext("/") { it.sendResponseHeaders(503, -1); it.close() }; start() }
        linear()
        // The url uses the port the server was actually bound to.
        call("RequestApp", "request", JSONObject().fluentPut("url", "http://127.0.0.1:${down.address.port}/report").fluentPut("method", "get").fluentPut("callback", "onRes"))
        waitFor("the page's answer") { shadowOf(web()).lastEvaluatedJavascript?.startsWith("onRes(") == true }
        down.stop(0)
        assertTrue(shadowOf(web()).lastEvaluatedJavascript!!.contains("503"))
    }

    @Test
    fun `RequestApp a request without url is answered with an error`() {
        linear()
        val answer = call("RequestApp", "request", JSONObject().fluentPut("callback", "onRes"))
        // The error text must appear, and the script must end with a false final argument.
        assertTrue(answer, answer!!.contains("url不能为空") && answer.endsWith("false)"))
    }

    @Test
    fun `FilePickerApp the page opens the file picker`() {
        grantPermissions()
        linear()
        call("FilePickerApp", "happFilePicker", JSONObject().fluentPut("jsCallback", "onFiles"))
        waitFor("the file picker") { current() is SelectFileActivity }
    }

    @Test
    fun `module ui a web app reads the font size`() {
        webApp()
        // callModule returns a function that parses the last evaluated callback script on each
        // call, so waitFor can poll it until the answer lands.
        val answer = callModule("ui", "getFontSize", JSONObject(), "callback")
        waitFor("the answer") { answer()?.getJSONObject(0)?.containsKey("fontSize") == true }
    }

    @Test
    fun `module ui a web app that went on to a second page steps back to the first`() {
        webApp()
        val view = web()
        shadowOf(view).pushEntryToHistory(view.url) // the first page, then a link it follows
        shadowOf(view).pushEntryToHistory(page("second"))
        // The argument asks for one step back in the web view's history.
        callModule("ui", "nativeDoHistoryBack", JSONObject().fluentPut("\$1", "-1"), "callback")
        // One goBack call on the view, and the WebActivity stays open because the history had an
        // earlier page.
        assertEquals(1, shadowOf(view).goBackInvocations)
        assertTrue(current() is cn.talrira.emp.micro.activity.WebActivity)
    }

    @Test
    fun `module hardware a web app asks whether the device has a fingerprint reader`() {
        webApp()
        val answer = callModule("hardware", "isDeviceSupportFinger", JSONObject(), "jsCallback")
        // The exact answer array is false, since the Robolectric device reports no fingerprint
        // reader.
        waitFor("the answer: no reader on this device") { answer()?.toJSONString() == "[false]" }
    }

    @Test
    fun `module location a web app gets the device position`() {
        grantPermissions()
        position(31.23, 121.47)
        webApp()
        val answer = callModule("location", "getLatitudeAndLongitude", JSONObject(), "jsCallback")
        waitFor("the answer") { answer()?.toJSONString()?.contains("31.23") == true }
    }

    @Test
    fun `module common a web app gets an auth code`() {
        webApp()
        // onFail is also given as a function id, while onSuccess is the option that callModule
        // fills in and watches.
        val answer = callModule("common", "requestAuthCode", JSONObject().fluentPut("appKey", "helpdesk").fluentPut("onFail", "\$FunctionID\$:f1"), "onSuccess")
        waitFor("the code") { answer()?.getJSONObject(0)?.getString("code")?.isNotEmpty() == true }
    }

    @Test
    fun `module filePicker a web app opens the file picker`() {
        grantPermissions()
        webApp()
        callModule("filePicker", "happFilePicker", JSONObject(), "jsCallback")
        waitFor("the file picker") { current() is SelectFileActivity }
    }

    @Test
    fun `SYS-7 a page uploads a file and one that is gone, and is told the upload failed`() {
        grantPermissions()
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "report.txt").apply { writeText("季度报表") }
        // a file the page chose earlier and the user has deleted since
        val gone = File(app.filesDir, "draft.txt").apply { delete() }
        linear()
        val url = server().baseUrl() + "/interface/demo/i/file/upload?usertoken=" + EmpInfoHelper.getInstance().usertoken
        // Two params objects and two paths; the paths are in the same order, with the existing
        // file first.
        val upload = JSONObject().fluentPut("uploadUrl", url).fluentPut("fileParamsKey", "file").fluentPut("uploadParams", "[{},{}]").fluentPut("callbackParams", "{}")
            .fluentPut("filePaths", JSONArray().fluentAdd(file.absolutePath).fluentAdd(gone.absolutePath)).fluentPut("callback", "onUpload")
        call("HostApp", "nativeDoUpload", upload)
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == UploadManager::class.java.name }
        Robolectric.buildService(UploadManager::class.java, started).create().startCommand(0, 1)
        // the first file is sent; the missing second one is marked failed and ends the task
        waitFor("the page's answer: the task failed (status 9)") { shadowOf(web()).lastEvaluatedJavascript?.let { it.startsWith("onUpload(") && it.contains("\"type\":\"task\"") && it.contains("\"status\":9") } == true }
    }
}
