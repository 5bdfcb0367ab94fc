/*
 * Offers empty callbacks for recording start, data, volume, errors, stop and file-save results, so
 * a subclass overrides only the events it handles.
 */
package com.zennotec.im.recorder;

public class StatusListener{
    public void onStartRecording() {
    }

    public void onRecordData(short[] data, int length) {
    }

    public void onRecordDataOnWorkerThread(short[] data, int length) {
    }

    public void onStopRecording() {
    }

    public void onVoiceVolume(int volume) {
    }

    public void onRecordError(int code, String msg) {
    }

    public void onRecordedAllData(byte[] data) {
    }

    public void onFileSaveSuccess(String fileUri) {

    }

    public void onFileSaveFailed(String error) {

    }
}
