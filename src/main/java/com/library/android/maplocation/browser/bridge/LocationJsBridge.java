/*
 * Answers a web page's location request with one or more callbacks through the container's engine.
 * The public getLatitudeAndLongitude picks GPS if enabled, else network, else reports failure. It
 * then replaces any earlier listener and, when location permissions are held, reports the most
 * accurate last known fix across enabled providers at once and subscribes to updates that report
 * to the same callback id. Each fix becomes "lng&lat", optionally with a geocoded address, and the
 * private string overload wraps it into a {callback, params} object. Manager and listener stay in
 * fields so the newest listener can be removed on the next request or on container destroy.
 */
package com.library.android.maplocation.browser.bridge;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.container.basic.XContainer;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

public class LocationJsBridge extends LocationBridge {

    /**
     * Set on each request, including ones that end early for lack of a provider; read again by
     * onContainerDestroy.
     */
    private LocationManager locationManager;
    private String locationProvider;
    /**
     * Holds only the newest listener; each request unregisters the old one before replacing it.
     */
    public LocationListener locationListener;
    public static final int LOCATION_CODE = 301;


    public LocationJsBridge(XContainer container) {
        super(container);
    }

    @Override
    public void success(JSONObject json) {
        // success, error and cancel forward the JSON to the engine unchanged.
        mContainer.getXEngine().success(json);
    }

    @Override
    public void error(JSONObject json) {
        mContainer.getXEngine().error(json);
    }

    @Override
    public void cancel(JSONObject json) {
        mContainer.getXEngine().cancel(json);
    }

    @Override
    public void onContainerDestroy() {
        // Both checks are needed: destroy can come before any request, or after a request that set
        // the manager but returned before creating a listener.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * 通用回调
     *
     * @param location      定位结果，为空表示失败
     * @param jsbackNumber  callback
     * @param requestParams 返回的提示信息
     */
    private void getLatitudeAndLongitude(String location, String jsbackNumber, String requestParams) {
        // Failures are also delivered through engine success; the flag inside params tells them
        // apart. For example, an empty location with message "M" sends params as the string
        // {"success":false,"message":"M"}.
        JSONObject callBackJson = new JSONObject();//回调对象
        callBackJson.put("callback", jsbackNumber);//jsbackNumber
        try {
            JSONObject param = new JSONObject();

            if (StringUtils.isEmpty(location)) {
                param.put("success", false);
                param.put("message", requestParams);
            } else {
                param.put("success", true);
                param.put("message", requestParams);
                param.put("data", location);   //定位的经纬度信息 "lng&lat" 或者 "lng&lat&地址名"
            }
            // params carries serialized JSON text, not a nested object.
            callBackJson.put("params", JSONObject.toJSONString(param));
        } catch (Exception e) {
            JSONObject param = new JSONObject();
            param.put("success", false);
            param.put("message", requestParams);
            callBackJson.put("params", JSONObject.toJSONString(param));
        } finally {
            getContainer().getXEngine().success(callBackJson);
        }
    }


    /**
     * 获取位置信息
     */
    @JavascriptInterface
    public void getLatitudeAndLongitude(String requestParams) {

        JSONObject requestJson = JSONObject.parseObject(requestParams);
        String jsbackNumber = requestJson.getString("jsCallback");

        locationManager = (LocationManager) getContainer().getCurrentActivity().getSystemService(Context.LOCATION_SERVICE);
        // Only enabled providers are listed; GPS wins over network when both are on.
        List<String> providerList = locationManager.getProviders(true);
        if (providerList.contains(LocationManager.GPS_PROVIDER)) {
            //gps定位
            locationProvider = LocationManager.GPS_PROVIDER;
            Log.v("LocationJsBridge", "定位方式GPS");

        } else if (providerList.contains(LocationManager.NETWORK_PROVIDER)) {
            locationProvider = LocationManager.NETWORK_PROVIDER;
            //网络定位
            Log.v("TAG", "定位方式Network");
        } else {
            // Fails immediately without registering a listener.
            Toast.makeText(getContainer().getCurrentActivity(), "请开启GPS或者连接网络", Toast.LENGTH_SHORT).show();
            getLatitudeAndLongitude("", jsbackNumber, "请开启GPS或者连接网络");
            return;
        }
        // Must run before initLocaltionListener overwrites the field, otherwise the earlier
        // listener could no longer be removed.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        //监听位置的变化
        initLocaltionListener(jsbackNumber, requestParams);
        // The last known position is read only when both fine and coarse permission are granted.
        // Otherwise permission is requested with LOCATION_CODE, and the call ends with no callback
        // and no updates requested.
        if (ContextCompat.checkSelfPermission(getContainer().getCurrentActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getContainer().getCurrentActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            Location location = getLastKnownLocation(locationManager);
            //回调上次已知的位置
            getLatitudeAndLongitude(location, jsbackNumber, requestParams);
        } else {
            ActivityCompat.requestPermissions(getContainer().getCurrentActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
            return;
        }

        // Updates come at most every 60000 ms and only after 50 m of movement, from the provider
        // chosen above, while the immediate fix may come from any enabled provider.
        locationManager.requestLocationUpdates(locationProvider, 60000, 50, locationListener);
    }


    private void getLatitudeAndLongitude(Location location, String jsbackNumber, String requestParams) {
        if (null != location) {
            Log.v("TAG", "获取上次的位置-经纬度：" + location.getLongitude() + "   " + location.getLatitude());
            // The original request is passed on so needLocationName can be read; the message is
            // empty on success.
            getLatitudeAndLongitude(addLocationContent(location.getLatitude(), location.getLongitude(), requestParams), jsbackNumber, "");
        } else {
            getLatitudeAndLongitude("", jsbackNumber, "定位失败，请请开启GPS或者连接网络后重试");
        }
    }


    /**
     * Returns the fix with the smallest accuracy radius, skipping providers with no fix, or null
     * if none has one. For example, GPS at 5 m beats network at 30 m; on a tie the earlier
     * provider is kept.
     */
    private static Location getLastKnownLocation(LocationManager mLocationManager) {
        Location bestLocation = null;
        List<String> providers = mLocationManager.getProviders(true);
        for (String provider : providers) {
            Location l = mLocationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null) {
                bestLocation = l;
                continue;
            }
            if (l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    private String addLocationContent(double lat, double lng, String requestParams) {
        JSONObject requestJson = JSONObject.parseObject(requestParams);

        // An absent key means coordinates only.
        boolean needLocationName = requestJson.containsKey("needLocationName") ? requestJson.getBoolean("needLocationName") : false;
        if (needLocationName) {
            return addLocationContent(lat, lng);
        } else {
            // Longitude comes first: lat 31.2, lng 121.5 gives "121.5&31.2".
            return lng + "&" + lat;
        }
    }

    private String addLocationContent(double lat, double lng) {
        // Built before geocoding so the plain coordinates are still returned if the lookup fails
        // or finds nothing.
        String location = lng + "&" + lat;

        Geocoder gc = new Geocoder(getContainer().getCurrentActivity(), Locale.getDefault());
        String country = "";
        try {
            List<Address> locationList = null;
            // At most one result is asked for, and only its first address line is appended, e.g.
            // "121.5&31.2&" followed by that line.
            locationList = gc.getFromLocation(lat, lng, 1);
            if (locationList != null && locationList.size() > 0) {
                country = locationList.get(0).getAddressLine(0);
            }

            if (StringUtils.isNotEmpty(country)) {
                location = location + "&" + country;
            }
        } catch (Exception e) {
        }
        return location;
    }

    private void initLocaltionListener(final String jsbackNumber, final String requestParams) {
        // Captures the callback id and the original request, so every update reaches the same JS
        // callback and keeps the same needLocationName choice.
        locationListener = new LocationListener() {
            // 当坐标改变时触发此函数
            @Override
            public void onLocationChanged(Location location) {
                getLatitudeAndLongitude(location, jsbackNumber, requestParams);
            }

            @Override
            public void onProviderDisabled(String provider) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }
        };
    }

}
