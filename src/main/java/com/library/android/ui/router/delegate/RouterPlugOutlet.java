/*
 * At plug init, fills the container router table through RouterTable.init(); termination does
 * nothing.
 */
package com.library.android.ui.router.delegate;

import android.app.Application;

import com.library.android.ui.router.RouterTable;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 路由插头：注册容器路由表
 */
public class RouterPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        RouterTable.init();
    }

    @Override
    public void terminalPlug(Application application, String params) {

    }
}
