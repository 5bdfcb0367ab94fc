package cn.talrira.emp.service.component

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

interface ConnectivityService {
    /**
     * Checks if the network is currently available
     * @return true if connected to the network, false otherwise
     */
    suspend fun isNetworkAvailable(): Boolean {
        // Only the first emitted value is read and collection then stops. A flow that completes
        // without emitting counts as offline.
        return networkAvailableFlow().firstOrNull() ?: false
    }

    /**
     * Gets a Flow that emits the network availability status
     * @return Flow emitting true when network is available, false when not
     */
    fun networkAvailableFlow(): Flow<Boolean>
}
