/*
 * Changes a user's password and requests a verification code, both as suspend calls.
 * setPasswordAsync bridges the HttpCallback from setPassword, which wraps the injected userInfoDao
 * request, into a coroutine that returns Unit or throws HttpException. sendCode sends the mobile
 * number as a JSON body through the base httpApi. It converts a ResponseErrorException into
 * HttpException, so callers handle one exception type.
 */
package cn.talrira.emp.more.model

import cn.talrira.emp.more.dao.UserInfoDao
import cn.talrira.emp.more.data.await
import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.mvvm.repository.IDataRepository
import cn.talrira.emp.service.callback.IHttpCallback
import cn.talrira.emp.service.component.HttpException
import cn.talrira.emp.service.http.ResponseErrorException
import com.alibaba.fastjson.JSONObject
import javax.inject.Inject
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class EditPasswordModel @Inject constructor(dataRepository: IDataRepository) : BaseModel(dataRepository) {


    /**
     * Must be field-injected before either password method runs; otherwise lateinit access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var userInfoDao: UserInfoDao


    private fun setPassword(oldPass: String?, newPass: String?, mobile: String?, code: String?): HttpCallback<Void> {
        return HttpCallback.of(userInfoDao.setPassword(oldPass, newPass, mobile, code))
    }

    //挂起函数 异步适应协程
    suspend fun setPasswordAsync(oldPassword: String?, newPassword: String?, mobile: String?, code: String?) =
        suspendCancellableCoroutine<Unit> { cont ->
            setPassword(oldPassword, newPassword, mobile, code).onComplete(object : IHttpCallback<Void> {
                override fun onSuccess(obj: Void?, timeStamp: Long) {
                    // If the coroutine was already cancelled, the empty handler lets the success
                    // result be discarded silently.
                    cont.resume(Unit, {})
                }

                override fun onError(code: Int, msg: String) {
                    // This makes the suspended caller throw with the server's code and message.
                    cont.resumeWithException(HttpException(code, msg))
                }

            })
        }

    /**
     * 发送验证码，用于修改密码
     */
    suspend fun sendCode(tel: String?) {
        try {
            val obj = JSONObject()
            obj["mobile"] = tel
            httpApi.userSendCode(obj).await()
        } catch (e: ResponseErrorException) {
            // Other exception types are not caught here; a null message turns into the string
            // "null".
            throw HttpException(e.code(), "${e.message()}")
        }
    }
}
