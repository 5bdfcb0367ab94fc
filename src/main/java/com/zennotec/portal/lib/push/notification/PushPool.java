/*
 * Tracks in-use suffixes per notification id and tag, so each post with the same id and tag gets a
 * distinct posting tag of the form tag_n. Entries are created lazily as id to tag to PushTags,
 * each PushTags starting at the pool capacity, 32 by default. delete parses a posting tag back
 * into its parts, and clear cancels every in-use suffix for an id and forgets it.
 */
package com.zennotec.portal.lib.push.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class PushPool {
    private Map<Integer, Map<String, PushTags>> map;

    private int capacity;

    public PushPool(int capacity) {
        map = new HashMap<>();
        this.capacity = capacity;
    }

    public PushPool() {
        capacity = 32;
        map = new HashMap<>();
    }

    public String getUniqueTag(int id, String tag) {
        // Empty tags reserve nothing and return an empty string, so they are never tracked or
        // cleared here.
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        Map<String, PushTags> tagsMap;
        if (map.containsKey(id)) {
            tagsMap = map.get(id);
        } else {
            tagsMap = new HashMap<>();
            map.put(id, tagsMap);
        }
        PushTags tags = null;
        if (tagsMap.containsKey(tag)) {
            tags = tagsMap.get(tag);
        } else {
            tags = new PushTags(capacity);
            tagsMap.put(tag, tags);
        }
        return tag + "_" + tags.getSuf();

    }

    public void delete(int id, String realTag) {
        if (!map.containsKey(id)) {
            return;
        }
        Map<String, PushTags> tagsMap = map.get(id);
        // Splits at the last underscore, so a_b_3 gives tag a_b and suffix 3. An index of 0 or -1
        // (no base or no underscore) is ignored, as is a non-numeric suffix.
        int index = realTag.lastIndexOf("_");
        if (index <= 0) {
            return;
        }
        String tag = realTag.substring(0, index);
        int suf;
        try {
            suf = Integer.parseInt(realTag.substring(index + 1));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        if (!tagsMap.containsKey(tag)) {
            return;
        }
        PushTags pushTags = tagsMap.get(tag);
        pushTags.delete(suf);
    }

    public void clear(Context context, int id) {
        if (!map.containsKey(id)) {
            return;
        }
        Map<String, PushTags> tagsMap = map.get(id);
        for (Map.Entry<String, PushTags> pushTagsEntry : tagsMap.entrySet()) {
            PushTags tags = pushTagsEntry.getValue();
            int[] ints = tags.getSufs();
            for (int i = 0; i < ints.length; i++) {
                if (ints[i] == 1) {
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    notificationManager.cancel(pushTagsEntry.getKey()+"_"+i,id);
                }
            }
        }
        // Dropping the id lets the next getUniqueTag for it start again from suffix 0.
        map.remove(id);
    }
}
