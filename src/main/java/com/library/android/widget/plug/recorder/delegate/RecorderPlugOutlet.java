/*
 * Prepares the record directory when the plug starts; until then Recorder only writes to the log.
 * Stopping the plug does nothing, so records keep going to files.
 */
package com.library.android.widget.plug.recorder.delegate;

import android.app.Application;

import com.library.android.widget.plug.recorder.Recorder;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 记录器插头：准备记录文件目录
 */
public class RecorderPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        Recorder.getInstance().init();
    }

    @Override
    public void terminalPlug(Application application, String params) {
    }
}
