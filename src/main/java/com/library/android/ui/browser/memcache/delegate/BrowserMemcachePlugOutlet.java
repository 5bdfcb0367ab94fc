/*
 * Ties the shared page memory cache to the plug's life: start-up creates the manager, and stopping
 * empties its map.
 */
package com.library.android.ui.browser.memcache.delegate;

import android.app.Application;

import com.library.android.ui.browser.memcache.WebViewMemcacheManager;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 内存缓存插头：终止时清空页面内存缓存
 */
public class BrowserMemcachePlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        WebViewMemcacheManager.getInstance();
    }

    @Override
    public void terminalPlug(Application application, String params) {
        // Every container's entries go, since all containers share this one map.
        WebViewMemcacheManager.getInstance().getMemcacheMap().clear();
    }
}
