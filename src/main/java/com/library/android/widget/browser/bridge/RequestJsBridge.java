/*
 * The page calls request with a JSON string. The string is recorded, parsed and checked, its
 * params are flattened to string pairs, and the request is sent through AsyncHttpHelper as a GET,
 * or as a POST for any other method. The async handler turns the response into feedback, which
 * wraps the callback name and the response JSON and hands them to the engine's success or error.
 * Input that does not parse is only logged, so the page gets no callback for it.
 */
package com.library.android.widget.browser.bridge;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.bridge.basic.XBridge;
import com.library.android.widget.bridge.basic.XFeedbackInterface;
import com.library.android.widget.container.basic.XContainer;
import com.library.android.widget.http.asynchttp.AsyncHttpHelper;
import com.library.android.widget.http.asynchttp.AsyncHttpResponseJsonHandler;
import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.plug.recorder.model.HappInfo;
import com.library.android.widget.plug.request.helper.HappOkhttpException;
import com.library.android.widget.plug.request.helper.HappRequestParams;

import okhttp3.Headers;

import org.apache.commons.lang.StringUtils;

/**
 * 页面通过原生发送网络请求的桥(RequestApp)。
 * 参数：url(相对地址拼在 AsyncHttpHelper.BASE_URL 后)、method(get 或 post，默认 post)、params、headers、
 * callback(成功回调)、error(失败回调，没有时用 callback)。回调参数为响应 JSON。
 */
public class RequestJsBridge extends XBridge implements XFeedbackInterface {

    public RequestJsBridge(XContainer container) {
        super(container);
    }

    @JavascriptInterface
    public void request(String data) {
        // The raw data is recorded before parsing, so input that is not valid JSON is recorded as
        // well.
        Recorder.r(new HappInfo("happ-self", "网络请求", "request", data));
        final JSONObject options;
        try {
            options = JSONObject.parseObject(data);
        } catch (Exception e) {
            mContainer.getXEngine().logger(2, "'RequestApp.request 参数解析异常'");
            return;
        }
        // Covers input that parses to no object at all; like a parse exception, it is only logged.
        if (options == null) {
            mContainer.getXEngine().logger(2, "'RequestApp.request 参数解析异常'");
            return;
        }
        final String callback = options.getString("callback");
        // A blank or missing error name falls back to callback: {"callback":"a"} sends both
        // success and failure to a.
        final String errorCallback = StringUtils.isBlank(options.getString("error")) ? callback : options.getString("error");
        String url = options.getString("url");
        if (StringUtils.isBlank(url)) {
            JSONObject message = new JSONObject();
            message.put("success", false);
            message.put("msg", "url不能为空");
            // An empty url never reaches the network; the page gets {"success":false,"msg":...}
            // through the error callback.
            feedback(false, errorCallback, message);
            return;
        }
        HappRequestParams params = new HappRequestParams();
        JSONObject paramsJson = options.getJSONObject("params");
        if (paramsJson != null) {
            for (String key : paramsJson.keySet()) {
                // Each value is taken as a string, so the request parameters are one level of
                // string pairs.
                params.put(key, paramsJson.getString(key));
            }
        }
        AsyncHttpResponseJsonHandler handler = new AsyncHttpResponseJsonHandler() {
            @Override
            public void onAsyncSuccess(int statusCode, Headers headers, JSONObject response) {
                feedback(true, callback, response);
            }

            @Override
            public void onAsyncFailure(int statusCode, Headers headers, JSONObject errorResponse, HappOkhttpException throwable) {
                // errorResponse may be null, and feedback then sends "{}".
                feedback(false, errorCallback, errorResponse);
            }
        };
        // Only "get", in any letter case, selects GET; "GET" gives get, while "put" or a missing
        // method posts.
        if (StringUtils.equalsIgnoreCase("get", options.getString("method"))) {
            AsyncHttpHelper.get(url, params, options.getJSONObject("headers"), handler);
        } else {
            AsyncHttpHelper.post(url, params, options.getJSONObject("headers"), handler);
        }
    }

    private void feedback(boolean ok, String callback, JSONObject result) {
        JSONObject args = new JSONObject();
        args.put("callback", callback);
        // The result goes to the page as a JSON string, not an object, and a null result becomes
        // "{}".
        args.put("params", result == null ? "{}" : result.toJSONString());
        if (ok) {
            success(args);
        } else {
            error(args);
        }
    }

    @Override
    public void success(JSONObject params) {
        mContainer.getXEngine().success(params);
    }

    @Override
    public void error(JSONObject params) {
        mContainer.getXEngine().error(params);
    }

    @Override
    public void cancel(JSONObject params) {
        mContainer.getXEngine().cancel(params);
    }
}
