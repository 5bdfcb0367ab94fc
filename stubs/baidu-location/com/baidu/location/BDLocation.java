// Stand-in for the Baidu location SDK (not served here; a device): one location result, made from a platform fix;
// without one, "no fix": the SDK's failure type, with the SDK's "no value" coordinates.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeNetWorkLocation = 161;
    private int locType = TypeCriteriaException;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private String addrStr;

    BDLocation(android.location.Location fix) {
        if (fix != null) {
            locType = android.location.LocationManager.GPS_PROVIDER.equals(fix.getProvider()) ? TypeGpsLocation : TypeNetWorkLocation;
            latitude = fix.getLatitude();
            longitude = fix.getLongitude();
            radius = fix.getAccuracy();
        }
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
