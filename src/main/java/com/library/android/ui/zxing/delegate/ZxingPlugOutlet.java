/*
 * At plug init, sets up the shared CameraManager with the application, so the scanner has it
 * before any capture screen opens; CameraManager.init ignores later calls, and termination does
 * nothing.
 */
package com.library.android.ui.zxing.delegate;

import android.app.Application;

import com.library.android.ui.zxing.portrait.camera.CameraManager;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 扫码插头：准备扫码相机管理
 */
public class ZxingPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        CameraManager.init(application);
    }

    @Override
    public void terminalPlug(Application application, String params) {

    }
}
