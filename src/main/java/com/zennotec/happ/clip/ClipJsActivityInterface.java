/*
 * Sets out the clip contract: each implementer supplies getClipEnv. The default methods turn that
 * env into a javascript: URL assigning ClipApp.env and wrap it in a callback JSON. They also pick
 * http or https for the shell page and set the status-bar text colour.
 */
package com.zennotec.happ.clip;

import android.app.Activity;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.jaeger.library.StatusBarUtil;

import org.apache.commons.lang.StringUtils;

public interface ClipJsActivityInterface {

    String HAPP_WEBVIEW_URL = "portal.example/app/views/clip/main.html";

    String STATUS_BAR_MODE = "status_bar_mode";

    static String getClipUrl(String url){
        if (!TextUtils.isEmpty(url) && !url.startsWith("https://")) {
            return "http://" + HAPP_WEBVIEW_URL;
        }
        return "https://" + HAPP_WEBVIEW_URL;

    }

    public default JSONObject getClipSuccess(){
        JSONObject rt = new JSONObject();
        rt.put("callback", getClipEnvExecutableScript());
        return rt;
    }

    public default String getClipEnvExecutableScript(){
        return new StringBuffer("javascript:ClipApp.env = ").append(getClipEnv().toJSONString()).toString();
    }

    public JSONObject getClipEnv();

    default void statusBarSetFontColor(Activity activity, String statusBarMode) {
        // The comparison ignores case. A null mode, or any value other than "light", selects dark
        // mode.
        if (StringUtils.equalsIgnoreCase(statusBarMode,"light")) {
            StatusBarUtil.setLightMode(activity);
        } else {
            StatusBarUtil.setDarkMode(activity);
        }
    }
}
