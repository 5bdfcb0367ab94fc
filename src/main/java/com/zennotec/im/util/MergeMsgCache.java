/*
 * Keeps two process-wide in-memory maps keyed by a caller-chosen string: one holds lists of
 * messages and one holds conversation-info JSON objects. Callers put a value under a key, read it
 * back later and remove it when done, and nothing expires by itself. Reading a missing key returns
 * a new empty list or empty JSON object that is not stored, so writing into that result leaves the
 * map unchanged.
 */
package com.zennotec.im.util;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.mobile.imsdk.core.db.model.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MergeMsgCache {

    private static Map<String, List<Message>> MERGE_MSG_CENTER = new HashMap<>(4);

    private static Map<String, JSONObject> MERGE_MSG_CONVERSATION_INFO = new HashMap<>(4);

    /**
     * Stores the list reference as given and replaces any earlier list under the same key.
     */
    public static void putMsgList(String key, List<Message> list) {
        MERGE_MSG_CENTER.put(key, list);
    }

    public static void removeMsgList(String key) {
        if (MERGE_MSG_CENTER.containsKey(key)) {
            MERGE_MSG_CENTER.remove(key);
        }
    }

    public static void putCInfo(String key, JSONObject cobj) {
        MERGE_MSG_CONVERSATION_INFO.put(key, cobj);
    }

    public static void removeCInfo(String key) {
        if (MERGE_MSG_CONVERSATION_INFO.containsKey(key)) {
            MERGE_MSG_CONVERSATION_INFO.remove(key);
        }
    }

    public static List<Message> getMsgList(String key) {
        if (MERGE_MSG_CENTER.containsKey(key)) {
            return MERGE_MSG_CENTER.get(key);
        }
        return new ArrayList<>();
    }

    public static JSONObject getConversationInfo(String nonce) {
        if (MERGE_MSG_CONVERSATION_INFO.containsKey(nonce)) {
            return MERGE_MSG_CONVERSATION_INFO.get(nonce);
        }
        return new JSONObject();
    }
}
