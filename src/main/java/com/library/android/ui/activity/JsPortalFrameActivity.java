/*
 * Hosts a full-size XWebView in the ui_activity_offscreen layout, inserted beneath the layout's
 * other children, and registers it with setXEngine. After afterView, it turns the navigation bar
 * into a portal header. The back image becomes a visible home icon wired through
 * setCustomHomeClick, a settings control with the more icon is enabled and wired, and the bar's
 * root is made transparent.
 */
package com.library.android.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.library.android.ui.R;
import com.library.android.ui.activity.basic.JsPortalActivity;
import com.library.android.widget.engine.XWebView;

/**
 * JsPortalFrameActivity = XWebView + HomeBtn + SettingBtn
 */
public class JsPortalFrameActivity extends JsPortalActivity {

    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_offscreen);
        container = (FrameLayout) findViewById(R.id.webViewContainer);
        XWebView XWebView = new XWebView(this, null);
        XWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(XWebView, 0);
        setXEngine(XWebView);
    }

    @Override
    public void afterView() {
        super.afterView();
        customTitleBar();
    }

    private void customTitleBar() {
        super.initNavigationBar();
        // Both visibility arguments are GONE. The back image is then forced visible by hand with
        // the home drawable, so the bar shows a home icon in the back slot.
        setWidgetActionBar(View.GONE, View.GONE, title);
        ImageView backView = (ImageView) getWidgetActionBarView().getView().findViewById(R.id.customBackCustomIV);
        backView.setImageResource(R.drawable.ui_nav_home);
        backView.setVisibility(View.VISIBLE);
        getWidgetActionBarView().setCustomHomeClick();
        getWidgetActionBarView().setCustomSetting(true);
        getWidgetActionBarView().setCustomSettingBG(R.drawable.ui_nav_more);
        getWidgetActionBarView().setCustomSettingClick();
        // Only this portal variant clears the root background; JsPortalLinearActivity keeps the
        // bar's own background.
        getWidgetActionBarView().getView().findViewById(R.id.customRootFL).setBackgroundColor(Color.TRANSPARENT);
    }
}
