// Stand-in for the CoCall fork of the Jitsi Meet SDK (not served here; a meeting host): holds the app's
// invitation API for the meeting screen.
package org.jitsi.meet.sdk.cocall;

public class CoCallMeetingHelper {
    private static final CoCallMeetingHelper INSTANCE = new CoCallMeetingHelper();
    private CoCallInvitationAPI invitationAPI;

    public static CoCallMeetingHelper instance() {
        return INSTANCE;
    }

    public CoCallMeetingHelper injectInvitationAPI(CoCallInvitationAPI api) {
        invitationAPI = api;
        return this;
    }
}
