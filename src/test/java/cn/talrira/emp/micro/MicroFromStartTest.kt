/*
 * Runs each web-app, remote-file and meeting job end to end through the app's own screens, logged
 * in as zhangsan against the test server. MicroTestRunner installs PageHostShadow on every
 * WebView, and each evaluated script is recorded there because no script really runs. Page then
 * stands in for the web page. It calls the `_jsBridge` object's callNative by reflection, reads
 * the app's `window._jsBridge.callback` and `register` scripts from that list, and answers the
 * app's queries for the page's title and address. The outcomes are checked on the screen in front,
 * in intents, on the server and in saved files.
 */
package cn.talrira.emp.micro

import android.net.Uri
import cn.talrira.emp.micro.MicroFromStartTestSupport.allowAllFiles
import cn.talrira.emp.home.HomeFromStartTestSupport.db
import cn.talrira.emp.micro.MicroFromStartTestSupport.openMicroApp
import cn.talrira.emp.micro.MicroFromStartTestSupport.openTab
import cn.talrira.emp.micro.MicroFromStartTestSupport.page
import cn.talrira.emp.micro.MicroFromStartTestSupport.webApp
import cn.talrira.emp.home.HomeFromStartTestSupport.webUrl
import cn.talrira.emp.micro.activity.PageActivity
import cn.talrira.emp.micro.activity.WebActivity
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import com.alibaba.fastjson.JSONObject
import com.zennotec.aphone.AppTestSupport.click
import com.zennotec.aphone.AppTestSupport.current
import com.zennotec.aphone.AppTestSupport.find
import com.zennotec.aphone.AppTestSupport.login
import com.zennotec.aphone.AppTestSupport.screen
import com.zennotec.aphone.AppTestSupport.server
import com.zennotec.aphone.AppTestSupport.waitFor
import com.zennotec.aphone.base.file.DirUtil
import com.zennotec.aphone.remotefile.PreviewActivity
import java.io.File
import org.jitsi.meet.sdk.JitsiMeetActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The web-app, remote-file and meeting jobs (shared/jobs.md MIC-1..4, FIL-1, MTG-3, SYS-13) from the program's start, as zhangsan. */
@RunWith(MicroTestRunner::class)
class MicroFromStartTest {

    @Test
    fun `MIC-1 a web app opens the bundled micro app by its code from the offline package, with its params`() {
        // openMicroApp sends router.push with this code and params from the IT service page. It
        // then loads the view PageWebViewPreLoader holds and waits until a new PageActivity is in
        // front.
        val page = openMicroApp(webApp(), "demo", JSONObject().fluentPut("id", 7))

        val screen = current() as PageActivity
        assertEquals("demo", screen.code)
        // assertSame checks identity: the screen must show the preloaded web view itself, not a
        // new view for the same page.
        assertSame(page.view, screen.webView.view)
        assertTrue(page.host.scripts.any { it.first.contains("script.src = './js/app.js'") })
        page.answerScripts() // the page of the micro app reads its params
        // modules() reads the last register payload, so this checks what the app registered after
        // the micro app's page loaded; the id 7 given to router.push comes back as 7.
        assertEquals(7, (page.modules()["params"]!!["properties"] as Map<*, *>)["id"])
    }

    @Test
    fun `MIC-2 an online web app gets an OAuth code instead of the user token`() {
        // The seed is changed before webApp() logs in, so the config the app fetches carries this
        // value.
        db().getJSONObject("config").put("ydmh_version", 7)
        webApp()
        val token = Uri.parse(webUrl()!!).getQueryParameter("usertoken")
        // The whole URL is the failure message, so a missing usertoken shows what was loaded.
        assertNotNull(webUrl(), token)
        assertNotEquals(EmpInfoHelper.getInstance().usertoken, token)
    }

    @Test
    fun `MIC-3 a web tab shows its page`() {
        val url = server().baseUrl() + "/h5/notice"
        // One bottom-tab item in the bookmark data's shape; the same string serves as identify and
        // appId.
        fun tab(identify: String, text: String, params: JSONObject = JSONObject()) = JSONObject()
            .fluentPut("identify", identify).fluentPut("appId", identify).fluentPut("text", text)
            .fluentPut("icon", "").fluentPut("iconPressed", "").fluentPut("params", params)
        // The seed is replaced before login, so the home builds its bottom tabs from these three
        // items.
        db().getJSONObject("bookmark").getJSONObject("data").put("tabItems",
            listOf(tab("im", "消息"), tab("micro", "门户", JSONObject().fluentPut("url", url).fluentPut("title", "门户")), tab("more", "我的")))
        login("zhangsan", "123456")
        openTab("门户")
        // startsWith lets the app append its own query parameters to the tab's URL.
        waitFor("the web tab's page") { webUrl()?.startsWith(url) == true }
    }

    @Test
    fun `MIC-4 a web app's call to a native API reaches its plugin and the answer comes back to the page`() {
        // await polls the recorded scripts until any of the call's callback functions has been
        // called; first is that function's name and second its argument array.
        val answer = webApp().call("router", "test").await()
        assertEquals("success", answer.first)
        assertEquals("123456", answer.second.getJSONObject(0).getString("test"))
    }

    @Test
    fun `MIC-4 a call of an unknown method or module gets nothing back and leaves the page as it is`() {
        val page = webApp()
        // Any answer or error script for the bad calls below would add to this count.
        val scripts = page.host.scripts.size
        assertNull(page.call("router", "noSuchMethod").result)
        assertNull(page.call("noSuchModule", "test").result)
        assertEquals(scripts, page.host.scripts.size)
        assertTrue(current() is WebActivity)
    }

    @Test
    fun `FIL-1 a web app opens a remote file, which the user downloads and previews`() {
        allowAllFiles()
        val data = "季度报告".toByteArray()
        val file = server().store.putFile("report.pdf", "application/pdf", data)
        val answer = webApp().call("remoteFile", "openRemoteFile", JSONObject().fluentPut("fileUrl", file.getString("url"))
            .fluentPut("name", "report.pdf").fluentPut("type", "pdf").fluentPut("size", data.size).fluentPut("md5", "r1")).await()
        assertEquals("success", answer.first)
        waitFor("the file screen") { current() is PreviewActivity && find("report.pdf") != null }

        click("下载")
        // The download counts as done once the open-with option is shown on the file screen.
        waitFor("the download") { find("用其他应用打开") != null }
        val saved = File(DirUtil.getFileSaveDir(false), "r1.pdf")
        assertArrayEquals(data, saved.readBytes())

        click("在线预览")
        waitFor("the preview page") { current() is WebActivity && webUrl()?.contains("/i/docviewer/view") == true }
    }

    @Test
    fun `MTG-3 a web app enters a video meeting, which the meeting host gets with the room and the user`() {
        val answer = webApp().call("hyMeeting", "enterMeeting", JSONObject() // emp.mt is the same module
            .fluentPut("roomId", "8001").fluentPut("meetingName", "周会").fluentPut("userName", "张三")
            .fluentPut("video", 1).fluentPut("audio", 0)).await()
        assertEquals("success", answer.first)
        waitFor("the meeting screen") { current() is JitsiMeetActivity }
        // The meeting options travel as a Bundle extra of the JitsiMeetActivity intent.
        val options = current()!!.intent.getBundleExtra("JitsiMeetConferenceOptions")!!
        assertEquals("8001", options.getString("room"))
        assertEquals("张三", options.getBundle("userInfo")!!.getString("displayName"))
        assertNotNull(screen(), find("8001\nhttps://meeting.conference.example\n张三"))
    }

    @Test
    fun `SYS-13 a file a web page offers for download is saved to the downloads`() {
        val data = "名单".toByteArray()
        // nanoTime keeps the name unique, so a file left in the shared downloads by an earlier run
        // cannot pass the check.
        val name = "names-${System.nanoTime()}.txt"
        val url = server().store.putFile(name, "text/plain", data).getString("url")
        val page = webApp()
        // The app's DownloadListener is called directly, as the web view would call it for a link
        // with an attachment disposition; the user agent is empty.
        page.host.downloadListener.onDownloadStart(url, "", "attachment", "text/plain", data.size.toLong()) // the page's download link
        waitFor("the download") { MicroFromStartTestSupport.toasted("下载完成") }
        val saved = File("/sdcard/Download", name)
        try {
            assertArrayEquals(data, saved.readBytes())
        } finally {
            saved.delete()
        }
    }
}
