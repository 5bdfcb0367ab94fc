/*
 * Declares the chat HTTP endpoints for Retrofit, which builds the implementation from the
 * annotations; Single and Completable returns need an RxJava2 call adapter on the Retrofit
 * instance. Conversations are addressed by cid plus an integer cType, the code of a
 * ConversationType. Form endpoints send their fields as a URL-encoded body, while the others use
 * query strings, path segments or a converted request body.
 */
package com.zennotec.mobile.imsdk

import com.zennotec.mobile.imsdk.core.model.ConversationKey
import com.zennotec.mobile.imsdk.core.net.model.GetMessageListResult
import com.zennotec.mobile.imsdk.core.net.model.NetConversation
import com.zennotec.mobile.imsdk.core.net.model.NetDelMsgs
import com.zennotec.mobile.imsdk.core.net.model.NetReadBody
import com.zennotec.mobile.imsdk.core.net.model.NetSyncSaveBody
import com.zennotec.mobile.imsdk.core.net.model.SendMsgParam
import com.zennotec.mobile.imsdk.core.net.model.SendMsgResult
import com.zennotec.mobile.imsdk.core.net.model.SyncProgressResult

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CocallApis {
    @PUT
    fun uploadFile(@Url url: String, @Body file: RequestBody): Single<String>

    /**
     * Wrapped in Response so the caller can read status and headers as well as the body.
     */
    @GET("api/v1/chat/{cid}/files/actions/pre_sign")
    fun preSignFile(
        @Path("cid") cid: String,
        @Query("cType") cType: Int,
        @Query("fileType") fileType: Int,
        @Query("fileSize") fileSize: Long,
        @Query("md5") md5: String,
        @Query("name") name: String
        ): Single<Response<String>>

    @POST("api/v1/chat/msg/file/status")
    fun updateFileStatus(@Query("fileId") fileId: String, @Query("msgId") msgId: Long): Single<Boolean>

    @GET("api/v1/chat/msgs")
    fun getMessages(
        @Query("startId") startId: Long? = null,
        @Query("endId") endId: Long? = null,
        @Query("limit") limit: Int = 1000
    ): Single<GetMessageListResult>

    @POST("api/v1/chat/send")
    fun sendMessage(@Body msg: SendMsgParam): Single<SendMsgResult>

    @DELETE("api/v1/chat/msg/{msgId}")
    fun deleteMessage(@Path("msgId") msgId: Long, @Query("cid") cid: String, @Query("cType") cType: Int): Single<Boolean>

    @HTTP(method = "DELETE", path = "api/v1/chat/msg", hasBody = true)
    fun deleteMessages(@Body delMsgs: NetDelMsgs): Single<Boolean>

    @DELETE("api/v1/chat/conversation/msg")
    fun deleteConversationMessages(
        @Query("cid") cid: String,
        @Query("cType") cType: Int,
        @Query("hidden") hidden: Boolean
    ): Single<Boolean>

    @POST("api/v1/chat/file/actions/sync_save")
    fun syncSaveFile(
        @Body syncSaveBody: NetSyncSaveBody
    ): Single<String>

    /**
     * Takes the same SendMsgParam and returns the same result type as sendMessage.
     */
    @POST("api/v1/chat/forward")
    fun forwardMessage(@Body msg: SendMsgParam): Single<SendMsgResult>

    @FormUrlEncoded
    @POST("api/v1/chat/msg/{msgId}/actions/recall")
    fun recallMessage(@Path("msgId") msgId: Long, @Field("cid") cid: String, @Field("cType") cType: Int): Single<SendMsgResult>

    @FormUrlEncoded
    @POST("api/v1/chat/msg/{msgId}/actions/burn")
    fun burnMessage(@Path("msgId") msgId: Long, @Field("cid") cid: String, @Field("cType") cType: Int): Single<SendMsgResult>

    /**
     * Mixes query parameters with a converted NetReadBody; Completable reports only success or
     * failure.
     */
    @POST("api/v1/chat/msg/{msgId}/actions/read")
    fun markRead(@Path("msgId") msgId: Long, @Query("cid") cid: String, @Query("cType") cType: Int, @Body readBody: NetReadBody): Completable

    /**
     * The keys go in the request body, so one call covers several conversations.
     */
    @POST("api/v1/chat/conversations")
    fun getConversations(
        @Body ids: Collection<ConversationKey>
    ): Single<List<NetConversation>>

    @FormUrlEncoded
    @POST("api/v1/chat/conversation/top")
    fun topConversation(
        @Field("cid") cid: String,
        @Field("cType") cType: Int,
        @Field("top") top: Boolean
    ): Single<Boolean>

    @FormUrlEncoded
    @POST("api/v1/chat/conversation/mute")
    fun muteConversation(
        @Field("cid") cid: String,
        @Field("cType") cType: Int,
        @Field("muted") muted: Boolean
    ): Single<Boolean>

    @FormUrlEncoded
    @POST("/api/v1/chat/msg/{msgId}/actions/get_burn")
    fun getBurnStatus(
        @Path("msgId") msgId: Long,
        @Field("cid") cid: String,
        @Field("cType") cType: Int,
        ): Single<String>

    /**
     * Returns a plain Call instead of an Rx type, so the caller runs it with execute or enqueue.
     */
    @GET("api/v1/chat/file/actions/sync_progress")
    fun getSyncProgress(@Query("requestId") requestId: String): Call<SyncProgressResult>

    @GET("api/v1/chat/conversations_by_type")
    fun getConversationsByType(@Query("type") type: String): Single<List<NetConversation>>

    @FormUrlEncoded
    @POST("api/v1/chat/conversation/todo")
    fun todoConversation(
        @Field("cid") cid: String,
        @Field("cType") cType: Int,
        @Field("todo") muted: Boolean
    ): Single<Boolean>

    @FormUrlEncoded
    @POST("api/v1/chat/msg/{msgId}/actions/listen")
    fun listen(
        @Path("msgId") msgId: Long,
        @Field("cid") cid: String,
        @Field("cType") cType: Int
    ): Single<SendMsgResult>
}
