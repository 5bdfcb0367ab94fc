// Stand-in for ZlwAudioRecorder (com.zlw.main.recorderlib, not served here): its recorder states.
package com.zlw.main.recorderlib.recorder;

public class RecordHelper {
    public enum RecordState {
        IDLE, RECORDING, PAUSE, STOP, FINISH
    }
}
