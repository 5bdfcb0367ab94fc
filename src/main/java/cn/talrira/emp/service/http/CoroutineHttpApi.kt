/*
 * Retrofit declarations that coroutines can call: each suspends until its POST returns, then
 * yields the Response envelope, which callers check with isSuccess before reading data.
 */
package cn.talrira.emp.service.http

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * HttpApi's endpoints for coroutine callers.
 */
interface CoroutineHttpApi {
    @POST("interface/talrira/i/work/reminder.token")
    suspend fun getWorkBadgeAll(): Response<JSONArray>

    @POST("interface/talrira/i/work/getBadgeByEntryId")
    suspend fun getBadgeByEntryId(@Body json: JSONObject): Response<JSONObject>
}
