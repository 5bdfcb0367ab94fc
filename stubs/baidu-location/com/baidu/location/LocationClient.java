// Stand-in for the Baidu location SDK (not served here): start() asks the platform's location service for one fix
// (GPS when the option opens it and GPS is on, else the network's) and answers each registered listener with it, in
// the platform's coordinates (WGS84); without a provider or the location permission the answer carries no fix
// (BDLocation's failure type). Answers come on the main thread.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {
    private static boolean agreePrivacy;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Context context;
    private final LocationListener fixListener = this::answer;
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** @throws Exception until the privacy agreement is given, as the SDK does */
    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("Please call setAgreePrivacy(true) before creating a LocationClient");
        }
        this.context = context.getApplicationContext();
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public static void setKey(String key) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        LocationManager manager = context.getSystemService(LocationManager.class);
        String provider = option.isOpenGps() && manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER
                : manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ? LocationManager.NETWORK_PROVIDER : null;
        if (provider == null || context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            main.post(() -> answer(null));
        } else {
            manager.requestSingleUpdate(provider, fixListener, Looper.getMainLooper());
        }
    }

    private void answer(Location fix) {
        if (started) {
            BDLocation location = new BDLocation(fix);
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(location);
            }
        }
    }

    public void stop() {
        started = false;
        context.getSystemService(LocationManager.class).removeUpdates(fixListener);
    }
}
