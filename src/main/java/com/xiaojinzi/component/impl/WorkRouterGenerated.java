package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

public final class WorkRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        String defaultScheme = Component.getConfig().getDefaultScheme();

        // 应用管理
        RouterBean search = new RouterBean();
        // search and manage carry the same description text; only their keys and target classes
        // tell them apart.
        search.setDesc("应用管理");
        search.setTargetClass(cn.talrira.emp.work.activity.AppsSearchActivity.class);
        search.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://work/search", search);

        // 应用管理
        RouterBean manage = new RouterBean();
        manage.setDesc("应用管理");
        manage.setTargetClass(cn.talrira.emp.work.activity.AppsManageActivity.class);
        manage.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://work/manage", manage);

        // 定制应用管理
        RouterBean customManage = new RouterBean();
        customManage.setDesc("定制应用管理");
        customManage.setTargetClass(cn.talrira.emp.work.activity.CustomizationAppManagerActivity.class);
        customManage.setPageInterceptors(new ArrayList<>(0));
        // The key string is custommanage, all lower case as written here, not the customManage
        // spelling of the variable.
        routerBeanMap.put(defaultScheme + "://work/custommanage", customManage);

    }

    @Override
    public String getHost() {
        // Matches the work segment in all three keys built above.
        return "work";
    }

}
