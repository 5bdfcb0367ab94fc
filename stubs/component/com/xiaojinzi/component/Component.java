// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component;

import android.app.Application;

import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.application.ModuleManager;
import com.xiaojinzi.component.support.RouterInterceptorCache;

/**
 * Entry point: keeps the config and registers the modules. A second init (a new Application in the
 * same process) first takes down what the first one registered.
 */
public class Component {

    private static Config config;
    private static boolean debug;

    public static void init(boolean isDebug, Config config) {
        ModuleManager.getInstance().unregisterAll();
        RouterInterceptorCache.clear();
        RouterCenter.getInstance().resetRepeatCheck();
        Component.debug = isDebug;
        Component.config = config;
        if (config.isAutoRegisterModule()) {
            ModuleManager.getInstance().autoRegister();
        }
    }

    public static Config getConfig() {
        if (config == null) {
            throw new IllegalStateException("Component.init has not been called");
        }
        return config;
    }

    public static Application getApplication() {
        return getConfig().getApplication();
    }

    /**
     * In debug builds: fails when two modules declare the same route.
     */
    public static void check() {
        if (debug) {
            RouterCenter.getInstance().check();
        }
    }
}
