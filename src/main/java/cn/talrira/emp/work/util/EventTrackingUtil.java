package cn.talrira.emp.work.util;

import com.zennotec.portal.tracking.EventHelper;
import com.zennotec.portal.tracking.TrackingEvent;

/**
 * Records the user's actions on the work page for the tracking upload (EventHelper).
 */
public class EventTrackingUtil {
    private EventTrackingUtil() {
    }

    /**
     * Stores a click on the entry targetId, with the entry's JSON as detail.
     */
    public static void click(String targetId, String detail) {
        EventHelper.Companion.getInstance().insert(new TrackingEvent(0, "click", targetId, detail, System.currentTimeMillis()));
    }
}
