package com.library.android.meeting.plug;

import android.app.Application;

import com.library.android.meeting.helper.MeetingHelper;
import com.library.android.widget.outlet.basic.PlugOutlet;
import com.library.android.widget.utils.properties.WidgetPropertiesUtils;

import org.apache.commons.lang.StringUtils;

/**
 * initPlug sets the meeting base URL from the meeting.init.serverURL key of the widgets config file,
 * when the key is set; terminalPlug does nothing.
 */
public class MeetingInitPlug implements PlugOutlet {

    @Override
    public void initPlug(Application application, String launchParams) {
        String serverURL = WidgetPropertiesUtils.getProperty("widgets/widgets-config.properties", "meeting.init.serverURL");
        if (StringUtils.isNotBlank(serverURL)) {
            MeetingHelper.MEETING_BASE_URL = serverURL;
        }
    }

    @Override
    public void terminalPlug(Application application, String params) {
    }
}
