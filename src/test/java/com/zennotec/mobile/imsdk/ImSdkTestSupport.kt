package com.zennotec.mobile.imsdk

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zennotec.mobile.imsdk.core.CoCallIMClient
import com.zennotec.mobile.imsdk.core.IMOptions
import com.zennotec.mobile.imsdk.core.db.ChatDatabase
import com.zennotec.mobile.imsdk.core.db.SearchDatabase
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * The IM SDK as the app joins it (MessageApp.initIMClient, ImUtil.connect), against the replacement
 * server: a user logged in over HTTP, the SDK connected with its IM token, and the server's MQTT pushes
 * handed to the SDK as the app's push listener does (broadcast com.zennotec.action.push.received).
 */
class ImSdkTestSupport(val user: String = "zhangsan", val imid: String = "u1001") {
    val server: StubServer = StubServer.start()
    val app: Application = RuntimeEnvironment.getApplication()
    private val http = OkHttpClient()
    private var mqtt: MqttClient? = null

    private fun post(path: String, body: JSONObject, usertoken: String? = null): JSONObject {
        val builder = Request.Builder().url(server.baseUrl() + "/interface/" + server.store.eCode() + "/" + path)
            .post(RequestBody.create(MediaType.get("application/json"), body.toJSONString()))
        if (usertoken != null) builder.header("Emp-Info", JSONObject().fluentPut("usertoken", usertoken).toJSONString())
        http.newCall(builder.build()).execute().use { return JSON.parseObject(it.body()!!.string()) }
    }

    /** Logs in, connects the SDK and waits for its first sync. */
    fun connect(initMsgCnt: Int = 200, pushes: Boolean = true): ImSdkTestSupport {
        resetSdk()
        val usertoken = post("am/sec/auth", JSONObject().fluentPut("loginType", "usernamePwd")
            .fluentPut("username", user).fluentPut("password", "123456")).getJSONObject("data").getString("usertoken")
        val imToken = post("i/im/user/getToken", JSONObject(), usertoken).getString("data")
        val mqttToken = post("i/config/push", JSONObject(), usertoken).getJSONObject("data").getString("mqtt_token")
        CoCallIMClient.init(app, "db-key")
        CoCallIMClient.connect(
            IMOptions(imToken, imid, user, "127.0.0.1", server.httpPort(), initMsgCnt = initMsgCnt, historyBatchSize = 2,
                connOpts = IMOptions.ConnectionOptions(sslMode = IMOptions.SslMode.SYSTEM))
        )
        if (pushes) listenPushes(mqttToken)
        val stored = server.store.chat.inboxOf(imid)
        waitFor("the first sync") { stored.isEmpty() || MessageSender.lastServerId == stored.last().getLong("userMsgId") }
        waitFor("the first sync to end") { MessageSender.sendingLiveData.value == false }
        return this
    }

    private fun listenPushes(mqttToken: String) {
        mqtt = MqttClient(server.mqttUrl(), "test-$imid", MemoryPersistence()).apply {
            connect(MqttConnectOptions().apply { userName = imid; password = mqttToken.toCharArray() })
            subscribe("msg/$imid", 2) { _, m ->
                val push = JSON.parseObject(String(m.payload, Charsets.UTF_8))
                push["pushType"] = push.getString("module")
                // handed on from the main thread (waitFor), where the app's push listener broadcasts
                pushes.add { broadcast(push) }
            }
        }
    }

    /** Hands one push of the server to the SDK, as the app's push listener does. */
    fun push(message: JSONObject) =
        broadcast(JSONObject().fluentPut("module", "im").fluentPut("pushType", "im").fluentPut("message", message))

    private fun broadcast(push: JSONObject) = app.sendBroadcast(
        Intent("com.zennotec.action.push.received").setPackage(app.packageName).putExtra("message", push.toJSONString())
    )

    fun stop() {
        // a value still posted to the main thread would be lost with the test's looper
        waitFor("the SDK to settle") { MessageSender.sendingLiveData.value == false }
        CoCallIMClient.disconnect()
        resetSdk()
        server.stop() // which also ends the MQTT client's connection
    }

    /** The SDK is one per process: each test starts it afresh and leaves it unstarted, as a new process would. */
    private fun resetSdk() {
        listOf("initialized", "connected", "pushReceiver", "pushSubscription").forEach { name ->
            val f = ConversationSyncer::class.java.getDeclaredField(name)
            f.isAccessible = true
            f.set(null, if (f.type == Boolean::class.javaPrimitiveType) false else null)
        }
        ChatDatabase.instance = null
        SearchDatabase.instance = null
        MessageSender.cachedMessages.clear()
        MessageSender.disposables.clear()
        MessageSender.clearInitialized()
        MessageSender.lastServerId = null
        MessageSender.historyMsgId = null
        MessageSender.historyMsgTime = null
    }

    companion object {
        private val pushes = java.util.concurrent.ConcurrentLinkedQueue<() -> Unit>()

        /** Runs block off the main thread (Room refuses it) and returns its result. */
        fun <T> io(block: () -> T): T = Single.fromCallable { listOf(block()) }.subscribeOn(Schedulers.io()).blockingGet()[0]

        /** Lets the main looper run until the condition holds; fails after 20 s. */
        fun waitFor(what: String, condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                while (pushes.isNotEmpty()) pushes.poll()!!()
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
                Thread.sleep(10)
            }
        }

        /** The value of a Single whose result comes back on the main thread. */
        fun <T : Any> await(single: Single<T>): T {
            var result: T? = null
            var error: Throwable? = null
            single.subscribe({ result = it }, { error = it })
            waitFor("the result") { result != null || error != null }
            error?.let { throw it }
            return result!!
        }
    }
}
