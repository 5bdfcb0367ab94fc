package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

public final class RemotefileRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        String defaultScheme = Component.getConfig().getDefaultScheme();

        // 下载和预览
        RouterBean preview = new RouterBean();
        preview.setDesc("下载和预览");
        preview.setTargetClass(com.zennotec.aphone.remotefile.PreviewActivity.class);
        preview.setPageInterceptors(new ArrayList<>(0));
        // The only entry this host adds to what the parent's initMap left in the map.
        routerBeanMap.put(defaultScheme + "://remotefile/preview", preview);

    }

    @Override
    public String getHost() {
        return "remotefile";
    }

}
