/*
 * Chrome client for clip pages that handles HTML5 full-screen video and geolocation prompts.
 * showCustomView and hideCustomView share the customView, fullscreenContainer and
 * customViewCallback fields: show stores them, overlays the video on the window's decor view,
 * hides the status bar and forces landscape, and hide undoes each step and returns to portrait.
 * Geolocation is granted only when the origin's scheme, host and effective port match the clipurl
 * in the container's clip environment.
 */
package com.zennotec.happ.clip.chrome;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.browser.chrome.XBaseWebChromeClient;
import com.library.android.ui.container.basic.JsContainer;
import com.zennotec.happ.clip.ClipJsActivityInterface;

import org.apache.commons.lang.StringUtils;

public class XClipWebChromeClient extends XBaseWebChromeClient {

    /**
     * Shared match-parent params, used both for the video inside the holder and for the holder
     * inside the decor view.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS =
            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private View customView;
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;

    public XClipWebChromeClient(JsContainer jsContainer) {
        super(jsContainer);
    }

    @Override
    public View getVideoLoadingProgressView() {
        FrameLayout frameLayout = new FrameLayout(jsContainer.getCurrentActivity());
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return frameLayout;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        StringUtils.equalsIgnoreCase(title, "网页无法打开");
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        showCustomView(view, callback);
    }

    @Override
    public void onHideCustomView() {
        hideCustomView();
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        // 1. Stash the current state
        customView = view;

        // 2. Stash the custom view callback
        customViewCallback = callback;

        // 3. Add the custom view to the view hierarchy
        FrameLayout decor = (FrameLayout) jsContainer.getCurrentActivity().getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(jsContainer.getCurrentActivity());
        fullscreenContainer.addView(customView, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenContainer, COVER_SCREEN_PARAMS);

        // 4. Change the state of the window
        setStatusBarVisibility(false);
        jsContainer.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    private void hideCustomView() {
        // With no view shown there is nothing to undo, so a stray hide does nothing.
        if (customView == null) {
            return;
        }

        // 1. Remove the custom view
        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) jsContainer.getCurrentActivity().getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        // Fields are cleared before the callback runs, so any re-entrant hide returns at the null
        // check.
        fullscreenContainer = null;
        customView = null;

        // 2. Call back the provided custom view callback
        customViewCallback.onCustomViewHidden();

        // 3. Show the original view hierarchy
        jsContainer.getXWebView().setVisibility(View.VISIBLE);
        jsContainer.getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Black backdrop for full-screen video; onTouchEvent returns true, so touches reaching it are
     * consumed instead of passing to views beneath.
     */
    static class FullscreenHolder extends FrameLayout {
        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }


    /**
     * 显示或隐藏 statusBar
     *
     * @param visible 为 false 时全屏隐藏 statusBar
     */
    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is the mask: visible=true writes 0 and clears full screen so the status
        // bar returns, false sets the flag.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        jsContainer.getCurrentActivity().getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Grant geolocation permission to the origin of the clip page only
        callback.invoke(origin, isClipOrigin(origin), false);
    }

    private boolean isClipOrigin(String origin) {
        // A null origin, a non-clip container, no env or an empty clipurl all deny the request.
        if (origin == null || !(jsContainer instanceof ClipJsActivityInterface)) {
            return false;
        }
        JSONObject env = ((ClipJsActivityInterface) jsContainer).getClipEnv();
        String clipurl = env == null ? null : env.getString("clipurl");
        if (StringUtils.isEmpty(clipurl)) {
            return false;
        }
        Uri clipUri = Uri.parse(clipurl);
        Uri originUri = Uri.parse(origin);
        return StringUtils.equalsIgnoreCase(clipUri.getScheme(), originUri.getScheme())
                && StringUtils.equalsIgnoreCase(clipUri.getHost(), originUri.getHost())
                && effectivePort(clipUri) == effectivePort(originUri);
    }

    /**
     * An explicit port wins; otherwise https gives 443 and http gives 80, so a URL with and
     * without its default port compares equal. Other schemes without a port give -1.
     */
    private int effectivePort(Uri uri) {
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        if (StringUtils.equalsIgnoreCase(uri.getScheme(), "https")) {
            return 443;
        }
        if (StringUtils.equalsIgnoreCase(uri.getScheme(), "http")) {
            return 80;
        }
        return -1;
    }
}
