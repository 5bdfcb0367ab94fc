/*
 * Callback contract for the app switching between background and foreground, and for application
 * exit.
 */
package com.zennotec.emp.meeting.helper;

import android.app.Activity;

public interface LifeListener {
    void onAppBackgroundToForeground(Activity activity, boolean killed);
    void onAppForegroundToBackground(Activity activity);
    void applicationExit();
}
