// Stand-in for the Baidu location SDK (not served here; a device): one location result. The stand-in client
// only reports "no fix": the SDK's failure type, with the SDK's "no value" coordinates.
package com.baidu.location;

public class BDLocation {
    public static final int TypeCriteriaException = 62;
    private int locType = TypeCriteriaException;
    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;
    private float radius;
    private String addrStr;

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
