// Stand-in for the CoCall fork of the Jitsi Meet SDK (not served here; a meeting host): what the meeting screen
// calls to invite someone.
package org.jitsi.meet.sdk.cocall;

public interface CoCallInvitationAPI {
    void invite(String userId, String userName, String avatar);
}
