/*
 * Stores a single PushNetConfig in the MMKV instance "push" under one fixed key. Saving overwrites
 * the previous value, reading decodes it as a Parcelable, and deleting removes the key.
 */
package com.zennotec.portal.lib.push;

import android.util.Log;

import com.tencent.mmkv.MMKV;
import com.zennotec.portal.lib.push.data.PushNetConfig;

public class PushMMKVUtil {
    private static final String TAG = "PushMMKVUtil";
    private static final String PUSH_NET_CONFIG = "pushNetConfig";

    private static MMKV mmkv() {
        // Opens the same instance by ID on every call. MMKV must be initialized before any of
        // these methods run.
        return MMKV.mmkvWithID("push");
    }

    public static void savePushNetConfig(PushNetConfig config) {
        Log.i(TAG, "savePushNetConfig:" + config);
        mmkv().encode(PUSH_NET_CONFIG, config);
    }

    public static PushNetConfig getPushNetConfig() {
        PushNetConfig config = mmkv().decodeParcelable(PUSH_NET_CONFIG, PushNetConfig.class);
        Log.i(TAG, "getPushNetConfig:" + config);
        return config;
    }

    public static void deletePushNetConfig() {
        mmkv().remove(PUSH_NET_CONFIG);
    }
}
