/*
 * Base for key-value stores on the process-wide default MMKV instance, exposing typed read and
 * save pairs to subclasses. JSON objects and arrays are stored as their JSON strings and parsed
 * again on read.
 */
package cn.talrira.emp.mvvm.base;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mmkv.MMKV;

public abstract class BaseMMKVDao {

    private MMKV mmkv;

    public BaseMMKVDao() {
        // Every instance shares the default MMKV store, which must already be initialised when a
        // subclass is constructed.
        this.mmkv = MMKV.defaultMMKV();
    }

    protected boolean contains(String key) {
        return mmkv.contains(key);
    }

    protected void remove(String key) {
        mmkv.removeValueForKey(key);
    }

    protected String getString(String key, String defaultValue) {
        return mmkv.decodeString(key, defaultValue);
    }

    protected String getString(String key) {
        return mmkv.decodeString(key);
    }

    protected void saveString(String key, String value) {
        mmkv.encode(key, value);
    }

    /**
     * A missing key gives false here and zero in the numeric getters below.
     */
    protected boolean getBoolean(String key) {
        return mmkv.decodeBool(key);
    }

    protected void saveBoolean(String key, boolean value) {
        mmkv.encode(key, value);
    }

    protected int getInteger(String key) {
        return mmkv.decodeInt(key);
    }

    protected void saveInteger(String key, int value) {
        mmkv.encode(key, value);
    }

    protected long getLong(String key) {
        return mmkv.decodeLong(key);
    }

    protected void saveLong(String key, long value) {
        mmkv.encode(key, value);
    }

    protected double getDouble(String key) {
        return mmkv.decodeDouble(key);
    }

    protected void saveDouble(String key, double value) {
        mmkv.encode(key, value);
    }

    protected JSONObject getJSONObject(String key) {
        // An absent key passes a null string to the parser; loadJSONObject below avoids that by
        // parsing "{}" instead.
        return JSON.parseObject(mmkv.decodeString(key));
    }

    protected JSONObject loadJSONObject(String key) {
        // An absent key yields an empty object.
        return JSON.parseObject(mmkv.decodeString(key, "{}"));
    }

    protected void saveJSONObject(String key, JSONObject jsonObject) {
        mmkv.encode(key, jsonObject.toJSONString());
    }

    protected JSONArray getJSONArray(String key) {
        return JSON.parseArray(mmkv.decodeString(key));
    }

    protected JSONArray loadJSONArray(String key) {
        // An absent key yields an empty array.
        return JSON.parseArray(mmkv.decodeString(key, "[]"));
    }

    protected void saveJSONArray(String key, JSONArray jsonArray) {
        mmkv.encode(key, jsonArray.toJSONString());
    }
}
