/*
 * Converts WGS84 coordinates into other map systems and joins address parts into one string.
 */
package cn.talrira.emp.mvvm.util;

import android.location.Address;

import org.apache.commons.lang3.StringUtils;

/*
 * @ Description：LBS 相关
 */
public class LbsUtils {

    private LbsUtils() {}

    /**
     * 各地图 API 坐标系统比较与转换;
     * WGS84坐标系：即地球坐标系，国际上通用的坐标系
     * GCJ02坐标系：即火星坐标系，WGS84坐标系经加密后的坐标系
     * BD09坐标系：即百度坐标系，GCJ02坐标系经加密后的坐标系
     *
     * @param coordType 目标坐标系：gcj02 或 bd09，其他值时原样返回 WGS84 坐标
     */
    public static double[] convertWGS84(final String coordType, double longitude, double latitude) {
        if ("gcj02".equals(coordType)) {
            return CoordinateTransform.transformWGS84ToGCJ02(longitude, latitude);
        }
        if ("bd09".equals(coordType)) {
            return CoordinateTransform.transformWGS84ToBD09(longitude, latitude);
        }
        // The result order is always longitude, then latitude.
        return new double[]{longitude, latitude};
    }

    /**
     * 市+区+街道+门牌+地点名称
     *
     * @return address
     */
    public static String getAddressString(Address address) {
        // trimToEmpty turns missing parts into "", so they drop out. The parts are joined with no
        // separator; for example city "A", no district and street " B " give "AB" followed by the
        // number and feature name.
        String city = StringUtils.trimToEmpty(address.getLocality());
        String district = StringUtils.trimToEmpty(address.getSubLocality());
        String streetName = StringUtils.trimToEmpty(address.getThoroughfare());
        String streetNumber = StringUtils.trimToEmpty(address.getSubThoroughfare());
        String featureName = StringUtils.trimToEmpty(address.getFeatureName());

        return city + district + streetName + streetNumber + featureName;
    }

}
