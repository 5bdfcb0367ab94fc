package com.zennotec.aphone.base.service.network

import cn.talrira.emp.service.component.ConnectivityService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The app is online when the device has a network and the app's server answers.
 */
class EmpConnectivityService @Inject constructor(
    private val internetNetworkService: InternetConnectivityService,
    private val intranetNetworkService: IntranetNetworkService,
) : ConnectivityService {

    override fun networkAvailableFlow(): Flow<Boolean> =
        combine(internetNetworkService.networkAvailableFlow(), intranetNetworkService.networkAvailableFlow()) { internet, intranet ->
            internet && intranet
        }.distinctUntilChanged()
}
