/*
 * Stores settings for the more section in the MMKV store with ID "more". The last update-check
 * time reads as 0 if it was never saved, and the smart helper flag reads as true if it was never
 * saved. clear() removes every key in that store, including both values.
 */
package cn.talrira.emp.more.util;

import com.tencent.mmkv.MMKV;

public class MoreMMKVUtil {
    private static String PRE_UPDATE_TIME = "preUpdateTime";
    private static String SMART_HELPER_ENABLE = "smartHelperEnable";

    /**
     * Looks up the store handle on every call instead of keeping it in a field.
     */
    private static MMKV mmkv(){
        return MMKV.mmkvWithID("more");
    }

    public static void setPreCheckUpdateTime(long time){
        mmkv().encode(PRE_UPDATE_TIME,time);
    }

    public static long getPreCheckUpdateTime(){
        return mmkv().decodeLong(PRE_UPDATE_TIME,0);
    }

    public static void clear() {
        mmkv().clear();
    }

    public static void setSmartHelperEnable(boolean enable){
        mmkv().encode(SMART_HELPER_ENABLE,enable);
    }

    public static Boolean getSmartHelperEnable(){
        return mmkv().decodeBool(SMART_HELPER_ENABLE,true);
    }
}
