/*
 * Records microphone audio to an AAC file in the app's media cache directory and reports each
 * start and stop to page script. allocateAudio creates and starts a MediaRecorder, and
 * releaseAudio stops and frees it. Both end by sending a status to the named start or stop
 * callback through the current container's engine, with the file path on success. A non-null
 * recorder is the only recording flag, so starts and stops must alternate. Passing true to
 * allocateAudio turns a start into a short permission probe that stops itself after 200 ms.
 */
package com.library.android.ui.media.audioRecord;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Handler;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.library.android.widget.utils.log.WidgetLogger;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 *	音频录制帮助类
 */
public class AudioRecordHelper {
	
	private MediaRecorder recorder = null;
    public boolean isRefused = false;
    private static String TAG = "AudioRecordHelper"; 
	/**
	 * Single shared instance from getInstance; the first caller's context is the one it is built
	 * with.
	 */
	private static AudioRecordHelper instance;
	public String filePath;
	/**
	 * Static, so every constructor call replaces the context used to find the cache directory.
	 */
	private static Context mContext;
	public static final int DEFAULT_ENCODING_BITRATE = 19200;
	
    public static final int STATUS_OK = 100;
    public static final int STATUS_CANCEL = 101;
    public static final int STATUS_FAIL = 102;
    /**
     * Names of the JS functions sent as the callback for start and stop results.
     */
    public String jsCallbackStartAudioRecord = "";
    public String jsCallbackStopAudioRecord = "";
    /**
     * Last outcome: STATUS_OK, STATUS_CANCEL when starting during a recording or stopping with
     * none running, STATUS_FAIL when the recorder threw.
     */
    private int status = STATUS_OK;
    
    public AudioRecordHelper(Context context){
    	AudioRecordHelper.mContext = context;
    }
    
    /**
     * 	获取AudioRecordHelper实例
     * @param context
     * @return
     */
    public synchronized static AudioRecordHelper getInstance(Context context){
    	if (null == instance){
    		instance = new AudioRecordHelper(context);
    	}
    	return instance;
    }
    
    /**
     * 初始语音设权限检测
     */
    public void audioPermission() {
    	  // Starts a recording only to trigger the microphone permission check; it is released
    	  // after 200 ms, and both the start and stop callbacks fire.
    	  allocateAudio(true);
    }
    
    /**
     * 判断是否正在录音中
     * @return true|false
     */
    public boolean isRecording() {
    	return null != recorder;
    }


    /**
     * 开始录制语音
     */
    public void recording() {
    	allocateAudio(false);
    }
    
    /**
     * 关闭录制
     */
    public void afterRecord() {
    	afterRecord(true);
    }
    
    public void afterRecord(boolean permission) {
    	releaseAudio(false);
    }

    /**
     * 创建 开始录音
     * @param permission
     */
    public void allocateAudio(boolean permission) {
        // A second start leaves the running recorder alone and only reports STATUS_CANCEL to the
        // start callback.
        if(isRecording()){
        	status = STATUS_CANCEL;
        } else{
	        this.recorder = new MediaRecorder();
	        // MediaRecorder needs the source before the output format, and the format before the
	        // encoder and bitrate; prepare must come after the output file is set.
	        this.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
	        this.recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
	        this.recorder.setAudioEncodingBitRate(DEFAULT_ENCODING_BITRATE);
	        this.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
	        File jsOWnCacheDirectory = WidgetFileUtils.getOwnCacheDirectory(mContext, WidgetConfigProperties.MEDIAS_DIR);
	        if (!jsOWnCacheDirectory.exists()) {
	        	jsOWnCacheDirectory.mkdirs();
	        }
	        // The file name is the current time in epoch milliseconds plus .aac, inside the media
	        // cache directory.
	        final StringBuilder builder = new StringBuilder(jsOWnCacheDirectory.getAbsolutePath()).append("/").append(new Date().getTime()).append(".aac");
	        this.recorder.setOutputFile(builder.toString());
	        WidgetLogger.i(TAG, "检测录音权限！hanler延迟200ms关闭");
			this.recorder.setOnInfoListener(new OnInfoListener());
	        try {
	            this.recorder.prepare();
	            this.recorder.start();
				// new Handler() binds to the calling thread's Looper, so a probe must start on a
				// thread that has one, such as the main thread.
				if(permission){
					(new Handler()).postDelayed(new Runnable() {
						public void run() {
							WidgetLogger.i(TAG, "检测录音权限！hanler延迟200ms关闭");
							releaseAudio(permission);
						}
					}, 200);
				}
				this.status = STATUS_OK;
	        } catch (IllegalStateException e) {
	            WidgetLogger.e("AudioRecorderView", "开始录音异常IllegalStateException");
	            audioRecordException(e);
	            this.status = STATUS_FAIL;
	        } catch (IOException e) {
	            WidgetLogger.e("AudioRecorderView", "开始录音异常IOException");
	            audioRecordException(e);
	            this.status = STATUS_FAIL;
	        } catch (Exception e) {
	            // Any other exception from prepare or start also sets isRefused, besides failing
	            // the start.
	            this.isRefused = true;
	            audioRecordException(e);
	            this.status = STATUS_FAIL;
	        }
	        // A failed recorder is released and cleared so that isRecording returns false and the
	        // next start can try again.
	        if (this.status == STATUS_FAIL) {
	            this.recorder.release();
	            this.recorder = null;
	        }
	        // Set even after a failure, but execJsCallback sends the path only with STATUS_OK.
	        this.filePath = builder.toString();
        }
        execJsCallback(status,jsCallbackStartAudioRecord);
    }

    /**
     * 关闭 结束录音
     * @param permission	进入时的权限检测录音的终止
     */
    private void releaseAudio(boolean permission) {
        try {
            // Stopping with nothing running reports STATUS_CANCEL rather than an error.
            if(null != this.recorder){
                this.recorder.stop();
                this.recorder.release();
                this.recorder = null;
                this.status = STATUS_OK;
            } else {
            	this.status = STATUS_CANCEL;
            }
            
        } catch (Exception e) {
        	// During the permission probe a failed stop is only logged; otherwise
        	// audioRecordException also runs.
        	if(permission){
        		WidgetLogger.e(TAG, "监控不处理异常，初始语音权限检测关闭");
        	} else{
	            WidgetLogger.e(TAG, "录音异常关闭");
	            audioRecordException(e);
        	}
            // The recorder is freed even when stop threw, so the helper returns to the
            // not-recording state.
            if (null != this.recorder) {
                this.recorder.release();
                this.recorder = null;
            }
            this.status = STATUS_FAIL;
        }
        execJsCallback(status, jsCallbackStopAudioRecord);
    }
    
    /**
     * 执行js回调
     */
    private void execJsCallback(int status, String callback){
    	// The payload is {"status":100,"result":[path]} on success and only {"status":...}
    	// otherwise, so an OK start and the OK stop of the same recording both carry its path. The
    	// callback goes to the engine of the current top container.
    	JSONObject resultObject = new JSONObject();
    	JSONArray datas = new JSONArray();
        resultObject.put("status", status);
        if (status == STATUS_OK){
        	datas.add(this.filePath);
            resultObject.put("result", datas);
        }
        JSONObject param = new JSONObject();
        param.put("callback", callback);
        param.put("params", resultObject.toJSONString());
        // Every status goes through the engine's success call; script tells the outcomes apart by
        // the status field.
        ActivityStackManager.getCurrentContainer().getXEngine().success(param);
    }

    private class OnInfoListener implements MediaRecorder.OnInfoListener {
     @Override
     public void onInfo(MediaRecorder mediaRecorder, int what, int extra) {
      // Reaching the recorder's maximum duration ends the recording as a normal stop, which sends
      // the stop callback.
      if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
    	  afterRecord(false);	// 终止录音
      }
     }
    }

    /**
     * 录音异常发生时处理
     */
    public void audioRecordException(Exception e){
    	WidgetLogger.d(TAG, "录音发生异常：\n"+e.getMessage());
    }

    /**
     * 获取录音文件保存路径
     * @return
     */
	public String getFilePath() {
		return filePath;
	}

	public String getJsCallbackStartAudioRecord() {
		return jsCallbackStartAudioRecord;
	}

	public void setJsCallbackStartAudioRecord(String jsCallbackStartAudioRecord) {
		this.jsCallbackStartAudioRecord = jsCallbackStartAudioRecord;
	}

	public String getJsCallbackStopAudioRecord() {
		return jsCallbackStopAudioRecord;
	}

	public void setJsCallbackStopAudioRecord(String jsCallbackStopAudioRecord) {
		this.jsCallbackStopAudioRecord = jsCallbackStopAudioRecord;
	}
	
}
