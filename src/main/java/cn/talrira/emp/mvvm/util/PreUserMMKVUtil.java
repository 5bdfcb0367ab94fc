/*
 * Stores and reads the last login user name under the key "preUser" in a separate MMKV instance
 * with the id "PreUser".
 */
package cn.talrira.emp.mvvm.util;

import com.tencent.mmkv.MMKV;

public class PreUserMMKVUtil {

    /**
     * Opens the instance by its id on every call.
     */
    private static MMKV mmkv() {
        return MMKV.mmkvWithID("PreUser");
    }

    public static void setPreLoginUser(String userName) {
        mmkv().encode("preUser",userName);
    }

    public static String getPreLoginUser() {
        return mmkv().decodeString("preUser");
    }

}
