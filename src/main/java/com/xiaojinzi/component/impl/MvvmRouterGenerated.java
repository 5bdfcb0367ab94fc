package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

public final class MvvmRouterGenerated extends ModuleRouterImpl {

    @Override
    public void initMap() {
        super.initMap();
        String defaultScheme = Component.getConfig().getDefaultScheme();

        // 二维码/条码扫描
        RouterBean scanQRCode = new RouterBean();
        scanQRCode.setDesc("二维码/条码扫描");
        scanQRCode.setTargetClass(cn.talrira.emp.mvvm.ui.activity.ScanActivity.class);
        scanQRCode.setPageInterceptors(new ArrayList<>(0));
        // The key segment scanQRCode differs from the target class name ScanActivity; callers use
        // the key, not the class name.
        routerBeanMap.put(defaultScheme + "://mvvm/scanQRCode", scanQRCode);

        // 小视频
        RouterBean recordVideo = new RouterBean();
        recordVideo.setDesc("小视频");
        recordVideo.setTargetClass(cn.talrira.emp.mvvm.ui.activity.RecordVideoActivity.class);
        recordVideo.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://mvvm/recordVideo", recordVideo);

    }

    @Override
    public String getHost() {
        return "mvvm";
    }

}
