// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl.interceptor;

import java.util.Collections;
import java.util.List;

/** Base of the generated interceptor tables: the module's global interceptors. */
public abstract class ModuleInterceptorImpl {

    public abstract String getHost();

    /** Named interceptors: none of the given tables declares one. */
    protected void initInterceptorMap() {
    }

    public List<InterceptorBean> globalInterceptorList() {
        return Collections.emptyList();
    }
}
