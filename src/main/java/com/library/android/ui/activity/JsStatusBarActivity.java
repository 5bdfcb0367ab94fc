/*
 * Shows a full-size XWebView in the ui_activity_status_bar layout and registers it with
 * setXEngine. It then sets up the system status bar and soft-input handling from intent extras.
 * The status bar over drawer_layout is colored black, AndroidBug5497Workaround is attached with a
 * resize flag, and light or dark mode follows the status_bar_mode extra. The navigation bar is
 * hidden once afterView has run.
 */
package com.library.android.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jaeger.library.StatusBarUtil;
import com.library.android.ui.R;
import com.library.android.ui.activity.basic.JsActivity;
import com.library.android.ui.utils.AndroidBug5497Workaround;
import com.library.android.widget.engine.XWebView;

import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.StringUtils;

public class JsStatusBarActivity extends JsActivity {
    /**
     * The extra is read as a string, not a boolean, and is parsed with BooleanUtils.toBoolean.
     */
    public static final  String INTENT_EXTRA_KEY_SOFT_INPUT_RESIZE = "softInputResize";
    FrameLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_status_bar);
        container = (FrameLayout) findViewById(R.id.webViewContainer);
        XWebView XWebView = new XWebView(this, null);
        XWebView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(XWebView);
        setXEngine(XWebView);

        StatusBarUtil.setColorForDrawerLayout(JsStatusBarActivity.this, (DrawerLayout)findViewById(R.id.drawer_layout), Color.BLACK, 2);
        // Resize on soft input unless the extra explicitly says otherwise
        String isSoftInputResize = getIntent().getStringExtra(INTENT_EXTRA_KEY_SOFT_INPUT_RESIZE);
        // A missing or blank extra gives true. Otherwise toBoolean accepts true, on or yes in any
        // case, so "YES" gives true while "0" or "false" gives false.
        boolean softInputResize = StringUtils.isNotBlank(isSoftInputResize) ? BooleanUtils.toBoolean(isSoftInputResize) : true;
        AndroidBug5497Workaround.assistActivity(JsStatusBarActivity.this, softInputResize);
        String statusBarMode = getIntent().getStringExtra("status_bar_mode");
        // equalsIgnoreCase accepts null, so a missing extra, or any value other than "light" in
        // any case, falls through to dark mode.
        if (StringUtils.equalsIgnoreCase(statusBarMode, "light")) {
            StatusBarUtil.setLightMode(this);
        } else {
            StatusBarUtil.setDarkMode(this);
        }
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
        initNavigationBar();
        // Both controls are passed GONE with an empty title, and then the whole bar view is hidden
        // as well.
        setWidgetActionBar(View.GONE, View.GONE, "");
        getWidgetActionBarView().getView().setVisibility(View.GONE);
    }
}
