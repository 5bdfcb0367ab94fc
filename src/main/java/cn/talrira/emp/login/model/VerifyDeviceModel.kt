/*
 * Sends a verification code to a phone number, then binds the device with that number and code.
 * Each call suspends until its request finishes.
 */
package cn.talrira.emp.login.model

import cn.talrira.emp.mvvm.base.BaseModel
import cn.talrira.emp.mvvm.repository.IDataRepository
import cn.talrira.emp.service.http.DeviceBindParam
import cn.talrira.emp.service.http.ResponseErrorException

import com.alibaba.fastjson.JSONObject

import javax.inject.Inject

class VerifyDeviceModel @Inject constructor(dataRepository: IDataRepository) : BaseModel(dataRepository) {

    @Throws(VerifyDeviceException::class)
    suspend fun sendCode(tel: String) {
        // Only ResponseErrorException is rewrapped: its message is kept and its code goes into
        // extra. Any other failure propagates unchanged.
        try {
            httpApi.userSendCode(
                JSONObject().apply { put("mobile", tel) }
            ).await()
        } catch (e: ResponseErrorException) {
            throw VerifyDeviceException(e.message().toString(), e.code().toString())
        }
    }

    @Throws(VerifyDeviceException::class)
    suspend fun deviceBindAsync(tel: String, code: String) {
        try {
            // Failures are mapped into VerifyDeviceException in the same way as in sendCode.
            httpApi.deviceBindAsync(DeviceBindParam(tel, code)).await()
        } catch (e: ResponseErrorException) {
            throw VerifyDeviceException(e.message().toString(), e.code().toString())
        }
    }
}
