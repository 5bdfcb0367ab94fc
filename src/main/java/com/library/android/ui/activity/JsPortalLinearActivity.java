/*
 * Hosts a full-size XWebView added after any children of the ui_weview_activity container and
 * registers it with setXEngine. After afterView, it rebuilds the navigation bar as a portal
 * header. The back image becomes a visible home icon wired through setCustomHomeClick, and a
 * settings control with the more icon is enabled and wired.
 */
package com.library.android.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.library.android.ui.R;
import com.library.android.ui.activity.basic.JsPortalActivity;
import com.library.android.widget.engine.XWebView;

/**
 * JsPortalLinearActivity = XWebView + HomeBtn + SettingBtn
 */
public class JsPortalLinearActivity extends JsPortalActivity {

    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_weview_activity);
        container = (FrameLayout) findViewById(R.id.webViewContainer);
        XWebView XWebView = new XWebView(this, null);
        XWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(XWebView);
        setXEngine(XWebView);
    }

    @Override
    public void afterView() {
        super.afterView();
        customTitleBar();
    }

    private void customTitleBar() {
        super.initNavigationBar();
        setWidgetActionBar(View.GONE, View.GONE, title);
        // customBackCustomIV is found inside the action bar view and cast to ImageView. It is
        // re-imaged and made visible after setWidgetActionBar has passed GONE.
        ImageView backView = (ImageView) getWidgetActionBarView().getView().findViewById(R.id.customBackCustomIV);
        backView.setImageResource(R.drawable.ui_nav_home);
        backView.setVisibility(View.VISIBLE);
        getWidgetActionBarView().setCustomHomeClick();
        getWidgetActionBarView().setCustomSetting(true);
        getWidgetActionBarView().setCustomSettingBG(R.drawable.ui_nav_more);
        getWidgetActionBarView().setCustomSettingClick();
    }
}
