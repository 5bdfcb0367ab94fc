// Stand-in for the Jitsi Meet SDK (org.jitsi.react:jitsi-meet-sdk, not served here; a meeting host): the user
// shown in a conference.
package org.jitsi.meet.sdk;

import android.os.Bundle;

public class JitsiMeetUserInfo {
    private final String displayName;
    private final String avatar;

    public JitsiMeetUserInfo(Bundle bundle) {
        displayName = bundle.getString("displayName");
        avatar = bundle.getString("avatarURL");
    }

    Bundle asBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("displayName", displayName);
        bundle.putString("avatarURL", avatar);
        return bundle;
    }
}
