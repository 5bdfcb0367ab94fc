package cn.talrira.emp.work

import android.os.Looper
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.config.EmpInfoHelper
import cn.talrira.emp.mvvm.retrofit.RetrofitManager
import cn.talrira.emp.service.entity.UserInfo
import cn.talrira.emp.work.realm.RealmManager
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.tencent.mmkv.MMKV
import com.zennotec.aphone.base.mmkv.MMKVUtil
import io.realm.Realm
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The home and work rule tests' setting: the replacement server with its seed, user zhangsan logged in
 * to it, and the app's HTTP client, stores and work realm set up for that user as the app's start and
 * login leave them.
 */
object HomeWorkTestSupport {

    fun login(): StubServer {
        val server = StubServer.start(0, 0, null)
        val app = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        Realm.init(app)
        EmpInfoHelper.getInstance().init(app)
        AppConfigHelper.getInstance().setBaseUrl(server.baseUrl() + "/")
        AppConfigHelper.getInstance().setECode(server.store.eCode())
        RetrofitManager.getInstance().init(app)
        val login = post(server, "am/sec/auth", JSONObject().fluentPut("username", "zhangsan").fluentPut("password", "123456"))
        val user = login.getJSONObject("user").toJavaObject(UserInfo::class.java)
        EmpInfoHelper.getInstance().setUsertoken(login.getString("usertoken"))
        EmpInfoHelper.getInstance().setUserInfo(user)
        MMKVUtil.setCurrentUserId(user.id)
        RealmManager.getInstance().init(app, user.id, server.store.eCode())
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

    /** Lets the main thread run what is posted to it. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread run what the app posted to it until the condition holds (10 s at most). */
    fun runUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            idle()
            Thread.sleep(10)
        }
    }
}
