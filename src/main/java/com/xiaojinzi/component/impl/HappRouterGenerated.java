package com.xiaojinzi.component.impl;

import com.zennotec.emp.happ.activity.HappActivity;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

public final class HappRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        // Read when initMap runs, so the configuration must already be set.
        String scheme = Component.getConfig().getDefaultScheme();
        RouterBean routerBean;
        routerBean = new RouterBean();
        routerBean.setDesc("Happ H5页面");
        routerBean.setTargetClass(HappActivity.class);
        routerBean.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(scheme + "://happ/happ",routerBean);

    }

    @Override
    public String getHost() {
        return "happ";
    }

}
