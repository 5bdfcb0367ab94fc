/*
 * Stores IM settings in the MMKV instance with ID "im": avatar update times keyed by uid, and
 * whether audio plays through the receiver.
 */
package com.zennotec.emp.im.base.util;

import com.tencent.mmkv.MMKV;

public class ImMMKVUtil {

    private static MMKV mmkv() {
        return MMKV.mmkvWithID("im");
    }

    /**
     * 保存头像更新时间
     */
    public static void setAvatar(String uid, long date) {
        mmkv().encode(uid, date);
    }

    /**
     * 获取头像更新时间
     */
    public static long getAvatar(String uid) {
        return mmkv().decodeLong(uid, 0);
    }

    /**
     * Clears both the avatar times and the audio mode because they share one instance. Afterwards
     * getAvatar returns 0 and isAudioReceiveMode returns false.
     */
    public static void clear() {
        mmkv().clear();
    }

    /**
     * 保存是否听筒
     */
    public static void setAudioReceiveMode(boolean audioReceiveMode) {
        mmkv().encode("audioReceiveMode", audioReceiveMode);
    }

    /**
     * 是否听筒
     */
    public static boolean isAudioReceiveMode() {
        return mmkv().decodeBool("audioReceiveMode", false);
    }

}
