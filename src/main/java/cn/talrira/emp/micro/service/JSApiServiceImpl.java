/*
 * Connects the JS API service to the web view layer. init() hands the service context to the
 * JSApiHelper singleton, and callFunction() turns its arguments into JSON before invoking the
 * named callback on a BaseWebView.
 */
package cn.talrira.emp.micro.service;

import cn.talrira.emp.micro.helper.JSApiHelper;
import cn.talrira.emp.micro.view.BaseWebView;
import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.service.jsapi.JSApiService;

import com.alibaba.fastjson.JSON;

public class JSApiServiceImpl extends BaseService implements JSApiService {

    @Override
    public void init() {
        JSApiHelper.getInstance().init(getContext());
    }

    @Override
    public void callFunction(Object webView, String FunctionName, Object... args) {
        String argsStr = "{}";
        // A null varargs array falls back to the "{}" string; otherwise the array becomes a JSON
        // array, so (1, "a") is sent as [1,"a"].
        if (args != null) {
            argsStr = JSON.toJSONString(args);
        }
        ((BaseWebView) webView).callCallbackFunction(FunctionName, argsStr);
    }
}
