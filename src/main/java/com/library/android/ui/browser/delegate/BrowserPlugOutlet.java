/*
 * Holds the browser.rem flag, read once at plug start-up from the widget config; isRem reports it
 * and is false before initPlug runs.
 */
package com.library.android.ui.browser.delegate;

import android.app.Application;

import com.library.android.widget.outlet.basic.PlugOutlet;
import com.library.android.widget.utils.properties.WidgetPropertiesUtils;

/**
 * 浏览器插头：browser.rem 为 true 时页面按 rem 适配，跟随系统字体缩放；否则文字缩放固定为100%
 */
public class BrowserPlugOutlet implements PlugOutlet {

    private boolean rem;

    @Override
    public void initPlug(Application application, String params) {
        // parseBoolean gives true only for "true" in any letter case; a missing or other value
        // gives false.
        rem = Boolean.parseBoolean(WidgetPropertiesUtils.getProperty("widgets/widgets-config.properties", "browser.rem"));
    }

    @Override
    public void terminalPlug(Application application, String params) {

    }

    public boolean isRem() {
        return rem;
    }
}
