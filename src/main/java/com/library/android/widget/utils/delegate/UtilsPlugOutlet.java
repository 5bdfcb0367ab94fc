/*
 * Plug whose start only calls WidgetSharedPreferences.getOtherInstance and discards the result, so
 * that instance is obtained when the plug starts; ending the plug does nothing.
 */
package com.library.android.widget.utils.delegate;

import android.app.Application;

import com.library.android.widget.cache.WidgetSharedPreferences;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 工具插头：页面数据缓存准备好
 */
public class UtilsPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        WidgetSharedPreferences.getOtherInstance();
    }

    @Override
    public void terminalPlug(Application application, String params) {
    }
}
