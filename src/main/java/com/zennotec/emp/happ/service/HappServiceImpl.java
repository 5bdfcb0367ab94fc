/*
 * Opens web micro-app pages by building a JSON parameter object and handing it to RouterSegue
 * under a named native route. The shorter startHappActivity overloads feed into the three-argument
 * form, which falls back to the "router_js_linear" route. Clip pages use the
 * "router_clip_js_immersion" route. The service also resolves file paths from URIs, and it can
 * preview a file, optionally setting a cookie first.
 */
package com.zennotec.emp.happ.service;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import cn.talrira.emp.mvvm.base.BaseService;
import cn.talrira.emp.service.common.HappService;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.router.RouterSegue;
import com.library.android.ui.utils.XWebUtils;
import com.library.android.widget.utils.natives.WidgetAndroid44URIUtils;

import org.json.JSONException;

public class HappServiceImpl extends BaseService implements HappService {

    @Override
    public void startHappActivity(String url) {
        startHappActivity(url, null);
    }

    @Override
    public void startHappActivity(String url, String title) {
        startHappActivity("router_js_linear", url, title);
    }

    @Override
    public void startHappActivity(String name, String url, String title) {
        JSONObject object = new JSONObject();
        object.put("url", url);
        // The title key is omitted when the title is empty, so the opened page receives only
        // "url".
        if (!TextUtils.isEmpty(title)){
            object.put("title", title);
        }
        // A null or empty route name falls back to the same linear route used by the two-argument
        // overload.
        name = TextUtils.isEmpty(name) ? "router_js_linear" : name;
        new RouterSegue(getActivity()).openNativeActivity(name, object.toString(), "_self");
    }

    @Override
    public void startHappClipActivity(String url, String title) {
        String name = "router_clip_js_immersion";
        startHappActivity(name, url, title);
    }

    @Override
    public String getPathByUri(Uri uri) {
        return WidgetAndroid44URIUtils.getPath(getContext(), uri);
    }

    @Override
    public void toPreviewFile(Activity activity, String url, String cookie, String title) {
        // The cookie is set before the page is opened, so it is in place when the preview loads.
        if (!TextUtils.isEmpty(cookie)) {//设置cookie
            XWebUtils.setCookieForWebView(url, cookie);
        }
        toHapp(activity, url, title);
    }

    /**
     * Uses org.json rather than fastjson, whose put declares JSONException. It always adds "zoom":
     * true. If building the JSON fails, the trace is printed and no activity is opened.
     */
    public static void toHapp(Activity activity, String url, String title) {
        org.json.JSONObject object = new org.json.JSONObject();
        try {
            object.put("url", url);
            if(!TextUtils.isEmpty(title)) {
                object.put("title", title);
            }
            object.put("zoom", true);
            new RouterSegue(activity).openNativeActivity("router_js_linear", object.toString(), "_self");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
