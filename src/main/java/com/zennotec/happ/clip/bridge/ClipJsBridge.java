/*
 * JavaScript-callable clip bridge methods: each parses the page's JSON string, reads its
 * jsCallback name, acts through the container and replies through success with a payload of the
 * form {callback, params}; the container must implement ClipJsActivityInterface or the cast
 * throws.
 */
package com.zennotec.happ.clip.bridge;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.container.basic.XContainer;
import com.zennotec.happ.clip.ClipJsActivityInterface;

public class ClipJsBridge extends ClipBridge {

    public ClipJsBridge(XContainer container) {
        super(container);
    }

    @JavascriptInterface
    public void clipENV(String params) {

        JSONObject data     = new JSONObject();
        JSONObject p        = null;

        p = JSONObject.parseObject(params);
        data.put("callback", p.getString("jsCallback"));

        // The environment object gets isSuccess=true added and is then sent as params.
        JSONObject clipENV = ((ClipJsActivityInterface)getContainer()).getClipEnv();
        clipENV.put("isSuccess", true);

        data.put("params", clipENV);
        // Two success calls go out in this order: the container's clip-success payload first, then
        // the callback reply.
        success(((ClipJsActivityInterface)getContainer()).getClipSuccess());
        success(data);

    }

    @JavascriptInterface
    public void statusBarSetFontColor(String params) {

        JSONObject data = new JSONObject();

        JSONObject param = JSONObject.parseObject(params);
        data.put("callback", param.getString("jsCallback"));

        String mode = param.getString("status_bar_mode");

        // 按 status_bar_mode 设置状态栏字体颜色
        ClipJsActivityInterface clipJsActivityInterface = (ClipJsActivityInterface)getContainer();
        // The mode string is passed through unchecked, and the reply reports isSuccess true once
        // this call returns.
        clipJsActivityInterface.statusBarSetFontColor(getContainer().getCurrentActivity(),mode);

        JSONObject d = new JSONObject();
        d.put("isSuccess", true);
        data.put("params", d);
        success(data);
    }

}
