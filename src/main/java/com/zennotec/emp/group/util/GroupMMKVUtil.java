/*
 * Stores one timestamp per group in the MMKV instance with id "group", using the group id itself
 * as the key. A group with no stored time reads as 0, and clear() wipes the times of all groups.
 */
package com.zennotec.emp.group.util;

import com.tencent.mmkv.MMKV;

public class GroupMMKVUtil {

    private static MMKV mmkv() {
        return MMKV.mmkvWithID("group");
    }

    public static void setShareFileTime(String groupId, long time) {
        mmkv().encode(groupId, time);
    }

    public static long getShareFileTime(String groupId) {
        return mmkv().decodeLong(groupId, 0);
    }

    public static void clear() {
        mmkv().clear();
    }

}
