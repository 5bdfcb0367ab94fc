package com.library.android.ui.browser.memcache;

import com.library.android.ui.browser.model.Memcache;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide memory cache shared by all web containers, keyed by the page's cache key.
 */
public class WebViewMemcacheManager {

    private static WebViewMemcacheManager instance;

    private final Map<String, Memcache> memcacheMap = new HashMap<>();

    private WebViewMemcacheManager() {
    }

    public static synchronized WebViewMemcacheManager getInstance() {
        if (instance == null) {
            instance = new WebViewMemcacheManager();
        }
        return instance;
    }

    public Map<String, Memcache> getMemcacheMap() {
        return memcacheMap;
    }
}
