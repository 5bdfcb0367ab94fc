// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib, not served here; the microphone is a device). It
// keeps the recorder's states and, on stop(), writes the recording as silence of the recorded length (16 kHz,
// mono, 16 bit) in the chosen format: raw PCM, WAV, or MP3 of silent MPEG-2 layer III frames, under
// <filesDir>/Record/, and hands the file to the result listener.
package com.zlw.main.recorderlib;

import android.app.Application;
import android.os.SystemClock;

import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper.RecordState;
import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordManager {
    private static final int SAMPLE_RATE = 16000;
    private static final RecordManager INSTANCE = new RecordManager();
    private Application context;
    private RecordConfig config = new RecordConfig();
    private RecordStateListener stateListener;
    private RecordResultListener resultListener;
    private RecordState state = RecordState.IDLE;
    private long recordedMillis;
    private long resumedAt;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    /**
     * showLog is ignored in this stub; the library uses it to turn its own logging on or off.
     */
    public void init(Application application, boolean showLog) {
        context = application;
    }

    public void changeFormat(RecordConfig.RecordFormat format) {
        config.setFormat(format);
    }

    public RecordConfig getRecordConfig() {
        return config;
    }

    public void setRecordStateListener(RecordStateListener listener) {
        stateListener = listener;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public synchronized void start() {
        if (state == RecordState.RECORDING || state == RecordState.PAUSE) {
            return;
        }
        recordedMillis = 0;
        resumedAt = SystemClock.elapsedRealtime();
        setState(RecordState.RECORDING);
    }

    public synchronized void pause() {
        if (state == RecordState.RECORDING) {
            recordedMillis += SystemClock.elapsedRealtime() - resumedAt;
            setState(RecordState.PAUSE);
        }
    }

    public synchronized void resume() {
        if (state == RecordState.PAUSE) {
            resumedAt = SystemClock.elapsedRealtime();
            setState(RecordState.RECORDING);
        }
    }

    public synchronized void stop() {
        if (state != RecordState.RECORDING && state != RecordState.PAUSE) {
            return;
        }
        if (state == RecordState.RECORDING) {
            recordedMillis += SystemClock.elapsedRealtime() - resumedAt;
        }
        setState(RecordState.STOP);
        try {
            File file = write(recordedMillis);
            setState(RecordState.FINISH);
            setState(RecordState.IDLE);
            if (resultListener != null) {
                resultListener.onResult(file);
            }
        } catch (IOException e) {
            setState(RecordState.IDLE);
            if (stateListener != null) {
                stateListener.onError("recording could not be written: " + e.getMessage());
            }
        }
    }

    private void setState(RecordState newState) {
        state = newState;
        if (stateListener != null) {
            stateListener.onStateChange(newState);
        }
    }

    private File write(long millis) throws IOException {
        File dir = new File(context.getFilesDir(), "Record");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        RecordConfig.RecordFormat format = config.getFormat();
        String name = "record_" + new SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(new Date());
        File file = new File(dir, name + format.getExtension());
        int pcmBytes = (int) (millis * SAMPLE_RATE / 1000) * 2;
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            if (format == RecordConfig.RecordFormat.MP3) {
                // 144-byte frames of 576 samples; an all-zero side info decodes as silence
                byte[] frame = new byte[144];
                frame[0] = (byte) 0xFF;
                frame[1] = (byte) 0xF3; // MPEG-2, layer III, no CRC
                frame[2] = (byte) 0x48; // 32 kbit/s, 16 kHz
                frame[3] = (byte) 0xC0; // mono
                for (long samples = 0; samples < pcmBytes / 2; samples += 576) {
                    out.write(frame);
                }
                return file;
            }
            if (format == RecordConfig.RecordFormat.WAV) {
                out.writeBytes("RIFF");
                out.writeInt(Integer.reverseBytes(36 + pcmBytes));
                out.writeBytes("WAVEfmt ");
                out.writeInt(Integer.reverseBytes(16));
                out.writeShort(Short.reverseBytes((short) 1)); // PCM
                out.writeShort(Short.reverseBytes((short) 1)); // mono
                out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
                out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
                out.writeShort(Short.reverseBytes((short) 2));
                out.writeShort(Short.reverseBytes((short) 16));
                out.writeBytes("data");
                out.writeInt(Integer.reverseBytes(pcmBytes));
            }
            out.write(new byte[pcmBytes]);
        }
        return file;
    }
}
