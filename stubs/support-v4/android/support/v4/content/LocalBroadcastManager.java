// Stand-in for the old support library's android.support.v4.content.LocalBroadcastManager (not served), which the
// served Paho Android service calls: it hands every call on to androidx.localbroadcastmanager.
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class LocalBroadcastManager {
    private static LocalBroadcastManager instance;
    private final androidx.localbroadcastmanager.content.LocalBroadcastManager delegate;

    private LocalBroadcastManager(Context context) {
        delegate = androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context);
    }

    public static synchronized LocalBroadcastManager getInstance(Context context) {
        if (instance == null) instance = new LocalBroadcastManager(context.getApplicationContext());
        return instance;
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        delegate.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        delegate.unregisterReceiver(receiver);
    }

    /**
     * The support library's class also has sendBroadcastSync, which this one lacks, so every
     * broadcast goes through androidx's asynchronous delivery.
     */
    public boolean sendBroadcast(Intent intent) {
        return delegate.sendBroadcast(intent);
    }
}
