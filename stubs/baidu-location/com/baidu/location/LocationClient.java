// Stand-in for the Baidu location SDK (not served here; a device with no position): start() answers each
// registered listener once with a result that carries no fix (BDLocation's failure type), on the main thread.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LocationClient {
    private static boolean agreePrivacy;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** @throws Exception until the privacy agreement is given, as the SDK does */
    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("Please call setAgreePrivacy(true) before creating a LocationClient");
        }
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
        main.post(() -> {
            if (started) {
                BDLocation noFix = new BDLocation();
                for (BDAbstractLocationListener listener : listeners) {
                    listener.onReceiveLocation(noFix);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
