/*
 * Reuses the web view setup from JsFrameActivity and then hides the navigation bar along with its
 * title and home controls.
 */
package com.library.android.ui.activity;

import android.os.Bundle;
import android.view.View;

/**
 * JsNoTitlePortraitLinearActivity = XWebView without title bar
 */
public class JsNoTitlePortraitLinearActivity extends JsFrameActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterView() {
        // super.afterView() first runs JsFrameActivity's private bar setup, which makes the bar
        // transparent. This class's customTitleBar then hides it, so the bar ends up gone.
        super.afterView();
        customTitleBar();
    }

    private void customTitleBar() {
        super.initNavigationBar();
        setWidgetActionBar(View.GONE, View.GONE, "");
        getWidgetActionBarView().setCustomTitleDisplay(View.GONE);
        getWidgetActionBarView().getView().setVisibility(View.GONE);
        getWidgetActionBarView().setCustomHomeDisplay(View.GONE);
    }
}
