/*
 * Adds two micro-host routes to the inherited routerBeanMap after the parent initMap runs. Each is
 * keyed as default scheme + "://micro/" + path and mapped to a RouterBean with a description, a
 * target activity and an empty interceptor list.
 */
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

public final class MicroRouterGenerated extends ModuleRouterImpl {
  @Override
  public void initMap() {
    super.initMap();
    String defaultSchemeMicro = Component.getConfig().getDefaultScheme();
    RouterBean tmp_image_xiaojinzi_1 = new RouterBean();
    tmp_image_xiaojinzi_1.setDesc("微应用Web页面");
    tmp_image_xiaojinzi_1.setTargetClass(cn.talrira.emp.micro.activity.PageActivity.class);
    tmp_image_xiaojinzi_1.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeMicro + "://micro/page", tmp_image_xiaojinzi_1);
    RouterBean tmp_image_xiaojinzi_2 = new RouterBean();
    tmp_image_xiaojinzi_2.setDesc("在线网页Web页面");
    tmp_image_xiaojinzi_2.setTargetClass(cn.talrira.emp.micro.activity.WebActivity.class);
    tmp_image_xiaojinzi_2.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeMicro + "://micro/web", tmp_image_xiaojinzi_2);
  }

  @Override
  public String getHost() {
    return "micro";
  }
}
