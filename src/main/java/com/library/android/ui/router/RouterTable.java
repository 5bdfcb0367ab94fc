/*
 * Static registry that maps router names to Router entries holding an Activity class. init
 * registers eleven built-in names. The single-entry putRouter adds a router unless the name is
 * already held by one whose isReplaced is false. The map overload copies its entries in without
 * that check. getRouter is the lookup RouterSegue uses for its routerName.
 */
package com.library.android.ui.router;

import com.library.android.ui.activity.JsChromeActivity;
import com.library.android.ui.activity.JsFrameActivity;
import com.library.android.ui.activity.JsLandscapeLinearActivity;
import com.library.android.ui.activity.JsLinearActivity;
import com.library.android.ui.activity.JsNoTitleLandscapeLinearActivity;
import com.library.android.ui.activity.JsNoTitleLinearActivity;
import com.library.android.ui.activity.JsNoTitlePortraitLinearActivity;
import com.library.android.ui.activity.JsPortalFrameActivity;
import com.library.android.ui.activity.JsPortalLinearActivity;
import com.library.android.ui.activity.JsPortraitLinearActivity;
import com.library.android.ui.activity.JsStatusBarActivity;
import com.library.android.widget.utils.log.WidgetLogger;

import java.util.HashMap;
import java.util.Map;

public class RouterTable {

    public static final String TAG = "RouterTable";

    /**
     * These string values are the keys that callers pass as routerName to
     * RouterSegue.openNativeActivity.
     */
    public static final String ROUTER_JS_PORTAL_LINEAR = "router_js_portal_linear";
    public static final String ROUTER_JS_PORTAL_FRAME = "router_js_portal_frame";
    public static final String ROUTER_JS_LINEAR = "router_js_linear";
    public static final String ROUTER_JS_FRAME = "router_js_frame";
    public static final String ROUTER_JS_DEFAULT = "router_js_default";
    public static final String ROUTER_JS_DETACHED_PORTRAIT = "router_js_detached_portrait";
    public static final String ROUTER_JS_DETACHED_LANDSCAPE = "router_js_detached_landscape";
    public static final String ROUTER_JS_LINEAR_LANDSCAPE = "router_js_linear_landscape";
    public static final String ROUTER_JS_LINEAR_PORTRAIT = "router_js_linear_portrait";
    public static final String ROUTER_JS_CHROME = "router_js_chrome";
    public static final String ROUTER_JS_STATUS_BAR = "router_js_status_bar";

    /**
     * 注册路由表
     */
    public static final Map<String, Router> routerMap = new HashMap<String, Router>();


    /**
     * 初始化路由
     */
    public static void init() {
        // Each entry goes through the single-entry putRouter, so a name already taken by a router
        // whose isReplaced is false keeps that router, and init does not overwrite it.
        putRouter(ROUTER_JS_PORTAL_LINEAR   , new Router(ROUTER_JS_PORTAL_LINEAR    , JsPortalLinearActivity.class));
        putRouter(ROUTER_JS_PORTAL_FRAME    , new Router(ROUTER_JS_PORTAL_FRAME     , JsPortalFrameActivity.class));
        putRouter(ROUTER_JS_LINEAR          , new Router(ROUTER_JS_LINEAR           , JsLinearActivity.class));
        putRouter(ROUTER_JS_FRAME           , new Router(ROUTER_JS_FRAME            , JsFrameActivity.class));
        putRouter(ROUTER_JS_DEFAULT         , new Router(ROUTER_JS_DEFAULT          , JsNoTitleLinearActivity.class, true));
        putRouter(ROUTER_JS_DETACHED_PORTRAIT, new Router(ROUTER_JS_DETACHED_PORTRAIT, JsNoTitlePortraitLinearActivity.class));
        putRouter(ROUTER_JS_DETACHED_LANDSCAPE, new Router(ROUTER_JS_DETACHED_LANDSCAPE, JsNoTitleLandscapeLinearActivity.class));
        putRouter(ROUTER_JS_LINEAR_LANDSCAPE, new Router(ROUTER_JS_LINEAR_LANDSCAPE, JsLandscapeLinearActivity.class));
        putRouter(ROUTER_JS_LINEAR_PORTRAIT, new Router(ROUTER_JS_LINEAR_PORTRAIT, JsPortraitLinearActivity.class));
        putRouter(ROUTER_JS_CHROME          , new Router(ROUTER_JS_CHROME           , JsChromeActivity.class));
        putRouter(ROUTER_JS_STATUS_BAR      , new Router(ROUTER_JS_STATUS_BAR       , JsStatusBarActivity.class));
    }

    /**
     * 注册路由
     */
    public static void putRouter(String key, Router router) {
        // The rule has two cases. An existing key whose stored router returns false from
        // isReplaced is logged and kept. An existing key whose router returns true is overwritten,
        // as is any new key.
        if (routerMap.containsKey(key) && !routerMap.get(key).isReplaced()) {
            WidgetLogger.debug(TAG, "The key [" + key + "] mapping router is existed.");
            return;
        }
        routerMap.put(key, router);
    }

    /**
     * 注册路由
     */
    public static void putRouter(Map<String, Router> routerMap) {
        // This bypasses the isReplaced check, so any same-named entry already in the table is
        // overwritten by the incoming one.
        RouterTable.routerMap.putAll(routerMap);
    }

    /**
     * 获取路由
     */
    public static Router getRouter(String key) {
        // Returns null for a name never registered, including every built-in name before init
        // runs, and RouterSegue then starts nothing.
        return routerMap.get(key);
    }
}
