/*
 * Implements MoreApi over UserInfoDao: updateMobile wraps the DAO request in an HttpCallback, and
 * updateMobileAsync registers a listener on that callback and suspends the caller until it reports
 * success or an error.
 */
package cn.talrira.emp.more.data.api

import cn.talrira.emp.more.dao.UserInfoDao
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.component.HttpException
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class MoreApiImpl @Inject constructor() : MoreApi {

    /**
     * Field-injected after construction, so updateMobile must not run before injection has
     * finished.
     */
    @Inject
    lateinit var userInfoDao: UserInfoDao

    fun updateMobile(mobile: String?, smsCode: String?): HttpCallback<Void?> {
        // A null mobile or code is sent as an empty string.
        return HttpCallback.of<Void?>(userInfoDao.updateUserMobile(mobile ?: "", smsCode ?: ""))
    }

    override suspend fun updateMobileAsync(mobile: String?, smsCode: String?) {
        return suspendCancellableCoroutine { cancellableContinuation ->
            updateMobile(mobile, smsCode).onComplete(object : IHttpCallback<Void?> {
                override fun onSuccess(data: Void?, timestamp: Long) {
                    cancellableContinuation.resume(Unit, onCancellation = {})
                }

                // Every error code ends up as an HttpException carrying that code and message.
                override fun onError(code: Int, msg: String) {
                    when (code) {
                        else -> cancellableContinuation.resumeWithException(HttpException(code, msg))
                    }
                }
            })
        }
    }
}
