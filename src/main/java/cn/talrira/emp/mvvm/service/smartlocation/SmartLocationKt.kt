/*
 * Wraps SmartLocation's location-update and reverse-geocoding callbacks as Flows, and stops the
 * underlying control once the collector cancels.
 */
package cn.talrira.emp.mvvm.service.smartlocation

import android.location.Address
import android.location.Location
import android.util.Log
import io.nlopez.smartlocation.OnLocationUpdatedListener
import io.nlopez.smartlocation.SmartLocation.GeocodingControl
import io.nlopez.smartlocation.SmartLocation.LocationControl
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun LocationControl.flow(): Flow<Location> = callbackFlow {
    start(OnLocationUpdatedListener {
        Log.i("LbsDefaultServiceImpl", "getLocation: ")
        trySend(it)
    })
    awaitClose {
        stop()
    }
}

fun GeocodingControl.reverseFlow(location: Location): Flow<Pair<Location, List<Address>>> = callbackFlow {
    // The callback's location parameter shadows the function argument, so the pair carries the
    // location the geocoder reports.
    reverse(location) { location, list ->
        trySend(location to list)
    }
    // The channel stays open after the single result. Collection ends only when the collector
    // cancels, for example through first().
    awaitClose {
        stop()
    }
}
