// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.bean;

import com.xiaojinzi.component.impl.RouterInterceptor;

/** An interceptor of one page, by class; a higher priority runs first. */
public class PageInterceptorBean {

    private final int priority;
    private final Class<? extends RouterInterceptor> classInterceptor;

    public PageInterceptorBean(int priority, Class<? extends RouterInterceptor> classInterceptor) {
        this.priority = priority;
        this.classInterceptor = classInterceptor;
    }

    public int getPriority() {
        return priority;
    }

    public Class<? extends RouterInterceptor> getClassInterceptor() {
        return classInterceptor;
    }
}
