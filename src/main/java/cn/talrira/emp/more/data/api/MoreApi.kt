/*
 * Declares one suspending call that updates the user's mobile with an SMS code.
 */
package cn.talrira.emp.more.data.api

/**
 * 重写此类，自行实现接口请求操作
 *
 */
interface MoreApi {

    suspend fun updateMobileAsync(mobile: String?, smsCode: String?)
}
