/*
 * Welcome screen that builds an XWebView in code, makes it fill the layout's container, registers
 * it as the engine and then loads a blank page.
 */
package com.library.android.ui.activity.basic;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.library.android.ui.R;
import com.library.android.widget.engine.XWebView;

/**
 * 名称：欢迎界面
 */

public class WelcomeActivity extends JsActivity {

    LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_welcome);
        container = (LinearLayout) findViewById(R.id.container);
        // castWebView is the same object as xWebView, so the layout params land on the instance
        // that is registered and added.
        XWebView xWebView = new XWebView(this,null);
        XWebView castWebView = xWebView;
        castWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setXEngine(xWebView);
        container.addView((View) xWebView);

    }

    @Override
    public void afterView() {
        super.afterView();
        // about:blank gives the engine an empty page instead of any remote content.
        loadUrl("about:blank");
    }

    @Override
    public void forceUpdate(String updateUrl) {

    }
}
