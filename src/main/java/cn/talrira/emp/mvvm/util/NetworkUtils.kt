package cn.talrira.emp.mvvm.util

import com.blankj.utilcode.util.Utils
import com.zennotec.aphone.base.service.network.InternetConnectivityService
import kotlinx.coroutines.flow.Flow

/**
 * Whether the device has a network now, and as a flow of changes.
 */
object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(): Boolean = com.blankj.utilcode.util.NetworkUtils.isConnected()

    @JvmStatic
    fun isNetworkAvailableFlow(): Flow<Boolean> = InternetConnectivityService(Utils.getApp()).networkAvailableFlow()
}
