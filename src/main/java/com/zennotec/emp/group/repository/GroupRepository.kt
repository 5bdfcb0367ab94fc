/*
 * Keeps a local group database in step with a group-detail HTTP service and serves group details
 * from it. Refreshing fetches each detail over the network, copies the stored favorite flag onto
 * it and writes it back through GroupDaoHelper, with network errors raised as HttpException. Reads
 * prefer the stored row, filling a zero lastMsgTime from timestamp, and fall back to the network
 * when no usable row exists. The flow variant emits again whenever the stored row changes.
 */
package com.zennotec.emp.group.repository

import android.util.Log

import androidx.lifecycle.asFlow

import cn.talrira.emp.service.callback.IConsumerWithHttpError
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.component.GroupService

import com.zennotec.emp.group.GroupApp
import com.zennotec.emp.group.db.GroupDaoHelper
import com.zennotec.emp.group.db.toGroupDetail
import com.zennotec.emp.group.net.GroupRetrofitHelperWrap
import com.zennotec.emp.group.net.getGroupDetailAsync
import com.zennotec.emp.im.base.data.GroupDetail
import com.xiaojinzi.component.impl.service.ServiceManager

import javax.inject.Inject

import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.map

class GroupRepository @Inject constructor() {

    companion object {
        private const val TAG = "GroupRepository"
    }

    private val groupDao = GroupApp.getInstance().groupDb.groupDao()
    private val retrofit = GroupRetrofitHelperWrap()

    suspend fun refreshGroupByMemberIdAsync(memberId: String){
        Log.i(TAG,"refreshGroupByMemberIdAsync memberId=${memberId}")
        // Takes the last emission of the member search flow and keeps only the group ids.
        val gids = groupDao.searchGroup(setOf(memberId)).last().map { it.id }
        // Groups are refreshed one after another, and a failure on one is logged without stopping
        // the rest.
        gids.forEach {gid->
            try {
                refreshGroupByGroupIdAsync(gid)
            }catch (e:Exception){
                Log.e(TAG,"refreshGroupByGroupIdAsync(groupId=$gid,memberId=$memberId)  error:${e.message} ",e)
            }
        }
    }
    /**
     * 根据群ID刷新群详情
     */
    @Deprecated(
        message = "use refreshGroupByGroupIdAsync",
        replaceWith = ReplaceWith(
            "refreshGroupByGroupIdAsync(groupId)"
        )
    )
    /**
     * Launches the suspend refresh in GlobalScope and only logs failures, so the caller gets
     * neither a result nor an error.
     */
    fun refreshGroupByGroupId(groupId: String) {
        GlobalScope.launch {
            try {
                refreshGroupByGroupIdAsync(groupId)
            }catch (e:Exception){
                Log.e(TAG,"",e)
            }
        }
    }
    /**
     * Wraps the callback request as a suspend call that resumes with Unit on success, including
     * null data where nothing is written, and throws HttpException on error. The stored row is
     * read first so its favorite flag can be copied onto the fetched detail before it is inserted.
     */
    private suspend fun refreshGroupByGroupIdAsync(groupId: String) = suspendCancellableCoroutine<Unit> {continuation->
        val storedDetail = GroupApp.getInstance().groupDb.groupDao().getGroupDetailSync(groupId)
        GroupRetrofitHelperWrap().getGroupDetail(groupId).onComplete(object :
            IHttpCallback<GroupDetail> {
            override fun onSuccess(data: GroupDetail?, timestamp: Long) {
                if (data == null) {
                    continuation.resume(Unit,{})
                    return
                }
                storedDetail?.let {
                    if(it.detail != null){
                        data.isFavorite = it.detail.favorite
                    }
                }
                GroupDaoHelper.insert(listOf(data))
                continuation.resume(Unit,{})
            }
            override fun onError(code: Int, msg: String) {
                continuation.resumeWithException(HttpException(msg,code))
            }
        })

    }

    //请在挂起函数中使用此函数 否则可以使用getGroupDetail
    fun getGroupDetailFlow(groupId: String): Flow<GroupDetail> = GroupApp.getInstance().groupDb.groupDao()
        .getGroupDetail(groupId)
        .asFlow()
        .map {storedDetail->
            storedDetail?.run {
                // A lastMsgTime of 0 is replaced by the detail's timestamp, so a timestamp of 1700
                // gives a lastMsgTime of 1700.
                if(detail.lastMsgTime == 0L){
                    detail.lastMsgTime = detail.timestamp.toLong()
                }
                // A stored row with no members is still emitted, but it also asks GroupService to
                // update the group.
                if(members.isEmpty()){
                    ServiceManager.get(GroupService::class.java)?.updateGroupDetail(groupId)
                }
                toGroupDetail()
            } ?: retrofit.getGroupDetailAsync(groupId).also {
                GroupDaoHelper.insert(it)
            }
        }

    /**
     * Unlike the flow, a stored row is used only if it has members. Otherwise the network result
     * goes straight to the consumer without being stored, and a null consumer drops it.
     */
    fun getGroupDetail(groupId: String,consumer: IConsumerWithHttpError<GroupDetail>?) {
        GroupApp.getInstance().groupDb.groupDao()
            .getGroupDetailSync(groupId)
            .let {storedDetail->
                if(storedDetail?.members?.isNotEmpty() == true){
                    if(storedDetail.detail.lastMsgTime == 0L){
                        storedDetail.detail.lastMsgTime = storedDetail.detail.timestamp.toLong()
                    }
                    consumer?.onSuccess(storedDetail.toGroupDetail())
                }else{
                    retrofit.getGroupDetail(groupId).onComplete(object : IHttpCallback<GroupDetail> {
                        override fun onSuccess(data: GroupDetail?, timestamp: Long) {
                            consumer?.onSuccess(data)
                        }

                        override fun onError(code: Int, msg: String) {
                            consumer?.onError(code,msg)
                        }
                    })
                }
            }
    }

    /**
     * Carries the message and code from onError so suspend callers can tell failures apart.
     */
    data class HttpException(val msg:String,val code:Int): Exception(msg)
}
