/*
 * The "location" plugin gives page scripts the device position. getLatitudeAndLongitude chooses
 * GPS over network, replaces any earlier listener and, when both location permissions are held,
 * answers at once with the most accurate last known fix. It then subscribes for updates, and each
 * update calls the same callback again. The reply is a JSON object with success, message and, on
 * success, data as "longitude&latitude", optionally followed by "&address". The listener stays
 * registered across calls until a later call replaces it or the activity is destroyed.
 */
package com.zennotec.emp.happ.jsapi;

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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;

import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.StringUtils;

/**
 * 地理位置相关JS API
 *
 */
@JSApiPluginAnno(value = "location", registerToRoot = true)
public class LocationJSApiPlugin extends JSApiPlugin {

    /**
     * Request code for the permission prompt; no result handler for it appears in this class.
     */
    private static final int LOCATION_CODE = 301;
    /**
     * Manager, listener and provider are kept between calls so that a later call and
     * onActivityDestroy can unregister the current listener.
     */
    private LocationManager locationManager;
    private LocationListener locationListener;
    private String locationProvider;


    /**
     * 获取经纬度
     *
     * @param options
     */
    public void getLatitudeAndLongitude(JSApiObject options) {

        JSApiFunction jsCallback = options.getFunction("jsCallback");

        // 获取地理位置管理器
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // 获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);

        // GPS wins whenever it is enabled, and network is used only without it.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            locationProvider = LocationManager.GPS_PROVIDER;
            Log.v("LocationJsBridge", "\u5b9a\u4f4d\u65b9\u5f0fGPS");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            locationProvider = LocationManager.NETWORK_PROVIDER;
            Log.v("TAG", "\u5b9a\u4f4d\u65b9\u5f0fNetwork");
        } else {
            ToastUtils.showShort("\u8bf7\u5f00\u542fGPS\u6216\u8005\u8fde\u63a5\u7f51\u7edc");
            // With no enabled provider, the page gets a failure object and no updates are started.
            getLatitudeAndLongitude("", jsCallback, "\u8bf7\u5f00\u542fGPS\u6216\u8005\u8fde\u63a5\u7f51\u7edc");
            return;
        }
        // The previous listener is removed first, so only the most recent caller's callback keeps
        // getting updates.
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }

        initLocaltionListener(jsCallback, options);

        // Both fine and coarse permission must be granted for the immediate answer and for the
        // update subscription.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.
                checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //获取最后一次位置
            getLatitudeAndLongitude(getLastKnownLocation(locationManager), jsCallback, options);
        } else {
            // After asking for permission the method returns without answering the callback or
            // subscribing, so the page has to call again once access is granted.
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_CODE);
            return;
        }

        // Updates arrive at most every 60000 ms and only after a move of 50 m, and each one
        // triggers another reply to the page.
        locationManager.requestLocationUpdates(locationProvider, 60000, 50, locationListener);

    }

    @Override
    public void onActivityDestroy() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * An empty or null value gives success false with the message. Otherwise the reply is success
     * true plus data. If building or calling fails, a failure object is sent instead, which means
     * the callback may be called a second time.
     */
    private void getLatitudeAndLongitude(String val, JSApiFunction jsBack, String message) {
        try {
            JSONObject obj = new JSONObject();
            if (StringUtils.isEmpty(val)) {
                obj.put("success", false);
                obj.put("message", message);
            } else {
                obj.put("success", true);
                obj.put("message", message);
                obj.put("data", val);
            }
            jsBack.call(obj);
        } catch (Exception e) {
            JSONObject obj = new JSONObject();
            obj.put("success", false);
            obj.put("message", message);
            jsBack.call(obj);
        }
    }

    /**
     * Checks every enabled provider and keeps the fix with the smallest accuracy radius; for
     * example, GPS at 20 m beats network at 500 m. Returns null when no provider has a fix.
     */
    private static Location getLastKnownLocation(LocationManager locationManager) {
        Location bestLocation = null;

        List<String> providers = locationManager.getProviders(true);
        for (String provider : providers) {
            Location l = locationManager.getLastKnownLocation(provider);
            if (l == null) {
                continue;
            }
            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                bestLocation = l;
            }
        }
        return bestLocation;
    }

    private void getLatitudeAndLongitude(Location location, JSApiFunction jsBack, JSApiObject options) {
        // A null location becomes a failure reply, not an exception.
        if (location != null) {
            Log.v("TAG", "\u83b7\u53d6\u4e0a\u6b21\u7684\u4f4d\u7f6e-\u7ecf\u7eac\u5ea6\uff1a" + location.getLongitude() + "   " + location.getLatitude());
            getLatitudeAndLongitude(addLocationContent(location.getLatitude(), location.getLongitude(), options), jsBack, "");
        } else {
            getLatitudeAndLongitude("", jsBack, "\u5b9a\u4f4d\u5931\u8d25\uff0c\u8bf7\u8bf7\u5f00\u542fGPS\u6216\u8005\u8fde\u63a5\u7f51\u7edc\u540e\u91cd\u8bd5");
        }

    }

    private String addLocationContent(double latitude, double longitude, JSApiObject options) {
        // needLocationName defaults to false when the key is missing.
        boolean needLocationName = options.containsKey("needLocationName") ? options.getBoolean("needLocationName") : false;
        if (needLocationName) {
            return addLocationContent(latitude, longitude);
        }
        // Longitude comes first: latitude 31.2 and longitude 121.5 give "121.5&31.2".
        return longitude + "&" + latitude;
    }

    /**
     * Asks the geocoder for one address and appends its first line. When there is no result, the
     * line is empty, or the geocoder throws, only the coordinates are returned.
     */
    private String addLocationContent(double latitude, double longitude) {
        String result = longitude + "&" + latitude;
        Geocoder geocoder = new Geocoder(
                getActivity(), Locale.getDefault());
        try {
            List<Address> list = geocoder.getFromLocation(latitude, longitude, 1);
            String strReturn = "";
            if (list != null && list.size() > 0) {
                strReturn = list.get(0).getAddressLine(0);
            }
            if (StringUtils.isNotEmpty(strReturn)) {
                result += "&" + strReturn;
            }

        } catch (Exception e) {
            return result;
        }
        return result;

    }

    private void initLocaltionListener(JSApiFunction jsBack, JSApiObject options) {
        // The listener keeps the callback and options of the call that created it, so every later
        // fix is reported to that same page callback with the same needLocationName choice.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                getLatitudeAndLongitude(location, jsBack, options);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }

        };
    }
}
