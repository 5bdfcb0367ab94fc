/*
 * Exposes the mobile-change requests through both callback-based wrappers over userInfoDao and a
 * suspend call on the injected MoreApi.
 */
package cn.talrira.emp.more.model

import cn.talrira.emp.more.dao.UserInfoDao
import cn.talrira.emp.more.data.api.MoreApi
import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.callback.HttpCallback
import cn.talrira.emp.mvvm.repository.IDataRepository
import javax.inject.Inject

class EditMobileModel @Inject constructor(dataRepository: IDataRepository) : BaseModel(dataRepository) {

    @Inject
    lateinit var api: MoreApi

    @Inject
    lateinit var userInfoDao: UserInfoDao

    fun userSendCode(mobile: String?): HttpCallback<String> {
        return HttpCallback.of(userInfoDao.userSendCode(mobile))
    }

    fun updateMobile(mobile: String?, smsCode: String?): HttpCallback<Void> {
        // Null arguments are replaced with empty strings here, while updateMobileAsync passes
        // nulls unchanged.
        return HttpCallback.of(userInfoDao.updateUserMobile(mobile ?: "", smsCode ?: ""))
    }

    suspend fun updateMobileAsync(mobile: String?, smsCode: String?){
        // Any failure propagates from the api call.
        api.updateMobileAsync(mobile, smsCode)
    }
}
