/*
 * Declares video capture, with or without a hosting Fragment and a capture mode. The result is the
 * file path plus whether the file was recorded.
 */
package cn.talrira.emp.service.common;

import androidx.fragment.app.Fragment;

public interface RecordVideoService {

    void recordVideo(RecordVideoCallback callback);

    void releaseSource();

    /**
     * These are the values for captureMode. The parameter is a plain String, so its type does not
     * reject other values.
     */
    public static final String CAPTURE_MODE_BOTH = "both";
    public static final String CAPTURE_MODE_CAPTURE = "capture";
    public static final String CAPTURE_MODE_RECORDER = "recorder";

    void recordVideo(Fragment fragment, RecordVideoCallback callback);

    /**
     * recordVideo
     * @param captureMode 拍摄模式，取值参考CAPTURE_MODE_*
     * @param fragment
     * @param callback
     */
    void recordVideo(String captureMode, Fragment fragment, RecordVideoCallback callback);

    interface RecordVideoCallback {
            void onSuccess(String filePath, boolean isRecorded);
        }
}
