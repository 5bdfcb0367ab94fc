/*
 * Turns the callback-based group detail request into a suspending call, resuming the coroutine
 * with the detail or with an exception.
 */
package com.zennotec.emp.group.net

import cn.talrira.emp.service.callback.IHttpCallback
import com.zennotec.emp.group.repository.GroupRepository
import com.zennotec.emp.im.base.data.GroupDetail
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun GroupRetrofitHelperWrap.getGroupDetailAsync(groupId: String): GroupDetail {
    return suspendCancellableCoroutine { cont ->
        getGroupDetail(groupId)
            .onComplete(object : IHttpCallback<GroupDetail> {
                override fun onSuccess(data: GroupDetail?, timestamp: Long) {
                    // A null payload resumes with an exception, so callers never receive null.
                    data?.apply {
                        // Inside apply, this.timestamp is the detail's own field, not the
                        // callback's timestamp parameter.
                        lastMsgTime = this.timestamp.toLong()
                        cont.resume(this) {}
                    } ?: cont.resumeWithException(Exception("GroupDetail is null"))
                }

                override fun onError(code: Int, msg: String) {
                    // Server errors surface as GroupRepository.HttpException carrying the message
                    // and code.
                    cont.resumeWithException(GroupRepository.HttpException(msg, code))
                }
            })
    }
}
