/*
 * Clip activity with no visible title bar and a configurable status bar, delegating to
 * ClipJSActivityCategory. onCreate installs the status-bar layout and WebView, colours the status
 * bar black and sets its text colour from the intent. It also applies the keyboard resize
 * workaround. afterView rewrites the url and then hides the action bar. onHappCreate installs the
 * clip clients.
 */
package com.zennotec.happ.clip;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.jaeger.library.StatusBarUtil;
import com.library.android.ui.utils.AndroidBug5497Workaround;
import com.zennotec.happ.clip.chrome.XClipWebChromeClient;
import com.zennotec.happ.clip.webview.XClipWebViewClient;

/**
 *
 * 带状态栏设置、隐藏标题栏的页面。
 *
 * 轻应用直接使用，如不能满足，
 *  二次开发或继承使用。
 */
public class ClipJsStatusBarActivity extends ClipJsAbstractActivity implements ClipJsActivityInterface, ClipJsContainer{

    protected ClipJSActivityCategory clipJSActivityCategory = new ClipJSActivityCategory(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the status-bar calls, because they act on views in this layout.
        this.clipJSActivityCategory.onStatusBarCreate();
        // drawer_layout must exist in the status-bar layout set just before. The bar colour is
        // fixed to black.
        StatusBarUtil.setColorForDrawerLayout(this, findViewById(com.library.android.ui.R.id.drawer_layout), Color.BLACK, 2);
        // The text colour is chosen from the status_bar_mode extra after the bar colour has been
        // applied.
        this.clipJSActivityCategory.statusBarSetFontColorCategory();
        //键盘自适应
        AndroidBug5497Workaround.assistActivity(this,true);
    }

    @Override
    public void afterView() {
        // The url rewrite happens before super.afterView, and the title bar is hidden only after
        // the base setup.
        this.clipJSActivityCategory.afterView();
        super.afterView();

        customTitleBar();
    }



    @Override
    protected void onHappCreate(boolean xhappConfigured) {
        super.onHappCreate(xhappConfigured);
        // The clip clients are installed after the base hook.
        this.clipJSActivityCategory.onHappCreate(xhappConfigured);
    }

    @Override
    public JSONObject getClipEnv() {
        return  this.clipJSActivityCategory.getClipEnv();
    }



    private void customTitleBar() {
        // The navigation bar is initialised first, so the widget action bar exists before it is
        // configured and hidden.
        initNavigationBar();
        setWidgetActionBar(View.GONE, View.GONE,"");
        // Beyond setWidgetActionBar, the whole action bar view is set to GONE, so it takes no
        // space.
        getWidgetActionBarView().getView().setVisibility(View.GONE);
    }




    @Override
    public XClipWebChromeClient getxClipWebChromeClient() {

        return this.clipJSActivityCategory.getxClipWebChromeClient();
    }

    @Override
    public XClipWebViewClient getxClipWebViewClient() {

        return this.clipJSActivityCategory.getxClipWebViewClient();
    }

    /**
     * 点击失败页面重新加载页面
     */
    @Override
    public void refreshFailingUrl() {
        // Reloads the base class's url field through the category.
        this.clipJSActivityCategory.refreshFailingUrl(super.url);
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void forceUpdate(String msg) {

    }
}
