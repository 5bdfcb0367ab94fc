/*
 * Supplies the device location, using SmartLocation on Android's LocationManager, and returns it
 * either as a callback or as a suspend result. getLocation calls getLocation2 with type "bd09" and
 * unpacks the result map for its callback. getLocation2 runs the suspend getLocationAsync on the
 * activity's lifecycle scope. getLocationAsync first asks for the location permissions, then
 * checks that location services are on. Only then does it take one fix, reverse-geocode it,
 * convert the coordinates from WGS84 and build the result map. checkLocationServicesEnabled stores
 * in mmkv that its settings dialog was shown, so the dialog appears only while that flag is unset.
 */
package cn.talrira.emp.mvvm.service

import android.Manifest
import android.content.Intent
import android.location.Address
import android.provider.Settings
import android.util.Log
import androidx.lifecycle.lifecycleScope
import cn.talrira.emp.mvvm.R
import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.mvvm.service.smartlocation.flow
import cn.talrira.emp.mvvm.service.smartlocation.reverseFlow
import cn.talrira.emp.mvvm.util.LbsUtils
import cn.talrira.emp.mvvm.util.ViewUtils
import cn.talrira.emp.mvvm.util.lifecycleOwner
import cn.talrira.emp.mvvm.util.requirePermissionAsync
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.common.LbsService
import com.blankj.utilcode.util.CollectionUtils
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.config.LocationParams
import io.nlopez.smartlocation.location.providers.LocationManagerProvider
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class LbsDefaultServiceImpl : BaseService(), LbsService {
    companion object {
        private const val KEY_LOCATION_ALERT_PROMPTED = "KEY_LOCATION_ALERT_PROMPTED"
    }

    override fun getLocation(locationCallback: LbsService.LocationCallbackWithError) {
        getLocation2(
            mutableMapOf<Any, Any>("type" to "bd09"),
            object : IConsumerWithError<Map<*, *>> {
                override fun onSuccess(data: Map<*, *>?) {
                    // A null map or a wrong type here throws inside onSuccess, and getLocation2's
                    // inner catch passes that error to onError. The address is null when geocoding
                    // found nothing.
                    val longitude = data!!["longitude"] as Double
                    val latitude = data["latitude"] as Double
                    val address = data["address"] as String?
                    locationCallback.onSuccess(longitude, latitude, address)
                }

                override fun onError(throwable: Throwable) {
                    locationCallback.onError(throwable)
                }
            })
    }

    override fun getLocation2(
        options: Map<*, *>,
        consumer: IConsumerWithError<Map<*, *>>
    ) {
        try {
            // The outer try catches failures before launch, such as a null lifecycleOwner. The
            // inner try catches errors from the coroutine and from consumer.onSuccess.
            getActivity().lifecycleOwner!!.lifecycleScope.launch {
                try {
                    @Suppress("UNCHECKED_CAST")
                    consumer.onSuccess(getLocationAsync(options as Map<Any, Any>))
                } catch (e: Exception) {
                    consumer.onError(e)
                }
            }
        } catch (e: Exception) {
            consumer.onError(e)
        }
    }

    override suspend fun getLocationAsync(options: Map<Any, Any>): Map<Any, Any> {
        return getLocationAsync(options, false)
    }

    override suspend fun getLocationAsync(
        options: Map<Any, Any>,
        forcePermission: Boolean
    ): Map<Any, Any> {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        try {
            // Any permission failure is rewrapped with this exception as its cause, so callers see
            // one message.
            getActivity().requirePermissionAsync(*permissions, requestForce = forcePermission)
        } catch (e: Exception) {
            throw Exception("未授予定位权限", e)
        }
        // This runs only after permission succeeds, so the settings dialog never appears when
        // permission was refused.
        if (!checkLocationServicesEnabled()) {
            throw Exception("定位服务未开启")
        }
        // A missing key becomes the text "null", and input such as "BD09" becomes "bd09" before
        // conversion.
        val type: String = options["type"].toString().lowercase(Locale.getDefault())
        // Only the text "true", in any case, selects NAVIGATION, so a missing key gives
        // BEST_EFFORT.
        val isHighAccuracy = options["isHighAccuracy"].toString().toBoolean()
        val params = if (isHighAccuracy) LocationParams.NAVIGATION else LocationParams.BEST_EFFORT
        val smartLocation = SmartLocation.with(context)
        // first() takes the first mapped fix and then stops collecting the flow.
        return smartLocation.location(LocationManagerProvider())
            .oneFix()
            .config(params)
            .flow()
            .map { location ->
                Log.i("LbsDefaultServiceImpl", "getLocation: ")
                // This waits for the first reverse-geocoding result, a pair of the coordinate and
                // its list of addresses.
                val (coordinate, addresses) = (smartLocation.geocoding()
                    .reverseFlow(location)
                    .first())
                Log.i("LbsDefaultServiceImpl", "getLocation geocoding reverse: ")
                // Index 0 is read as longitude and index 1 as latitude.
                val coordinates = LbsUtils.convertWGS84(
                    type, coordinate.longitude, coordinate.latitude
                )
                val map = mutableMapOf<Any, Any>()

                map["longitude"] = coordinates[0]
                map["latitude"] = coordinates[1]
                if (location.hasAccuracy()) {
                    map["accuracy"] = location.accuracy
                } else {
                    // An accuracy of 0f means the fix reported none.
                    map["accuracy"] = 0f
                }

                // The "address" key is left out when no address was found.
                if (CollectionUtils.isNotEmpty(addresses)) {
                    val address: Address = addresses[0]
                    map["address"] = LbsUtils.getAddressString(address)
                }
                map
            }.first()
    }


    private fun checkLocationServicesEnabled(): Boolean {
        if (!SmartLocation.with(context).location(LocationManagerProvider()).state().isAnyProviderAvailable) {
            // Once the flag is set, later calls skip the dialog but still return false.
            if (!mmkv.decodeBool(KEY_LOCATION_ALERT_PROMPTED)) {
                ViewUtils.showAlertDialog(
                    getActivity(),
                    getActivity().getString(R.string.emp_hint_open_service)
                ) {
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    // The activity is started with NEW_TASK set on the intent.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    getActivity().startActivity(intent)
                }
                mmkv.encode(KEY_LOCATION_ALERT_PROMPTED, true)
            }
            return false
        }
        return true
    }
}
