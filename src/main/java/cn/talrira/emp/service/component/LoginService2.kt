package cn.talrira.emp.service.component

import android.app.Activity
import cn.talrira.emp.service.entity.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * Every member has a default: gotoLogin does nothing, refreshUserInfoAsync returns null, and
 * userInfoFlow emits one null and then completes.
 */
interface LoginService2 {
    /**
     * open the login screen
     * */
    fun gotoLogin(activity: Activity, onceLogin: Boolean, finish: Boolean) {}

    /**
     * When the network or third-party service returns the status code as the account exiting state,
     * you can trigger this method to exit the account
     * @throws HttpException if the request fails with a specific HTTP error code.
     * @throws Exception if there is a general exception during the logout process.
     * */
    @Throws(HttpException::class, Exception::class)
    suspend fun logoutAsync() {
        // The default always throws, so callers must catch Exception unless an implementation
        // overrides this.
        throw Exception("Not yet implemented")
    }

    /**
     * When the network or third party returns userId expired or userId inconsistent alert,
     * you can trigger this method to update UserInfo
     * */
    suspend fun refreshUserInfoAsync(): UserInfo?=null

    /**
     * if the account information is reservation at the local,
     * this flow will trigger an event when the local data is changed
     * */
    fun userInfoFlow(): Flow<UserInfo?> = flowOf(null)
}
