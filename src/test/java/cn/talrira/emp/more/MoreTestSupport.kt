package cn.talrira.emp.more

import android.os.Looper
import cn.talrira.emp.mvvm.base.BaseViewModel
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import cn.talrira.emp.mvvm.retrofit.RetrofitManager
import cn.talrira.emp.service.entity.UserInfo
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tencent.mmkv.MMKV
import com.zennotec.aphone.base.mmkv.MMKVUtil
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The settings rule tests' setting: the replacement server with its seed and user zhangsan logged in to it
 * from the device "test-phone", with the app's HTTP client and stores set up as the app's start and login
 * leave them.
 */
object MoreTestSupport {

    const val DEVICE = "test-phone"

    fun login(): StubServer {
        val server = StubServer.start(0, 0, null)
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        EmpInfoHelper.getInstance().init(app)
        AppConfigHelper.getInstance().setBaseUrl(server.baseUrl() + "/")
        AppConfigHelper.getInstance().setECode(server.store.eCode())
        RetrofitManager.getInstance().init(app)
        val login = post(server, "am/sec/auth", JSONObject().fluentPut("username", "zhangsan")
            .fluentPut("password", "123456").fluentPut("deviceId", DEVICE))
        val user = login.getJSONObject("user").toJavaObject(UserInfo::class.java)
        EmpInfoHelper.getInstance().setUsertoken(login.getString("usertoken"))
        EmpInfoHelper.getInstance().setUserInfo(user)
        MMKVUtil.setCurrentUserId(user.id)
        return server
    }

    private fun post(server: StubServer, api: String, body: JSONObject): JSONObject {
        val c = URL("${server.baseUrl()}/interface/${server.store.eCode()}/$api").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(body.toJSONString().toByteArray()) }
        val envelope = JSON.parseObject(c.inputStream.readBytes().decodeToString())
        assertEquals(envelope.toJSONString(), 200, envelope.getIntValue("code"))
        return envelope.getJSONObject("data")
    }

    /** What the screen would show as toasts: the view model's messages, in order. */
    fun BaseViewModel<*>.toasts(): List<String> {
        val shown = mutableListOf<String>()
        uiToastEvent.observeForever { shown += it }
        uiToastSuccessEvent.observeForever { shown += it }
        uiToastErrorEvent.observeForever { shown += it }
        return shown
    }

    /** Lets the main thread run what the app posted to it until the condition holds (10 s at most). */
    fun runUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }
}
