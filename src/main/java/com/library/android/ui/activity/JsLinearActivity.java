/*
 * Places a full-size XWebView in the ui_weview_activity layout's webViewContainer and registers it
 * with setXEngine. Once afterView has run, it sets up the navigation bar with the inherited title.
 */
package com.library.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.library.android.ui.R;
import com.library.android.ui.activity.basic.JsActivity;
import com.library.android.widget.engine.XWebView;

public class JsLinearActivity extends JsActivity {

    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_weview_activity);
        container = (FrameLayout) findViewById(R.id.webViewContainer);
        XWebView XWebView =  new XWebView(this, null);
        XWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The web view is added after any existing children, so, unlike in the frame variants, it
        // draws on top of them.
        container.addView(XWebView);
        setXEngine(XWebView);
    }

    @Override
    public void forceUpdate(String s) {

    }

    @Override
    public void afterView() {
        super.afterView();
        customTitleBar();
    }

    private void customTitleBar() {
        super.initNavigationBar();
        setWidgetActionBar(View.GONE, View.VISIBLE, title);
    }
}
