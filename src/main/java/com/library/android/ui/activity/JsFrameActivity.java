/*
 * Shows an XWebView at full size in the ui_activity_offscreen layout and registers it through
 * setXEngine. After the view is ready, it gives the navigation bar's root a transparent
 * background. The no-title activities here extend it and inherit both steps.
 */
package com.library.android.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.library.android.ui.R;
import com.library.android.ui.activity.basic.JsActivity;
import com.library.android.widget.engine.XWebView;

public class JsFrameActivity extends JsActivity {

    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_offscreen);
        container = (FrameLayout) findViewById(R.id.webViewContainer);
        XWebView XWebView = new XWebView(this, null);
        XWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Index 0 makes the web view the container's first child, so any children the layout
        // already declares draw above it.
        container.addView(XWebView, 0);
        setXEngine(XWebView);
    }

    @Override
    public void afterView() {
        super.afterView();
        customTitleBar();
    }

    @Override
    public void forceUpdate(String s) {

    }

    private void customTitleBar() {
        super.initNavigationBar();
        setWidgetActionBar(View.GONE, View.VISIBLE, title);
        // customRootFL is looked up inside the action bar's own view, not in the activity layout.
        getWidgetActionBarView().getView().findViewById(R.id.customRootFL).setBackgroundColor(Color.TRANSPARENT);

    }
}
