// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.bean;

import java.util.List;

/** One route of a router table: the target screen and the interceptors of that page. */
public class RouterBean {

    private String desc;
    private Class<?> targetClass;
    private List<PageInterceptorBean> pageInterceptors;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Class<?> getTargetClass() {
        return targetClass;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public List<PageInterceptorBean> getPageInterceptors() {
        return pageInterceptors;
    }

    public void setPageInterceptors(List<PageInterceptorBean> pageInterceptors) {
        this.pageInterceptors = pageInterceptors;
    }
}
