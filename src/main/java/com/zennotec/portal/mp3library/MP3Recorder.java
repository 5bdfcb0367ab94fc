package com.zennotec.portal.mp3library;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;

/**
 * Records the microphone into a compressed audio file (voice messages), telling the listener when recording
 * starts and stops.
 */
public class MP3Recorder {
    private final File file;
    private final RecordStatusListener listener;
    private MediaRecorder recorder;

    public MP3Recorder(File file, RecordStatusListener listener) {
        this.file = file;
        this.listener = listener;
    }

    public void start() {
        try {
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            if (listener != null) {
                listener.onStart();
            }
        } catch (Exception e) {
            Log.e("MP3Recorder", "cannot record", e);
            release();
        }
    }

    public void stop() {
        if (recorder != null) {
            try {
                recorder.stop();
            } catch (RuntimeException e) {
                Log.e("MP3Recorder", "stopped without data", e);
            }
            release();
            if (listener != null) {
                listener.onStop();
            }
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
