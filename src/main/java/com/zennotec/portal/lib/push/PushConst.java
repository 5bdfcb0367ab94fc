/*
 * Intent actions and extra keys shared across the push module. All actions share one prefix, so
 * receivers can tell them apart from other apps' broadcasts.
 */
package com.zennotec.portal.lib.push;

public class PushConst {
    /**
     * MqttConnect broadcasts this action during the clean-session step of a connect.
     */
    public static final String ACTION_CLEAN_SESSION = "com.zennotec.action.push.cleansession";
    public static final String ACTION_CLEAR = "com.zennotec.action.push.clear";
    public static final String ACTION_MESSAGE_RECEIVED = "com.zennotec.action.push.received";
    public static final String ACTION_NOTICIFICATION_CLICK = "com.zennotec.action.push.notification.click";
    public static final String ACTION_NOTICIFICATION_MEETING = "com.zennotec.action.push.notification.meeting.invite";
    public static final String EXTRA_MESSAGE = "im";
    public static final String EXTRA_TAG = "tag";
    public static final String EXTRA_PARCELABLE = "parcelable";
    public static final String EXTRA_ID = "id";

    public static final String DEFAULT_CHANNLE_ID = "com.zennotec.push";
}
