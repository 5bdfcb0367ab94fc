package com.xiaojinzi.component.impl;

import cn.talrira.emp.home.activity.HomeActivity;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * One route: scheme + "://home/home" opens HomeActivity with no page interceptors.
 */
public final class HomeRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        String scheme = Component.getConfig().getDefaultScheme();
        RouterBean routerBean;
        routerBean = new RouterBean();
        routerBean.setDesc("客户端首页");
        routerBean.setTargetClass(HomeActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://home/home",routerBean);

    }

    /**
     * Must match the "home" host segment used in the key above.
     */
    @Override
    public String getHost() {
        return "home";
    }

}
