/*
 * Calls reset on the RemoteDateManager singleton in both initPlug and terminalPlug, so no time
 * correction from one plug session carries into the next; application and params are ignored.
 */
package com.library.android.widget.plug.retimer.delegate;

import android.app.Application;

import com.library.android.widget.plug.retimer.RemoteDateManager;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 校时插头：启动时使用本机时间，页面校时后使用服务器时间
 */
public class RetimerPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        RemoteDateManager.getInstance().reset();
    }

    @Override
    public void terminalPlug(Application application, String params) {
        RemoteDateManager.getInstance().reset();
    }
}
