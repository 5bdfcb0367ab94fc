package com.library.android.ui.activity;

import android.os.Bundle;
import android.view.View;

/**
 * JsLandscapeLinearActivity = XWebView with title bar, landscape (the manifest fixes the orientation)
 */
public class JsLandscapeLinearActivity extends JsLinearActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void afterView() {
        super.afterView();
        customTitleBar();
    }

    /**
     * Runs after JsLinearActivity's own bar setup: the bar shows the title only.
     */
    private void customTitleBar() {
        super.initNavigationBar();
        setWidgetActionBar(View.GONE, View.VISIBLE, title);
    }
}
