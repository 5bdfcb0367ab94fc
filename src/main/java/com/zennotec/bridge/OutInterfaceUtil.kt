/*
 * Gives callers plain top-level functions over component services: each one looks up an
 * implementation in ServiceManager at call time and passes its arguments straight on. If no
 * implementation is registered, the safe call yields null, so most functions return Unit? or a
 * nullable value and do nothing. Group detail loading is the one path with its own logic. It
 * launches a coroutine, turns the service callback into a callbackFlow, and sends the consumer
 * either the first non-null detail or a single error.
 */
package com.zennotec.bridge

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Pair
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData

import cn.talrira.emp.service.callback.IConsumer
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.emp.service.callback.IConsumerWithParams
import cn.talrira.emp.service.common.PushService
import cn.talrira.emp.service.common.RecordVideoService
import cn.talrira.emp.service.component.ContactsService
import cn.talrira.emp.service.component.GroupService
import cn.talrira.emp.service.component.HttpException
import cn.talrira.emp.service.component.ImCardMsgService
import cn.talrira.emp.service.component.ImPublicService
import cn.talrira.emp.service.component.ImSearchService
import cn.talrira.emp.service.component.LoginService
import cn.talrira.emp.service.entity.Medal

import com.xiaojinzi.component.impl.service.ServiceManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

/**
 * A null return tells the caller that GroupService was not registered and no screen was opened.
 */
fun toGroupDetailAty(activity: AppCompatActivity, conversationId: String, single: Boolean): Unit? {
    return ServiceManager.get(GroupService::class.java)?.toGroupDetailAty(activity, conversationId, single)
}
fun getGroupDetail(activity: AppCompatActivity, conversationId: String, consumer: IConsumerWithHttpError<String>) {
    // Both onSuccess and onError run on the main thread because the coroutine starts on
    // Dispatchers.Main.
    GlobalScope.launch (Dispatchers.Main) {
        try {
            // Null results are skipped, so firstOrNull() waits for the first non-null detail. An
            // HttpException keeps its own code; any other failure is reported with -1.
            val details = getGroupDetailFlow(activity, conversationId).filterNotNull().catch {
                if (it is HttpException) {
                    consumer.onError(it.code, it.message)
                } else {
                    consumer.onError(-1, it.message ?: "")
                }
            }.firstOrNull() ?: return@launch
            consumer.onSuccess(details)
        } catch (e: Exception) {
            consumer.onError(-1, e.message ?: "")
        }
    }
}

/**
 * Adapts the callback API to a Flow. A success emits the result, and an error closes the flow with
 * an HttpException so that collectors get the error code. awaitClose keeps the flow open until the
 * callback closes it or the collector cancels. firstOrNull() cancels it after the first value.
 */
private fun getGroupDetailFlow(activity: AppCompatActivity, conversationId: String): Flow<String> = callbackFlow {
    ServiceManager.get(GroupService::class.java)?.getGroupDetail(activity, conversationId, object : IConsumerWithParams<String, String> {
        override fun onSuccess(result: String) {
            // trySend does not suspend, so the service can call this from any thread. The detail
            // string is passed on as it is.
            this@callbackFlow.trySend(result).isSuccess
        }

        override fun onError(errCode: Int, errMsg: String?, params: String?) {
            // Closing the flow with HttpException keeps the service's error code, which
            // getGroupDetail's catch passes on. A null message becomes an empty string.
            this@callbackFlow.close(HttpException(errCode, errMsg ?: ""))
        }
    }) ?: close(IllegalStateException("GroupService is not registered"))
    // The flow stays open until onError closes it or firstOrNull cancels it after the first value.
    // The empty block releases nothing on close.
    awaitClose {  }
}

fun updateGroupDetail(groupId: String) {
    // The call does nothing when GroupService is not registered, and the caller is not told.
    ServiceManager.get(GroupService::class.java)?.updateGroupDetail(groupId)
}

/**
 * This goes straight to the service with the HttpError consumer and uses no coroutine or flow, so
 * errors come back only from the service itself.
 */
fun getGroupDetailTracking(activity: AppCompatActivity, conversationId: String, consumer: IConsumerWithHttpError<String>): Unit? {
    return ServiceManager.get(GroupService::class.java)?.getGroupDetail(activity, conversationId, consumer)
}
/**
 * This overload takes a consumer whose onError also gets a params string, which the service
 * supplies.
 */
fun getGroupDetail(activity: AppCompatActivity, conversationId: String, consumer: IConsumerWithParams<String, String>): Unit? {
    return ServiceManager.get(GroupService::class.java)?.getGroupDetail(activity, conversationId, consumer)
}

/**
 * 提供获取当前用户常用群组列表接口
 */
fun getFavGroups(): LiveData<String>? =
    ServiceManager.get(com.zennotec.emp.im.base.service.GroupService::class.java)?.favGroupLiveData()

/**
 * The return type is inferred from GroupService.toFavGroupsAty and is made nullable by the safe
 * call.
 */
fun toFavGroupsAty(activity: AppCompatActivity) = ServiceManager.get(GroupService::class.java)?.toFavGroupsAty(activity)

/**
 * The search result pair and the offset are passed through unchanged, and ImSearchService decides
 * how paging works.
 */
fun searchMessage(
    searchText: String?, offset: Int, consumer: IConsumerWithError<Pair<String, MutableList<CharSequence>>>
) = ServiceManager.get(ImSearchService::class.java)
    ?.searchMessage(searchText, offset, consumer)

/**
 * ids is passed through and may be null. Results reach the consumer as a pair holding a string and
 * a list of (String, Long) pairs.
 */
fun searchGroup(
    activity: AppCompatActivity,
    searchText: String?,
    ids: MutableSet<String>?,
    consumer: IConsumer<Pair<String, MutableList<Pair<String, Long>>>>
) = ServiceManager.get(ImSearchService::class.java)
    ?.searchGroup(activity, searchText, ids, consumer)

/**
 * The screen is opened through ContactsService, not ImSearchService, even though this is a search
 * entry point.
 */
fun toSearchUserAty(context: Context, searchText: String): Unit? = ServiceManager.get(ContactsService::class.java)
    ?.toSearchUserAty(context, searchText)

fun createOrJoinGroup(
    activity: AppCompatActivity,
    list: MutableList<String>,
    groupName: String?,
    groupId: String?,
    consumer: IConsumerWithHttpError<String>
): Unit? = ServiceManager.get(GroupService::class.java)?.createOrJoinGroup(
    activity, list, groupName, groupId, consumer
)

/**
 * This overload leaves the capture mode and host fragment to RecordVideoService.
 */
fun takePhotoVideo(callback: RecordVideoService.RecordVideoCallback): Unit? =
    ServiceManager.get(RecordVideoService::class.java)
        ?.recordVideo(callback)

/**
 * This overload passes captureMode and the host fragment on to the recorder.
 */
fun takePhotoVideo(
    captureMode: String, fragment: Fragment, callback: RecordVideoService.RecordVideoCallback
): Unit? = ServiceManager.get(RecordVideoService::class.java)
    ?.recordVideo(captureMode, fragment, callback)

fun getImPublicInfo(id: String, consumer: IConsumerWithParams<String, String>): Unit? =
    ServiceManager.get(ImPublicService::class.java)?.getImPublicInfo(id, consumer)

fun getImPublicInfo(id: String, consumer: IConsumerWithHttpError<String>): Unit? =
    ServiceManager.get(ImPublicService::class.java)?.getImPublicInfo(id, consumer)

fun toPublicDetailAty(activity: AppCompatActivity, conversationId: String): Unit? =
    ServiceManager.get(ImPublicService::class.java)?.toPublicDetailAty(conversationId)

/**
 * Both reLogin arguments are fixed here, so callers cannot choose them.
 */
fun reLogin(): Unit? = ServiceManager.get(LoginService::class.java)?.reLogin(true, "")

fun disconnectMqtt(): Unit? = ServiceManager.get(PushService::class.java)?.disconnect()

fun toEditGroupName(activity: Activity, groupId: String, groupName: String): Unit? =
    ServiceManager.get(GroupService::class.java)?.toEditGroupNameActivity(activity, groupId, groupName)

/**
 * Clears GroupService state, but only when that service is registered.
 */
fun clearGroup(): Unit? = ServiceManager.get(GroupService::class.java)?.clear()

fun onReceiveMessage(msg: String): Unit? =
    ServiceManager.get(GroupService::class.java)?.onReceiveMessage(msg)

fun syncAllGroupDetail(): Unit? =
    ServiceManager.get(GroupService::class.java)?.syncAllGroupDetails()

fun updateGroupLastMsgTime(map: Map<String, Long>): Unit? =
    ServiceManager.get(GroupService::class.java)?.updateLastMsgTime(map)

/**
 * Returns null when ImCardMsgService is not registered, as well as whatever canForward itself
 * returns.
 */
fun canForwardCardMsg(cardId: String, jsonString: String?) =
    ServiceManager.get(ImCardMsgService::class.java)?.canForward(cardId, jsonString)

fun canSmartForwardCardMsg(cardId: String, jsonString: String?) =
    ServiceManager.get(ImCardMsgService::class.java)?.canSmartForward(cardId, jsonString)

/**
 * A null result can also mean ContactsService is not registered, not only that there is no medal
 * for the id.
 */
fun getMedal(id: String): Medal? =
    ServiceManager.get(ContactsService::class.java)?.getMedal(id)

/**
 * isMuc is passed on unchanged, and GroupService decides what it means for the search screen.
 */
fun toMembersSearchAty(context: Context, targetId: String, isMuc: Boolean): Unit? =
    ServiceManager.get(GroupService::class.java)?.toMembersSearchAty(context, targetId, isMuc)
