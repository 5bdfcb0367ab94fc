/*
 * Keeps process-wide meeting state: a lazily created singleton holding the authorization flag the
 * bridge checks, plus a static base URL that other code may overwrite.
 */
package com.library.android.meeting.helper;

public class MeetingHelper {
    public static String MEETING_BASE_URL = "https://meeting.vendor.example";
    private boolean authEnable = true;//默认是可用的
    private static MeetingHelper meetingHelper;

    public static MeetingHelper getInstance(){
        if(meetingHelper == null){
            synchronized (MeetingHelper.class){
                // The second null check under the class lock keeps two racing threads from each
                // creating an instance.
                if(meetingHelper == null){
                    meetingHelper = new MeetingHelper();
                }
            }
        }
        return meetingHelper;
    }

    public boolean isAuthEnable() {
        return authEnable;
    }

    public void setAuthEnable(boolean authEnable) {
        this.authEnable = authEnable;
    }



}
