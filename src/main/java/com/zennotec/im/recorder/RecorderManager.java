/*
 * Records microphone audio through a lazily created shared instance, either to an MP3 file via
 * MP3Recorder or to an AMR file via MediaRecorder. Each start method creates a uniquely named file
 * under the record cache path and returns its path. The caller passes that path back to the
 * matching stop method, so that a failed stop can delete the partial file. The two formats keep
 * separate recorder fields.
 */
package com.zennotec.im.recorder;

import android.media.MediaRecorder;

import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.im.util.Const;
import com.zennotec.portal.mp3library.MP3Recorder;
import com.zennotec.portal.mp3library.RecordStatusListener;

import java.io.File;
import java.io.IOException;

/**
 * 录音管理类
 *
 */
public class RecorderManager {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly constructed instance.
     */
    private static volatile RecorderManager instance;
    private MediaRecorder mediaRecorder;
    private MP3Recorder mRecorder;

    public static RecorderManager getInstance() {
        // The outer check skips the lock once the instance exists; the inner check stops two
        // threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (RecorderManager.class) {
                if (instance == null) {
                    instance = new RecorderManager();
                }
            }
        }
        return instance;
    }

    /**
     * 使用MP3Recorder录制mp3
     *
     * @return 录音文件路径
     */
    public String startRecordMp3(RecordStatusListener recordListener) {
        // Built before the try, so the path is returned even when file creation or start fails.
        String path = Const.PATH_RECORD_CACHE + FileUtil.getUniqFileName(".mp3");
        try {
            String recordFile = path;
            File mRecordFile = new File(recordFile);
            if (!mRecordFile.exists()) {
                FileUtil.createNewFile(recordFile);
            }
            mRecorder = new MP3Recorder(mRecordFile, recordListener);
            mRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return path;
    }

    public void stopRecordMp3(String path) {
        try {
            // The null check makes a stop without a running MP3 recording do nothing.
            if (null != mRecorder) {
                mRecorder.stop();
                mRecorder = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // 停止失败时直接删除此文件
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }


    /**
     * Returns the AMR file path, or null when setup throws IOException, after releasing the
     * recorder and deleting the file.
     */
    public String startRecord() {
        if (mediaRecorder == null) {
            mediaRecorder = new MediaRecorder();
        }
        String uri = Const.PATH_RECORD_CACHE + FileUtil.getUniqFileName(".amr");
        try {
            //设置用于录音的音频源 MediaRecorder.AudioSource.MIC表示麦克风
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            //设置录制音频的输出格式 MediaRecorder.OutputFormat.AMR_NB 表示amr编码
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            //设置录音的编码格式  MediaRecorder.AudioEncoder.AMR_NB amr编码
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

            mediaRecorder.setAudioSamplingRate(16);
            mediaRecorder.setAudioEncodingBitRate(16);

            File file = new File(uri);
            if (!file.exists()) {
                FileUtil.createNewFile(uri);
            }
            // MediaRecorder requires this order: the output file after the format, prepare after
            // that, and start only after prepare.
            mediaRecorder.setOutputFile(uri);
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
            // Reset and release free the native recorder; nulling the field makes the next
            // startRecord build a fresh one.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            new File(uri).delete();
            return null;
        }
        return uri;
    }

    public void stopRecord(String uri) {
        try {
            if (mediaRecorder != null) {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // and the catch then discards the file.
                mediaRecorder.stop();
                mediaRecorder.release();
                mediaRecorder = null;
            }
        } catch (Exception e) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            File file = new File(uri);
            if (file.exists()) {
                file.delete();
            }
        }
    }


    /**
     * Null whenever no AMR recording is active.
     */
    public MediaRecorder getRecorder() {
        return mediaRecorder;
    }
}
