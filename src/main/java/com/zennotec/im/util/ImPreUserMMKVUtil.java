/*
 * Saves and reads one string under key "preUser" in the MMKV instance with ID "imPreUser", which
 * is looked up again on every call.
 */
package com.zennotec.im.util;

import com.tencent.mmkv.MMKV;

public class ImPreUserMMKVUtil {

    private static MMKV mmkv() {
        return MMKV.mmkvWithID("imPreUser");
    }

    public static void setPreLoginUser(String userInfo) {
        mmkv().encode("preUser", userInfo);
    }

    public static String getPreLoginUser() {
        return mmkv().decodeString("preUser");
    }
}
