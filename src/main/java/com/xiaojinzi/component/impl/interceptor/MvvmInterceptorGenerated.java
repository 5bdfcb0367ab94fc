/*
 * Declares what the "mvvm" host adds to routing interception. globalInterceptorList builds a new
 * list on every call, holding one InterceptorBean: the TabletInterceptor fetched from
 * RouterInterceptorCache by its class, paired with the value 5.
 */
package com.xiaojinzi.component.impl.interceptor;

import cn.talrira.emp.mvvm.interceptor.TabletInterceptor;

import com.xiaojinzi.component.support.RouterInterceptorCache;

import java.util.ArrayList;
import java.util.List;

public final class MvvmInterceptorGenerated extends ModuleInterceptorImpl {

    @Override
    protected void initInterceptorMap() {
        // No named interceptors are added; only the parent's entries are kept.
        super.initInterceptorMap();
    }

    @Override
    public List<InterceptorBean> globalInterceptorList() {
        List<InterceptorBean> list = new ArrayList<InterceptorBean>();
        list.add(new InterceptorBean(RouterInterceptorCache.getInterceptorByClass(TabletInterceptor.class), 5));
        return list;
    }

    @Override
    public String getHost() {
        return "mvvm";
    }

}
