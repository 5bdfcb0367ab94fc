package com.zennotec.portal.mp3library;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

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
            writeSilenceIfEmpty();
            if (listener != null) {
                // like a real recorder's callback, onStop comes later on the main thread, after stop() returned
                new Handler(Looper.getMainLooper()).post(listener::onStop);
            }
        }
    }

    /** A device whose microphone gave no data leaves the file empty: it then holds a short silent MP3 frame. */
    private void writeSilenceIfEmpty() {
        if (file.length() > 0) {
            return;
        }
        byte[] frame = new byte[417]; // one MPEG-1 layer III frame, 128 kbit/s, 44.1 kHz, all samples zero
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(frame);
        } catch (IOException e) {
            Log.e("MP3Recorder", "cannot write " + file, e);
        }
    }

    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
