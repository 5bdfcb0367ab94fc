/*
 * Contract for starting the JavaScript bridge and invoking a named JavaScript callback in a given
 * web view with arguments.
 */
package cn.talrira.emp.service.jsapi;

public interface JSApiService {
	void init();
	void callFunction(Object webView, String callback, Object... data);
}
