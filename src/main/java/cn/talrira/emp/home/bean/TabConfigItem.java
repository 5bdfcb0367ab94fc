/*
 * A plain data holder for one tab's configuration: an app id, label text, normal and pressed icon
 * strings, an identifier, a flag marking the tab shown by default on the home page, and fastjson
 * objects for extra parameters and sub-modules. It has only getters and setters, with no checks or
 * logic.
 */
package cn.talrira.emp.home.bean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

public class TabConfigItem {
	String appId;
	String text;
	String icon;
	String iconPressed;
	String identify;
	/**
	 * 作为首页默认显示的tab
	 */
	Boolean isHomeDefault=false;
    JSONObject params;
	JSONArray subModules;

	public String getIdentify() {
		return identify;
	}

	public void setIdentify(String identify) {
		this.identify = identify;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getIconPressed() {
		return iconPressed;
	}

	public void setIconPressed(String iconPressed) {
		this.iconPressed = iconPressed;
	}

	/**
	 * The flag is a boxed Boolean that starts as false, but setHomeDefault accepts null, so a
	 * caller that unboxes it must be ready for null.
	 */
	public Boolean getHomeDefault() {
		return isHomeDefault;
	}

	public void setHomeDefault(Boolean homeDefault) {
		isHomeDefault = homeDefault;
	}

	public JSONObject getParams() {
		return params;
	}

	public void setParams(JSONObject params) {
		this.params = params;
	}

	/**
	 * Returns the stored array reference itself, so changes made through it show up in this item.
	 */
	public JSONArray getSubModules() {
		return subModules;
	}

	public void setSubModules(JSONArray subModules) {
		this.subModules = subModules;
	}
}
