// Stand-in for the Jitsi Meet SDK (not served here; a meeting host): what a conference is joined with. Options
// not set fall back to the default options (JitsiMeet.setDefaultConferenceOptions).
package org.jitsi.meet.sdk;

import android.os.Bundle;

import java.net.URL;

public class JitsiMeetConferenceOptions {
    private final URL serverURL;
    private final String room;
    private final Boolean audioMuted;
    private final Boolean videoMuted;
    private final JitsiMeetUserInfo userInfo;
    private final Bundle featureFlags;

    private JitsiMeetConferenceOptions(Builder b) {
        serverURL = b.serverURL;
        room = b.room;
        audioMuted = b.audioMuted;
        videoMuted = b.videoMuted;
        userInfo = b.userInfo;
        featureFlags = b.featureFlags;
    }

    // the conference as the meeting screen gets it, defaults filled in
    Bundle asBundle(JitsiMeetConferenceOptions defaults) {
        Bundle bundle = new Bundle();
        if (defaults != null) {
            bundle.putAll(defaults.asBundle(null));
        }
        if (serverURL != null) {
            bundle.putString("serverURL", serverURL.toString());
        }
        if (room != null) {
            bundle.putString("room", room);
        }
        if (audioMuted != null) {
            bundle.putBoolean("audioMuted", audioMuted);
        }
        if (videoMuted != null) {
            bundle.putBoolean("videoMuted", videoMuted);
        }
        if (userInfo != null) {
            bundle.putBundle("userInfo", userInfo.asBundle());
        }
        Bundle flags = bundle.getBundle("flags") != null ? bundle.getBundle("flags") : new Bundle();
        flags.putAll(featureFlags);
        bundle.putBundle("flags", flags);
        return bundle;
    }

    public static class Builder {
        private URL serverURL;
        private String room;
        private Boolean audioMuted;
        private Boolean videoMuted;
        private JitsiMeetUserInfo userInfo;
        private final Bundle featureFlags = new Bundle();

        public Builder setServerURL(URL url) {
            serverURL = url;
            return this;
        }

        public Builder setRoom(String room) {
            this.room = room;
            return this;
        }

        public Builder setAudioMuted(boolean muted) {
            audioMuted = muted;
            return this;
        }

        public Builder setVideoMuted(boolean muted) {
            videoMuted = muted;
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            this.userInfo = userInfo;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            featureFlags.putBoolean(flag, value);
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            return new JitsiMeetConferenceOptions(this);
        }
    }
}
