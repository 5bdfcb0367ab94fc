/*
 * Service for micro-apps that keeps a network-status callback registered under a token, clears it,
 * and intercepts resource requests from the com.tencent.smtt WebView so that it can supply or
 * replace responses.
 */
package cn.talrira.emp.service.microapp;

import cn.talrira.emp.service.jsapi.api.JSApiFunction;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;

public interface HappFuncService {
	/**
	 * 设置网络状态监听回调
	 */
	void setNetStatusCallback(String token, JSApiFunction callback);
	
	/**
	 * 清除网络状态监听回调
	 */
	void clearCallback();
	
	/**
	 * http请求拦截回调，处理微应用的webview请求拦截
	 */
	WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest);
}
