/*
 * Contract for a plug, started and stopped with the Application and a params string.
 */
package com.library.android.widget.outlet.basic;

import android.app.Application;

/**
 * 插头：类库中一个可单独初始化和终止的功能
 */
public interface PlugOutlet {

    void initPlug(Application application, String params);

    void terminalPlug(Application application, String params);
}
