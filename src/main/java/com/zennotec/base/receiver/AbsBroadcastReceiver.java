/*
 * Registers a BroadcastReceiver subclass either with the Context, for system broadcasts, or with
 * LocalBroadcastManager, as chosen once in the constructor. It tracks whether it is registered, so
 * repeated register or unregister calls do nothing. Subclasses supply the filter through
 * getIntentFilter, which is read at each registration.
 */
package com.zennotec.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public abstract class AbsBroadcastReceiver extends BroadcastReceiver {
    /**
     * True only between a successful register and the next unregister; a second register while it
     * is true does nothing.
     */
    protected boolean mRegistered = false;
    private final boolean mIsSystemReceiver;
    protected IntentFilter mIntentFilter;

    protected abstract IntentFilter getIntentFilter();

    public AbsBroadcastReceiver(boolean isSystemReceiver) {
        mIsSystemReceiver = isSystemReceiver;
    }

    public void register(Context context) {
        if(!mRegistered) {
            // Fetched at each registration; a null filter leaves the receiver unregistered and
            // mRegistered false, so a later call can try again.
            mIntentFilter = getIntentFilter();
            if(mIntentFilter != null) {
                if(mIsSystemReceiver) {
                    context.registerReceiver(this, mIntentFilter);
                } else {
                    LocalBroadcastManager.getInstance(context).registerReceiver(this, mIntentFilter);
                }
                this.mRegistered = true;
            }

        }
    }

    public void unregister(Context context) {
        // Skipping when not registered avoids Context.unregisterReceiver throwing
        // IllegalArgumentException for an unknown receiver.
        if(this.mRegistered && this.mIntentFilter != null) {
            if(this.mIsSystemReceiver) {
                context.unregisterReceiver(this);
            } else {
                LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
            }
            this.mRegistered = false;
        }

    }

}
