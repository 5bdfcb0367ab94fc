package com.library.android.meeting.plug;

import android.app.Application;

import com.library.android.widget.outlet.basic.PlugOutlet;
import com.library.android.widget.utils.properties.WidgetPropertiesUtils;

/**
 * initPlug reads the meeting.init.serverURL key from the widgets config file; terminalPlug does
 * nothing.
 */
public class MeetingInitPlug implements PlugOutlet {

    @Override
    public void initPlug(Application application, String launchParams) {
        WidgetPropertiesUtils.getProperty("widgets/widgets-config.properties", "meeting.init.serverURL");
    }

    @Override
    public void terminalPlug(Application application, String params) {
    }
}
