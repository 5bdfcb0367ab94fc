/*
 * Adapts a Baidu LocationClient's listener callbacks into a Flow of BDLocation fixes: collecting
 * starts the client and cancelling stops it.
 */
package cn.talrira.emp.mvvm.service.baidulocation

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun LocationClient.flow(): Flow<BDLocation> = callbackFlow {
    val listener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation) {
            trySend(bdLocation)
        }
    }
    // The listener is registered before start(), so a fix reported right after starting reaches
    // it.
    registerLocationListener(listener)
    start()

    // Each collector registers its own listener and calls start(). Cancelling that collection
    // removes only its listener and stops the client.
    awaitClose {
        unRegisterLocationListener(listener)
        stop()
    }
}
