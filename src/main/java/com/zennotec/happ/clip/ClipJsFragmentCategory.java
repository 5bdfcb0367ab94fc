/*
 * Fragment counterpart of ClipJSActivityCategory. Instead of rewriting an intent, it records the
 * target url and returns the rewritten shell url for the fragment to load. Afterwards it reports
 * that target in the clip env.
 */
package com.zennotec.happ.clip;

import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.happ.clip.chrome.XClipWebChromeClient;
import com.zennotec.happ.clip.webview.XClipWebViewClient;

public class ClipJsFragmentCategory implements ClipJsActivityInterface {

    protected String clipURL;

    private JsAbstractFragment clipJsFragment;
    private XClipWebChromeClient xClipWebChromeClient;
    private XClipWebViewClient xClipWebViewClient;

    /**
     * webview 容器
     */
    FrameLayout container;


    public ClipJsFragmentCategory(JsAbstractFragment jsAbstractFragment) {
        this.clipJsFragment = jsAbstractFragment;
    }

    public String setFirstLoadUrl(String targetUrl){
        //获取目标url
        this.clipURL = targetUrl;
        //重写url
        return   ClipJsActivityInterface.getClipUrl(this.clipURL) +  "?clip=" + this.clipURL;
    }


    @Override
    public JSONObject getClipEnv() {
        return  getClipEnv(this.clipURL);
    }

    public JSONObject getClipEnv(String clipUrl) {
        JSONObject clipEnvJsonObject = new JSONObject();
        clipEnvJsonObject.put("clipurl", clipUrl);
        return clipEnvJsonObject;
    }

}
