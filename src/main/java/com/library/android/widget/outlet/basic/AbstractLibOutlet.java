/*
 * Base LibOutlet that keeps the application as its context, then loads the library's plug info and
 * then its bridge info. It offers no plug outlets and describes itself through this module's
 * BuildConfig class.
 */
package com.library.android.widget.outlet.basic;

import android.app.Application;
import android.content.Context;

import com.library.android.widget.BuildConfig;
import com.library.android.widget.outlet.LibInfo;

/**
 * 插头口实现
 */
public abstract class AbstractLibOutlet implements LibOutlet {

    protected Context mContext;

    @Override
    public void initLib(Application application,String libTag) {
        // Stored before the two init calls so that subclasses can use mContext inside them.
        this.mContext = application;
        // 加载当前类库插头信息
        initCurrentLibPlug();
        // 通知当前类库初始化
        initCurrentLibBridge();
    }

    @Override
    public PlugOutlet getPlugOutletByClass(Class<?> outletClass) {
        return null;
    }

    @Override
    public LibInfo getLibInfo() {
        LibInfo libInfo = new LibInfo();
        libInfo.setBuildConfig(BuildConfig.class);
        return libInfo;
    }

}
