/*
 * Listener with two no-argument callbacks for record start and stop.
 */
package com.zennotec.portal.mp3library;

public interface RecordStatusListener {
    void onStart();

    void onStop();

}
