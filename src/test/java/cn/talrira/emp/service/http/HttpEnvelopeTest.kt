/*
 * Sends fixed envelope bodies through Retrofit built with the app's FastJson converter and both
 * call adapters, then checks where each result ends up. The interceptor answers every request with
 * HTTP 200 and the given body, so only the envelope's own code decides between success and error.
 * Two tests follow the future path through HttpCallback, one for data and timestamp and one for a
 * failing code; the third follows the LiveData path through AsyncMediatorLiveData and
 * IConsumerWithHttpError. Callbacks may run on the main looper after the future completes, so each
 * test idles that looper until its callback has run.
 */
package cn.talrira.emp.service.http

import android.app.Application
import android.os.Looper
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.mvvm.livedata.AsyncMediatorLiveData
import cn.talrira.emp.mvvm.retrofit.CompletableFutureCallAdapterFactory
import cn.talrira.emp.mvvm.retrofit.FastJsonConverterFactory
import cn.talrira.emp.mvvm.retrofit.LiveDataCallAdapterFactory
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.emp.service.callback.IHttpCallback
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import java.util.concurrent.TimeUnit
import java9.util.concurrent.CompletionException
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit

/**
 * The API envelope {code,msg,data,timestamp} as the app's HTTP stack reads it: code 200 hands on
 * the data, any other code reaches the error callbacks with the server's code and message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpEnvelopeTest {

    /** HttpApi over Retrofit as RetrofitManager builds it; the transport answers with `body`. */
    private fun api(body: String): HttpApi {
        // The interceptor never calls chain.proceed, so no request leaves the process and the
        // transport status is always 200 OK.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json"), body)).build()
        }.build()
        return Retrofit.Builder().baseUrl("http://localhost/").client(client)
            .addConverterFactory(FastJsonConverterFactory.create())
            .addCallAdapterFactory(LiveDataCallAdapterFactory.create())
            .addCallAdapterFactory(CompletableFutureCallAdapterFactory.create())
            .build().create(HttpApi::class.java)
    }

    /**
     * Stops silently after 5 seconds; on a timeout the assertions that follow fail instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun code200GivesTheDataAndTimestamp() {
        var data: JSONArray? = null
        var timestamp = 0L
        val future = HttpCallback.of(api("""{"code":200,"msg":"ok","data":[{"id":"m1"}],"timestamp":1700}""").getMedals())
            .onComplete(object : IHttpCallback<JSONArray> {
                override fun onSuccess(d: JSONArray, ts: Long) {
                    data = d
                    timestamp = ts
                }

                override fun onError(code: Int, msg: String) = fail("unexpected error $code $msg")
            })
        // The future itself yields the envelope's data; the callback is checked separately below
        // because it may run later.
        assertEquals("m1", future.get(5, TimeUnit.SECONDS).getJSONObject(0).getString("id"))
        idleUntil { data != null }
        assertEquals("m1", data!!.getJSONObject(0).getString("id"))
        // The envelope's timestamp 1700 reaches onSuccess as ts.
        assertEquals(1700L, timestamp)
    }

    @Test
    fun otherCodeFailsWithTheServersCodeAndMessage() {
        var error: Pair<Int, String>? = null
        // This body has no data field, only code 500 and a message.
        val future = HttpCallback.of(api("""{"code":500,"msg":"busy"}""").getMedals())
            .onComplete(object : IHttpCallback<JSONArray> {
                override fun onSuccess(d: JSONArray, ts: Long) = fail("unexpected success")
                override fun onError(code: Int, msg: String) {
                    error = code to msg
                }
            })
        try {
            // The java9 backport's join wraps the failure in a CompletionException whose cause
            // must be ResponseErrorException.
            future.join()
            fail("the future must fail")
        } catch (e: CompletionException) {
            assertTrue(e.cause is ResponseErrorException)
        }
        idleUntil { error != null }
        assertEquals(500 to "busy", error)
    }

    /** A view model's request: success posts the envelope, another code goes to IConsumerWithHttpError.onError. */
    @Test
    fun liveDataRequestsReachIConsumerWithHttpError() {
        // Two cases through the same mediator path: code 200 expects the message ok, code 401
        // expects the error's code and message joined by a space.
        for ((body, expected) in listOf(
            """{"code":200,"msg":"ok","data":{"depts":[]},"timestamp":3}""" to "ok",
            """{"code":401,"msg":"token expired"}""" to "401 token expired")) {
            var result: String? = null
            val mediator = AsyncMediatorLiveData<Response<JSONObject>>()
            // The empty observer makes the live data active; a MediatorLiveData only listens to
            // its sources while active.
            mediator.observeForever { }
            mediator.addSourceWithCallback(api(body).requestDeptsAndUsers(JSONObject()),
                object : IConsumerWithHttpError<Response<JSONObject>> {
                    override fun onSuccess(data: Response<JSONObject>) {
                        // Success records the message only when the data holds depts, otherwise
                        // "no data", which fails the first case.
                        result = if (data.data.containsKey("depts")) data.msg else "no data"
                    }

                    override fun onError(code: Int, msg: String) {
                        result = "$code $msg"
                    }
                })
            idleUntil { result != null }
            assertEquals(expected, result)
            // On success the mediator keeps the whole envelope, timestamp 3 included; on 401
            // nothing is posted, so its value stays null.
            if (expected == "ok") assertEquals(3L, mediator.value!!.timestamp) else assertNull(mediator.value)
        }
    }
}
