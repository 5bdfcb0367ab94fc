package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

public final class SplashRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        String defaultScheme = Component.getConfig().getDefaultScheme();

        // 欢迎页
        RouterBean welcome = new RouterBean();
        welcome.setDesc("欢迎页");
        welcome.setTargetClass(cn.talrira.emp.splash.activity.WelcomeActivity.class);
        welcome.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://splash/welcome", welcome);

        // 启动页
        RouterBean splash = new RouterBean();
        splash.setDesc("启动页");
        splash.setTargetClass(cn.talrira.emp.splash.activity.SplashActivity.class);
        splash.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://splash/splash", splash);

    }

    @Override
    public String getHost() {
        // Matches the host segment in both keys built above.
        return "splash";
    }

}
