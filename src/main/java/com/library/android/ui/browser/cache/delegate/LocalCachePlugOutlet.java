/*
 * Start-up only calls LocalCacheDbHelper.getInstance with the application; the returned helper is
 * not kept here, and stopping the plug does nothing.
 */
package com.library.android.ui.browser.cache.delegate;

import android.app.Application;

import com.library.android.ui.browser.cache.db.LocalCacheDbHelper;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 本地缓存插头：打开页面磁盘缓存数据库
 */
public class LocalCachePlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        LocalCacheDbHelper.getInstance(application);
    }

    @Override
    public void terminalPlug(Application application, String params) {

    }
}
