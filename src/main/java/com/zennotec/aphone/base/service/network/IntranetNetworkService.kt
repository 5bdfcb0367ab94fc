package com.zennotec.aphone.base.service.network

import cn.talrira.emp.service.component.ConnectivityService
import com.zennotec.aphone.base.config.BuildConfigUtil
import java.net.InetSocketAddress
import java.net.Socket
import java.net.URI
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Whether the app's server (the base URL, which may sit on an intranet) answers: a TCP connect to
 * its host and port, repeated every few seconds.
 */
class IntranetNetworkService @Inject constructor() : ConnectivityService {

    override fun networkAvailableFlow(): Flow<Boolean> = flow {
        while (true) {
            emit(reachable())
            delay(PROBE_INTERVAL_MS)
        }
    }.distinctUntilChanged().flowOn(Dispatchers.IO)

    private fun reachable(): Boolean = try {
        val uri = URI(BuildConfigUtil.getBaseUrl())
        val port = if (uri.port > 0) uri.port else if (uri.scheme == "https") 443 else 80
        Socket().use { it.connect(InetSocketAddress(uri.host, port), TIMEOUT_MS) }
        true
    } catch (e: Exception) {
        false
    }

    private companion object {
        const val PROBE_INTERVAL_MS = 10_000L
        const val TIMEOUT_MS = 3_000
    }
}
