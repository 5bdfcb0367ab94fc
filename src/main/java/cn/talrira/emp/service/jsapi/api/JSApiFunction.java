/*
 * A handle to a JavaScript callback passed in from a web page. call forwards its arguments to the
 * JSApiService obtained from ServiceManager, which invokes the callback identified by functionId
 * in the weakly held web view.
 */
package cn.talrira.emp.service.jsapi.api;

import cn.talrira.emp.service.jsapi.JSApiService;

import com.xiaojinzi.component.impl.service.ServiceManager;

import java.lang.ref.WeakReference;

public class JSApiFunction {
	private String functionName;
	private String functionId;
	private WeakReference<Object> webView;
	/**
	 * Built with only a name, the handle has no web view or id, so call does nothing.
	 */
	public JSApiFunction(String functionName) {
		this.functionName = functionName;
	}
	public JSApiFunction(Object webView, String functionName, String functionId){
		this.webView = new WeakReference<>(webView);
		this.functionName = functionName;
		this.functionId = functionId;
	}
	public void call(){
		// The no-argument form still passes a single empty-string argument.
		call("");
	}
	public void call(Object... obj){
		// The WeakReference does not keep the web view alive; once it is collected, get() returns
		// null and that null is what gets passed on.
		if(webView != null && functionId != null)
			ServiceManager.get(JSApiService.class).callFunction(webView.get(), functionId, obj);
	}
	@Override
	public String toString() {
		return functionName + ":Function";
	}
}
