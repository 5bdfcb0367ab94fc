// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl;

import android.net.Uri;
import android.os.SystemClock;

import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.impl.interceptor.InterceptorBean;
import com.xiaojinzi.component.impl.interceptor.ModuleInterceptorImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The router tables and global interceptors of the registered modules, by host. */
public class RouterCenter {

    private static final RouterCenter INSTANCE = new RouterCenter();

    private final Map<String, ModuleRouterImpl> routers = new ConcurrentHashMap<>();
    private final Map<String, List<InterceptorBean>> globalInterceptors = new ConcurrentHashMap<>();
    private String lastRoute;
    private long lastRouteTime;

    public static RouterCenter getInstance() {
        return INSTANCE;
    }

    public void register(String host, ModuleRouterImpl router, ModuleInterceptorImpl interceptor) {
        if (router != null) {
            routers.put(host, router);
        }
        if (interceptor != null) {
            globalInterceptors.put(host, new ArrayList<>(interceptor.globalInterceptorList()));
        }
    }

    public void unregister(String host) {
        routers.remove(host);
        globalInterceptors.remove(host);
    }

    public ModuleRouterImpl findUiRouter(String host) {
        return routers.get(host);
    }

    /** The route registered as scheme://host/path of the uri (its query left aside), or null. */
    RouterBean findRouterBean(Uri uri) {
        String key = uri.getScheme() + "://" + uri.getHost() + uri.getPath();
        for (ModuleRouterImpl router : routers.values()) {
            RouterBean bean = router.getRouterMap().get(key);
            if (bean != null) {
                return bean;
            }
        }
        return null;
    }

    /** The global interceptors of all modules, highest priority first. */
    List<RouterInterceptor> globalInterceptors() {
        List<InterceptorBean> beans = new ArrayList<>();
        for (List<InterceptorBean> list : globalInterceptors.values()) {
            beans.addAll(list);
        }
        beans.sort((a, b) -> Integer.compare(b.priority, a.priority));
        List<RouterInterceptor> result = new ArrayList<>();
        for (InterceptorBean bean : beans) {
            result.add(bean.interceptor);
        }
        return result;
    }

    /** True when the same route passed less than duration ms ago; a route that passes is remembered. */
    synchronized boolean isRepeat(String route, long duration) {
        long now = SystemClock.uptimeMillis();
        if (route.equals(lastRoute) && now - lastRouteTime < duration) {
            return true;
        }
        lastRoute = route;
        lastRouteTime = now;
        return false;
    }

    public synchronized void resetRepeatCheck() {
        lastRoute = null;
    }

    /** Fails when two modules declare the same route. */
    public void check() {
        Map<String, String> seen = new HashMap<>();
        for (ModuleRouterImpl router : routers.values()) {
            for (String key : router.getRouterMap().keySet()) {
                String other = seen.put(key, router.getHost());
                if (other != null) {
                    throw new IllegalStateException("route " + key + " is declared by both " + other + " and " + router.getHost());
                }
            }
        }
    }
}
