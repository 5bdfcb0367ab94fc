package com.zennotec.aphone.base.service.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import cn.talrira.emp.service.component.ConnectivityService
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Whether the device has an active network: the state now, then each change the system reports.
 */
class InternetConnectivityService @Inject constructor(@ApplicationContext private val context: Context) : ConnectivityService {

    override fun networkAvailableFlow(): Flow<Boolean> = callbackFlow {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(cm.activeNetwork != null)
            }
        }
        trySend(cm.activeNetwork != null)
        cm.registerDefaultNetworkCallback(callback)
        awaitClose { cm.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
