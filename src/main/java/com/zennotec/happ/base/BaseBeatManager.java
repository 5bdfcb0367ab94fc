/*
 * Lazily created singleton that reports whether the device has a network connection, through
 * NetworkUtils.
 */
package com.zennotec.happ.base;

import android.content.Context;

import com.zennotec.happ.sdk.utils.NetworkUtils;

public class BaseBeatManager {
    /**
     * 是否4A模式
     */
    private boolean is4Portal = false;


    private static volatile BaseBeatManager instance;

    private BaseBeatManager() {

    }

    public static BaseBeatManager getInstance() {
        // Double-checked locking on the volatile field ensures that only one instance is created
        // across threads.
        if (instance == null) {
            synchronized (BaseBeatManager.class) {
                if (instance == null) {
                    instance = new BaseBeatManager();
                }
            }
        }
        return instance;
    }


    /**
     * 判断是否有网络连接
     */
    public boolean isOnline(Context context) {

        // Passing the application context means an Activity argument is not held by the check. The
        // context must not be null.
        return    NetworkUtils.isNetworkConnected(context.getApplicationContext()) ;

    }

}
