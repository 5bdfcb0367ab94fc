/*
 * On start-up this first obtains the cache database helper with the application, then reads the
 * white list setting from the widget config; stopping the plug does nothing.
 */
package com.library.android.ui.browser.cache.delegate;

import android.app.Application;

import com.library.android.ui.browser.cache.CDRWhiteManager;
import com.library.android.ui.browser.cache.db.CacheDbHelper;
import com.library.android.widget.outlet.basic.PlugOutlet;
import com.library.android.widget.utils.properties.WidgetPropertiesUtils;

import org.apache.commons.lang.StringUtils;

/**
 * CDR插头：载入离线资源表，登记配置的白名单主机（cdr.white，逗号分隔的 host 或 host:port）
 */
public class CDRPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        CacheDbHelper.getInstance(application);
        String white = WidgetPropertiesUtils.getProperty("widgets/widgets-config.properties", "cdr.white");
        if (StringUtils.isNotBlank(white)) {
            // split drops empty pieces and stripAll trims each, so "a.com, ,b.com:8080" gives
            // ["a.com", "b.com:8080"]; a blank setting skips init here.
            CDRWhiteManager.getInstance().init(StringUtils.stripAll(StringUtils.split(white, ",")));
        }
    }

    @Override
    public void terminalPlug(Application application, String params) {

    }
}
