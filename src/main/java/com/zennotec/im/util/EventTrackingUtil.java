package com.zennotec.im.util;

import com.zennotec.portal.tracking.EventHelper;
import com.zennotec.portal.tracking.TrackingEvent;

/**
 * Records the user's actions in chats for the tracking upload (EventHelper).
 */
public class EventTrackingUtil {
    /**
     * Stores a click on targetId (a card), with detail as its data.
     */
    public static void click(String targetId, String detail) {
        EventHelper.Companion.getInstance().insert(new TrackingEvent(0, "click", targetId, detail, System.currentTimeMillis()));
    }
}
