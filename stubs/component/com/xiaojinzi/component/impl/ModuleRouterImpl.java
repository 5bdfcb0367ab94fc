// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.bean.RouterBean;

import java.util.HashMap;
import java.util.Map;

/** Base of the generated router tables: routes "scheme://host/path" to their RouterBean. */
public abstract class ModuleRouterImpl {

    protected final Map<String, RouterBean> routerBeanMap = new HashMap<>();
    private boolean hasInitMap;

    public abstract String getHost();

    protected void initMap() {
        hasInitMap = true;
    }

    public synchronized Map<String, RouterBean> getRouterMap() {
        if (!hasInitMap) {
            initMap();
        }
        return routerBeanMap;
    }
}
