/*
 * Fetches a one-off device location through the Baidu LocationClient and hands it back either as a
 * map or through callbacks. getLocation fixes the type to bd09 and calls getLocation2.
 * getLocation2 launches a coroutine on the activity's lifecycle scope and calls getLocationAsync,
 * which requests location permissions, builds a LocationClientOption from the options map and
 * returns the first location from the client's flow. A single client is created at construction
 * and shared by every call.
 */
package cn.talrira.emp.mvvm.service

import android.Manifest
import android.util.Log
import androidx.lifecycle.lifecycleScope
import cn.talrira.emp.mvvm.base.BaseService
import cn.talrira.emp.mvvm.config.AppConfigHelper
import cn.talrira.emp.mvvm.service.baidulocation.flow
import cn.talrira.emp.mvvm.util.lifecycleOwner
import cn.talrira.emp.mvvm.util.requirePermissionAsync
import cn.talrira.emp.service.callback.IConsumerWithError
import cn.talrira.emp.service.common.LbsService
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * @description 百度定位实现类
 */
class LbsBaiduServiceImpl : BaseService(), LbsService {
    /**
     * Created once in init and reused by every request; stays null if init throws.
     */
    private var locationClient: LocationClient? = null

    init {
        // The privacy agreement and key are set before the client is constructed; any exception is
        // only logged, so the service still constructs.
        try {
            //隐私合规检查
            LocationClient.setAgreePrivacy(true)
            LocationClient.setKey(AppConfigHelper.getInstance().getUseBaiduAppKey())
            locationClient = LocationClient(context)
        } catch (e: Exception) {
            Log.e("LbsBaiduServiceImpl", "init error", e)
        }
    }


    override fun getLocation(locationCallback: LbsService.LocationCallbackWithError) {
        // Only "type" is set, so isHighAccuracy resolves to false and the request uses
        // Battery_Saving mode with GPS off.
        val options: MutableMap<Any, Any> = LinkedHashMap()
        //type如果是bd09，返回的经纬度为bd09类型，如果是gcj02，返回的经纬度为gcj02类型
        options["type"] = "bd09"
        getLocation2(options, object : IConsumerWithError<Map<*, *>> {
            override fun onSuccess(data: Map<*, *>?) {
                val map = data!!
                // These keys match the map built in getLocationAsync; address may be null.
                val longitude = map["longitude"] as Double
                val latitude = map["latitude"] as Double
                val address = map["address"] as String?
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
            // A failure here, before the coroutine starts, is reported through onError rather than
            // thrown to the caller.
            val lifecycleOwner = activity.lifecycleOwner!!
            lifecycleOwner.lifecycleScope.launch {
                try {
                    // Permission and location failures thrown inside the coroutine are also routed
                    // to onError.
                    consumer.onSuccess(this@LbsBaiduServiceImpl.getLocationAsync(options as Map<Any, Any>))
                } catch (e: Exception) {
                    consumer.onError(e)
                }
            }
        } catch (e: Exception) {
            consumer.onError(e)
        }
    }

    override suspend fun getLocationAsync(options: Map<Any, Any>): Map<Any, Any> {
        // By default the permission request is not forced.
        return getLocationAsync(options, false)
    }

    override suspend fun getLocationAsync(
        options: Map<Any, Any>,
        forcePermission: Boolean
    ): Map<Any, Any> {
        try {
            val ps = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            activity.requirePermissionAsync(
                *ps,
                requestForce = forcePermission
            )
        } catch (e: Exception) {
            // Any permission failure is wrapped with the original as its cause, and no location
            // request is made.
            throw Exception("定位权限获取失败", e)
        }
        // A missing key gives the string "null", which falls through to bd09ll; "GCJ02" is
        // lowercased and matches gcj02.
        val type = options["type"].toString().lowercase(Locale.getDefault())
        // Only a value whose text is "true", in any case, enables high accuracy; a missing key or
        // "yes" gives false.
        val isHighAccuracy = options["isHighAccuracy"].toString().toBoolean()
        val mode = if (isHighAccuracy)
            LocationClientOption.LocationMode.Hight_Accuracy else LocationClientOption.LocationMode.Battery_Saving
        val option = LocationClientOption().apply {
            this.setIsNeedAddress(true) //可选，设置是否需要地址信息
            this.setNeedNewVersionRgc(true) //可选，设置是否需要最新版本的地址信息
            this.setIsNeedLocationDescribe(true) //可选，是否需要地址描述
            this.locationMode = mode //可选，设置定位模式
            // Both bd09 and any unrecognised type map to the client's bd09ll coordinate type.
            if (type == "bd09") {
                this.coorType = "bd09ll"
            } else if (type == "gcj02") {
                this.coorType = "gcj02"
            } else {
                this.coorType = "bd09ll"
            }//可选，设置返回的定位结果坐标系
            this.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC)
            this.setScanSpan(0) //可选，设置发起定位请求的间隔，int类型，单位ms
            this.isOpenGps = isHighAccuracy //可选，设置是否使用gps
            this.setLocationNotify(false) //可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
            this.setIgnoreKillProcess(false) //可选，设置是否在stop的时候杀死定位进程
            this.SetIgnoreCacheException(false) //可选，设置是否收集Crash信息
            this.setWifiCacheTimeOut(5 * 60 * 1000) //可选，设置wifi缓存超时时间，单位ms
            this.setEnableSimulateGps(false) //可选，设置是否需要过滤GPS仿真结果
        }
        // Options are set on the shared client before each request, so the most recent call's
        // settings apply.
        locationClient!!.setLocOption(option)
        // first() suspends until the flow emits a location and returns only that one; accuracy is
        // taken from the location's radius.
        return locationClient!!.flow().map { location ->
            mapOf<Any, Any>(
                "longitude" to location.longitude,
                "latitude" to location.latitude,
                "accuracy" to location.radius,
                "address" to location.addrStr
            )
        }.first()
    }
}
