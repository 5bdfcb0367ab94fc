// Stand-in for the Jitsi Meet SDK (not served here; a meeting host).
package org.jitsi.meet.sdk;

public class JitsiMeet {
    private static JitsiMeetConferenceOptions defaultConferenceOptions;

    public static void setDefaultConferenceOptions(JitsiMeetConferenceOptions options) {
        defaultConferenceOptions = options;
    }

    static JitsiMeetConferenceOptions getDefaultConferenceOptions() {
        return defaultConferenceOptions;
    }
}
