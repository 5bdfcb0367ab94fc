/*
 * Tracks network reachability for web pages and routes their resource requests through a local
 * distribution layer. Each intercepted request first compares current connectivity with the last
 * recorded state, and only on a change does it notify the callback that was registered for the
 * requesting page's URL. The request is then passed to TencentCDRRouter, and any response carrying
 * the reason phrase "HappCdrResponseTag" gets a second pass through TencentCDRDistribution. The
 * status string and the callback map are shared by every web view and are read and written under
 * this object's lock.
 */
package com.zennotec.emp.happ.service;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.mvvm.util.NetworkUtils;
import cn.talrira.emp.service.helper.ActivityManager;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.microapp.HappFuncService;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.zennotec.emp.happ.cdr.TencentCDRDistribution;
import com.zennotec.emp.happ.cdr.TencentCDRRouter;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class HappFuncServiceImpl extends BaseService implements HappFuncService {

    // "0" = unknown, "1" = connected, "2" = disconnected
    private String netStatus = "0";

    /**
     * Keyed by page URL, as returned by webView.getUrl(), so a callback is found only if the page
     * is still on the same URL it was registered with.
     */
    private Map<String, JSApiFunction> netStatusCallbackMap = new HashMap<>();

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
        // A callback fires only on a transition. For example, if the status is "1" and the network
        // drops, the first request switches it to "2" and calls the page's callback with "2".
        // Later requests made while still offline change nothing. The new state is recorded even
        // when the current page has no callback.
        if (!NetworkUtils.isNetworkAvailable()) {
            JSApiFunction jsApiFunction = null;
            // The callback is looked up inside the lock but called outside it, so JavaScript
            // callback code never runs while holding this object's monitor.
            synchronized (this) {
                if (!"2".equals(netStatus)) {
                    netStatus = "2";
                    jsApiFunction = netStatusCallbackMap.get(webView.getUrl());
                }
            }
            if (jsApiFunction != null) {
                jsApiFunction.call("2");
            }
        } else {
            JSApiFunction jsApiFunction = null;
            synchronized (this) {
                if (!"1".equals(netStatus)) {
                    netStatus = "1";
                    jsApiFunction = netStatusCallbackMap.get(webView.getUrl());
                }
            }
            if (jsApiFunction != null) {
                jsApiFunction.call("1");
            }
        }
        WebResourceResponse response = TencentCDRRouter.route(webView, "" ,
                ActivityManager.getInstance().getCurrentActivity().getAssets(), request,"HappCdrResponseTag");
        // The reason phrase works as a marker that the router served this response itself, and
        // only those responses are post-processed. Anything else, including null, is returned
        // unchanged.
        if (null!=response&&null!=response.getReasonPhrase()&&StringUtils.equals(response.getReasonPhrase(),"HappCdrResponseTag")){
            return TencentCDRDistribution.afterDistributeSuperResponse(webView, request, response);
        }
        return response;
    }

    @Override
    public synchronized void setNetStatusCallback(String url, JSApiFunction callbackFunction) {
        // A null URL is ignored, so no callback can be stored under a null key. Registering again
        // for the same URL replaces the earlier callback.
        if(null != url){
            netStatusCallbackMap.put(url, callbackFunction);
        }
    }

    @Override
    public synchronized void clearCallback() {
        netStatusCallbackMap.clear();
    }
}
