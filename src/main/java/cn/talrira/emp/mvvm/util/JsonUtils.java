/*
 * Treats fastjson arrays as sets of objects keyed by their "id" string.
 */
package cn.talrira.emp.mvvm.util;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.StringUtils;

/**
 * Json 相关方法集
 *
 */
public class JsonUtils {

    private JsonUtils() {
    }

    /**
     * Returns false when the object has an empty id. Each element is read as a JSONObject, and a
     * missing id on an element never equals a non-empty id.
     */
    public static boolean arrayContainsObject(@NonNull JSONArray array, @NonNull JSONObject object) {
        String id = object.getString("id");
        if (StringUtils.isEmpty(id)) {
            return false;
        }
        for (int i = 0; i < array.size(); i++) {
            String itemId = array.getJSONObject(i).getString("id");
            if (StringUtils.equals(itemId, id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends only when no element shares the id, so an object with an empty id is always
     * appended.
     */
    public static void arrayAddObject(@NonNull JSONArray array, @NonNull JSONObject object) {
        if (!arrayContainsObject(array, object)) {
            array.add(object);
        }
    }
}
