// Stand-in for the Jitsi Meet SDK's meeting screen (not served here; the meeting itself runs on a host that is
// not here): launch() opens this screen with the conference (room, server, user), which it shows as text.
package org.jitsi.meet.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

public class JitsiMeetActivity extends FragmentActivity {
    private static final String ACTION_JITSI_MEET_CONFERENCE = "org.jitsi.meet.CONFERENCE";
    private static final String JITSI_MEET_CONFERENCE_OPTIONS = "JitsiMeetConferenceOptions";

    public static void launch(Context context, JitsiMeetConferenceOptions options) {
        Intent intent = new Intent(context, JitsiMeetActivity.class);
        intent.setAction(ACTION_JITSI_MEET_CONFERENCE);
        intent.putExtra(JITSI_MEET_CONFERENCE_OPTIONS, options.asBundle(JitsiMeet.getDefaultConferenceOptions()));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle conference = getIntent().getBundleExtra(JITSI_MEET_CONFERENCE_OPTIONS);
        TextView text = new TextView(this);
        if (conference != null) {
            Bundle user = conference.getBundle("userInfo");
            text.setText(conference.getString("room") + "\n" + conference.getString("serverURL")
                    + (user != null ? "\n" + user.getString("displayName") : ""));
        }
        setContentView(text);
    }
}
