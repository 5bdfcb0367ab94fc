/*
 * Records microphone audio to an AAC file in the app's media cache directory and reports start and
 * stop outcomes to two JavaScript callbacks as a status code plus, on success, the file path.
 * allocateAudio builds and starts a MediaRecorder. In probe mode it schedules releaseAudio 200 ms
 * later; otherwise recording runs until afterRecord or a max-duration info event calls
 * releaseAudio. The recorder field doubles as the recording flag, and status and filePath are
 * shared between the start and stop paths. Both callbacks must be set before starting or stopping,
 * because execJsCallback calls them without a null check.
 */
package com.zennotec.emp.happ.helper;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import cn.talrira.emp.service.jsapi.api.JSApiFunction;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.library.android.widget.utils.log.WidgetLogger;

import java.io.File;
import java.io.IOException;
import java.util.Date;

public class HappAudioRecordHelper {
    /**
     * Non-null while a recorder is allocated; isRecording and releaseAudio both decide their
     * branch on it.
     */
    private MediaRecorder recorder = null;
    private static String TAG = HappAudioRecordHelper.class.getSimpleName();
    /**
     * Static, so every constructor call replaces the context that all instances use to find the
     * cache directory.
     */
    private static Context mContext;
    /**
     * Created lazily by getInstance; later calls return it and ignore their context argument.
     */
    private static HappAudioRecordHelper instance;
    /**
     * STATUS_OK, STATUS_CANCEL and STATUS_FAIL are the values sent to JavaScript under "status".
     */
    public static final int STATUS_OK = 100;
    public static final int STATUS_CANCEL = 101;
    public static final int STATUS_FAIL = 102;
    /**
     * Bits per second, passed to setAudioEncodingBitRate.
     */
    public static final int DEFAULT_ENCODING_BITRATE = 19200;
    /**
     * Set when start throws something other than IllegalStateException or IOException; nothing
     * here resets it.
     */
    public boolean isRefused = false;
    //初始化为ok
    private int status = STATUS_OK;
    /**
     * Path chosen by the latest allocateAudio call, assigned even when start failed;
     * execJsCallback sends it only with OK results.
     */
    public String filePath;
    public JSApiFunction jsCallbackStartAudioRecord;
    public JSApiFunction jsCallbackStopAudioRecord;


    /**
     * Writes the static context, so it also changes the context seen by the singleton.
     */
    public HappAudioRecordHelper(Context mContext) {
        this.mContext = mContext;
    }

    public static synchronized HappAudioRecordHelper getInstance(Context context) {
        if (instance == null)
            instance = new HappAudioRecordHelper(context);
        return instance;
    }

    /**
     * 开启录音 200ms 后关闭
     */


    public void audioPermission() {
        // Starts a recording that releases itself after 200 ms: the start callback fires now and
        // the stop callback fires when the delayed release runs.
        allocateAudio(true);
    }

    /**
     * 正在录音判断
     */
    public boolean isRecording() {
        // A non-null recorder counts as recording.
        return (recorder != null);
    }


    /**
     * 开启录音
     */
    public void recording() {
        // Starts a recording with no automatic stop; it runs until afterRecord or the max-duration
        // event.
        allocateAudio(false);

    }


    /**
     * 结束录音
     */
    public void afterRecord() {
        afterRecord(true);
    }

    /**
     * 结束录音
     */
    public void afterRecord(boolean permission) {
        // Always releases in non-probe mode, so a failing stop is reported through
        // audioRecordException and the stop callback gets STATUS_FAIL.
        releaseAudio(false);
    }


    public void allocateAudio(final boolean permission) {
        // A recorder already exists, so nothing new is created and the start callback receives
        // STATUS_CANCEL.
        if (isRecording()) {
            status = STATUS_CANCEL;
        } else {
            // MediaRecorder needs the source before the output format, and the format before the
            // encoder and output file; prepare and start come last.
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            recorder.setAudioEncodingBitRate(DEFAULT_ENCODING_BITRATE);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            File dir = WidgetFileUtils.getOwnCacheDirectory(mContext, WidgetConfigProperties.MEDIAS_DIR);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The file name is the current time in milliseconds plus ".aac", inside the cache
            // media directory.
            StringBuilder outputPath = new StringBuilder(dir.getAbsolutePath()).append("/").append
                    (new Date().getTime()).append
                    (".aac");
            recorder.setOutputFile(outputPath.toString());
            if (permission) {
                WidgetLogger.i(TAG, "检测录音权限！hanler延迟200ms关闭");
                recorder.setOnInfoListener(new OnInfoListener());


                try {
                    recorder.prepare();
                    recorder.start();
                    // new Handler() binds to the calling thread's Looper, so this must run on a
                    // thread that has one. The delayed releaseAudio(true) only logs stop failures.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            WidgetLogger.i(TAG, "检测录音权限！hanler延迟200ms关闭");
                            releaseAudio(permission);
                        }
                    }, 200);
                    status = STATUS_OK;
                } catch (IllegalStateException e) {
                    status = STATUS_FAIL;
                    WidgetLogger.e("AudioRecorderView", "开始录音异常IllegalStateException");
                    audioRecordException(e);
                } catch (IOException e) {
                    status = STATUS_FAIL;
                    WidgetLogger.e("AudioRecorderView", "开始录音异常IOException");
                    audioRecordException(e);
                } catch (Exception e) {
                    status = STATUS_FAIL;
                    isRefused = true;
                    audioRecordException(e);
                }
            } else {
                WidgetLogger.i(TAG, "检测录音权限！hanler延迟200ms关闭");
                recorder.setOnInfoListener(new OnInfoListener());
                try {
                    recorder.prepare();
                    recorder.start();
                    status = STATUS_OK;

                } catch (IllegalStateException e) {
                    status = STATUS_FAIL;
                    WidgetLogger.e("AudioRecorderView", "开始录音异常IllegalStateException");
                    audioRecordException(e);
                } catch (IOException e) {
                    status = STATUS_FAIL;
                    WidgetLogger.e("AudioRecorderView", "开始录音异常IOException");

                    audioRecordException(e);
                } catch (Exception e) {
                    isRefused = true;

                    status = STATUS_FAIL;
                    audioRecordException(e);
                }
            }
            // A failed start leaves no recorder behind, so isRecording returns false and a later
            // start can create a new one.
            if (status == STATUS_FAIL) {
                recorder.release();
                recorder = null;
            }
            filePath = outputPath.toString();


        }
        // The start callback fires on every path: CANCEL, FAIL or OK.
        execJsCallback(status, jsCallbackStartAudioRecord);

    }

    private class OnInfoListener implements MediaRecorder.OnInfoListener {
        @Override
        public void onInfo(MediaRecorder mr, int what, int extra) {
            // Only the max-duration event stops recording; other info events are ignored.
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                afterRecord(false);
            }
        }
    }

    /**
     * 释放录音。
     *
     * @param permission 是否是检测权限
     */
    private void releaseAudio(boolean permission) {
        try {
            if (recorder != null) {
                // stop throws a RuntimeException when no valid audio was captured, for example
                // when stopped very soon after start, which leads to the catch block.
                recorder.stop();
                recorder.release();
                recorder = null;
                status = STATUS_OK;
            } else {
                // Nothing to stop, so the stop callback receives STATUS_CANCEL.
                status = STATUS_CANCEL;
            }
        } catch (Exception e) {
            if (permission) {
                WidgetLogger.e(TAG, "监控不处理异常，初始语音权限检测关闭");
            } else {
                WidgetLogger.e(TAG, "录音异常关闭");
                audioRecordException(e);
            }
            recorder.release();
            recorder = null;
            status = STATUS_FAIL;
        }
        // The stop callback fires on every path, including the delayed probe release.
        execJsCallback(status, jsCallbackStopAudioRecord);

    }

    private void execJsCallback(int resultStatus, JSApiFunction jsCallback) {
        // Builds {"status": s}, plus "result": [filePath] when s is STATUS_OK.
        JSONObject recordResult = new JSONObject();
        JSONArray filePathArray = new JSONArray();
        recordResult.put("status", resultStatus);
        // Only OK results carry the path; the OK stop carries the same path as the OK start.
        if (resultStatus == STATUS_OK) {

            filePathArray.add(filePath);
            recordResult.put("result", filePathArray);

        }
        jsCallback.call(recordResult);
    }


    public void audioRecordException(Exception e) {
        // Logged at debug level, with only the exception message.
        WidgetLogger.d(TAG, "录音发生异常：\n" + e.getMessage());
    }

    public String getFilePath() {
        return filePath;
    }

    public JSApiFunction getJsCallbackStartAudioRecord() {
        return jsCallbackStartAudioRecord;
    }

    public void setJsCallbackStartAudioRecord(JSApiFunction jsCallbackStartAudioRecord) {
        this.jsCallbackStartAudioRecord = jsCallbackStartAudioRecord;
    }

    public JSApiFunction getJsCallbackStopAudioRecord() {
        return jsCallbackStopAudioRecord;
    }

    public void setJsCallbackStopAudioRecord(JSApiFunction jsCallbackStopAudioRecord) {
        this.jsCallbackStopAudioRecord = jsCallbackStopAudioRecord;
    }
}
