/*
 * A HashMap of arguments from JavaScript with typed getters. The numeric and boolean getters turn
 * the stored value into text with String.valueOf and parse it, returning the default when the key
 * is absent or parsing fails. The structured getters return null when the key is absent or the
 * value has another type, except getFunction, which never returns null.
 */
package cn.talrira.emp.service.jsapi.api;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JSApiObject extends HashMap<String, Object>{
	public JSApiObject() {
		
	}
	public JSApiObject(Map map) {
		super(map);
	}
	public String getString(String key) {
		return getString(key, null);
	}
	/**
	 * A key that is present with a null value returns the text "null", not the default.
	 */
	public String getString(String key, String defaultValue) {
		if(!containsKey(key)){
			return defaultValue;
		}
		return String.valueOf(get(key));
	}
	public int getInteger(String key) {
		return getInteger(key, 0);
	}
	/**
	 * A stored 3.5 becomes "3.5", which Integer.parseInt rejects, so the stack trace is printed
	 * and the default is returned; a present null, read as "null", falls back the same way.
	 */
	public int getInteger(String key, int defaultValue) {
		String s = getString(key, String.valueOf(defaultValue));
		try {
			return Integer.parseInt(s);
		}catch (NumberFormatException e){
			e.printStackTrace();
			return defaultValue;
		}
	}
	public long getLong(String key) {
		return getLong(key, 0L);
	}
	public long getLong(String key, long defaultValue) {
		String s = getString(key, String.valueOf(defaultValue));
		try {
			return Long.parseLong(s);
		}catch (NumberFormatException e){
			e.printStackTrace();
			return defaultValue;
		}
	}
	public float getFloat(String key) {
		return getFloat(key, 0f);
	}
	public float getFloat(String key, float defaultValue) {
		String s = getString(key, String.valueOf(defaultValue));
		try {
			return Float.parseFloat(s);
		}catch (NumberFormatException e){
			e.printStackTrace();
			return defaultValue;
		}
	}
	public double getDouble(String key) {
		return getDouble(key, 0d);
	}
	public double getDouble(String key, double defaultValue) {
		String s = getString(key, String.valueOf(defaultValue));
		try {
			return Double.parseDouble(s);
		}catch (NumberFormatException e){
			e.printStackTrace();
			return defaultValue;
		}
	}
	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}
	/**
	 * Boolean.parseBoolean is true only for "true" in any case, so a present value such as "1" or
	 * "yes" gives false even when defaultValue is true.
	 */
	public boolean getBoolean(String key, boolean defaultValue) {
		String s = getString(key, String.valueOf(defaultValue));
		return Boolean.parseBoolean(s);
	}
	public Map getMap(String key){
		if(!containsKey(key)){
			return null;
		}
		if(get(key) instanceof Map)
			return (Map) get(key);
		return null;
	}
	public List getList(String key){
		if(!containsKey(key)){
			return null;
		}
		if(get(key) instanceof List)
			return (List) get(key);
		return null;
	}
	/**
	 * Only a fastjson JSONArray is accepted here, so another List type yields null, whereas
	 * getList accepts any List.
	 */
	public Object[] getArray(String key){
		if(!containsKey(key)){
			return null;
		}
		if(get(key) instanceof JSONArray)
			return ((JSONArray) get(key)).toArray(new Object[0]);
		return null;
	}
	public String[] getStringArray(String key){
		if(!containsKey(key)){
			return null;
		}
		// Each element is read through JSONArray.getString, so entries that are not strings are
		// converted to text.
		if(get(key) instanceof JSONArray){
			JSONArray array = (JSONArray) get(key);
			List list = new ArrayList();
			for(int i = 0;i < array.size(); i++){
				list.add(array.getString(i));
			}
			return (String[]) list.toArray(new String[0]);
		}
		return null;
	}
	/**
	 * A missing or non-function value gives a name-only JSApiFunction whose call does nothing,
	 * letting callers invoke it without a null check.
	 */
	public JSApiFunction getFunction(String key){
		if(!containsKey(key)){
			return new JSApiFunction(key);
		}
		if(get(key) instanceof JSApiFunction)
			return (JSApiFunction) get(key);
		return new JSApiFunction(key);
	}
	public JSONObject getJSONObject(String key) {
		if(!containsKey(key)){
			return null;
		}
		if(get(key) instanceof JSONObject)
			return (JSONObject) get(key);
		return null;
	}
}
