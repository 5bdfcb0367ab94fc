package cn.talrira.emp.service.jsapi.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the native modules a web page calls. The page's web view hands each plugin its activity
 * and then itself; once it has both, onInit runs. The lifecycle hooks do nothing unless a plugin
 * overrides them.
 */
public abstract class JSApiPlugin implements JSApi {
    private Activity activity;
    private View webView;
    private boolean microApp;
    private String baseUrl;

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public View getWebView() {
        return webView;
    }

    public void setWebView(View webView) {
        this.webView = webView;
        onInit();
    }

    /** The activity, or the web view's context while there is none. */
    public Context getContext() {
        if (activity != null) {
            return activity;
        }
        return webView != null ? webView.getContext() : null;
    }

    public boolean isMicroApp() {
        return microApp;
    }

    public void setMicroApp(boolean microApp) {
        this.microApp = microApp;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public void onInit() {
    }

    @Override
    public Map getProperties() {
        return new HashMap<>();
    }

    @Override
    public void onActivityCreate() {
    }

    @Override
    public void onActivityStart() {
    }

    @Override
    public void onActivityResume() {
    }

    @Override
    public void onActivityPause() {
    }

    @Override
    public void onActivityStop() {
    }

    @Override
    public void onActivityDestroy() {
    }

    @Override
    public void onActivitySaveInstanceState(Bundle outState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
