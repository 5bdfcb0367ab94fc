/*
 * Declares a location service whose raw map lookups throw unless an implementation overrides them.
 * Its typed getLocationAsync asks for a "bd09" location and reads the map into a Location.
 */
package cn.talrira.emp.service.common

interface LbsService2 {
    data class Location(val longitude: Double,
                        val latitude:Double,
                        val address:String?)

    /**
     * 获取定位信息
     * @return {longitude,latitude,address}
     */
    suspend fun getLocationAsync(options:Map<Any,Any>): Map<Any,Any> {
        throw NotImplementedError("getLocation is not implemented")
    }
    suspend fun getLocationAsync(options:Map<Any,Any>,forcePermission:Boolean): Map<Any,Any> {
        throw NotImplementedError("getLocation is not implemented")
    }
    /**
     * A missing or non-Double longitude or latitude makes its cast throw. A missing address
     * becomes null.
     */
    suspend fun getLocationAsync():Location{
        return getLocationAsync(mapOf("type" to "bd09")).let {
            Location(
                longitude = it["longitude"] as Double,
                latitude = it["latitude"] as Double,
                address = it["address"] as String?
            )
        }
    }
}
