/*
 * Registers three routes under the im-public host in the inherited routerBeanMap, after the
 * inherited initMap has run. Each key is the configured default scheme, "://im-public/" and a
 * path, mapped to a RouterBean with a description, a target activity and an empty interceptor
 * list.
 */
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

public final class Im_publicRouterGenerated extends ModuleRouterImpl {
    @Override
    public void initMap() {
        super.initMap();
        String defaultSchemeIm_public = Component.getConfig().getDefaultScheme();
        RouterBean tmp_image_xiaojinzi_1 = new RouterBean();
        tmp_image_xiaojinzi_1.setDesc("订阅号详情");
        tmp_image_xiaojinzi_1.setTargetClass(com.zennotec.emp.impublic.activity.SubscribeDetailsAty.class);
        tmp_image_xiaojinzi_1.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm_public + "://im-public/subscribeDetail", tmp_image_xiaojinzi_1);
        RouterBean tmp_image_xiaojinzi_2 = new RouterBean();
        tmp_image_xiaojinzi_2.setDesc("公众号详情");
        tmp_image_xiaojinzi_2.setTargetClass(com.zennotec.emp.impublic.activity.PublicDetailsAty.class);
        tmp_image_xiaojinzi_2.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm_public + "://im-public/publicDetail", tmp_image_xiaojinzi_2);
        RouterBean tmp_image_xiaojinzi_3 = new RouterBean();
        tmp_image_xiaojinzi_3.setDesc("直接加载html内容");
        tmp_image_xiaojinzi_3.setTargetClass(com.zennotec.emp.impublic.activity.HtmlWebAty.class);
        tmp_image_xiaojinzi_3.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultSchemeIm_public + "://im-public/htmlWeb", tmp_image_xiaojinzi_3);
    }

    @Override
    public String getHost() {
        // Hyphenated to match the host part of the keys built in initMap.
        return "im-public";
    }
}
