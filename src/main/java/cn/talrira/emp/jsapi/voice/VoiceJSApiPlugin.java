/*
 * Exposes audio recording and playback to the web layer as the root-registered "voice" JS API
 * plugin. startRecord sets up the shared RecordManager with a format and a state listener. That
 * listener arms a timer that limits recorded time to 60 seconds, cancels it on pause and rearms it
 * with the remaining time on resume. Each finished recording is registered in the voice
 * ResLocalIdManager, and its id goes either to stopRecord's success callback or, when the timer
 * fires, to the callback stored by onVoiceRecordEnd. playVoice resolves an id to a file and plays
 * it through MediaPlayerUtils, and the end of playback is reported through the callback stored by
 * onVoicePlayEnd or uploadVoice.
 */
package cn.talrira.emp.jsapi.voice;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.SystemClock;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.jsapi.voice.helper.ResLocalIdManager;
import cn.talrira.emp.mvvm.util.PermissionUtils;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.blankj.utilcode.util.ToastUtils;
import com.minlukj.mediaplaylib.MediaPlayFunctionListener;
import com.minlukj.mediaplaylib.MediaPlayInfoListener;
import com.minlukj.mediaplaylib.MediaPlayerUtils;
import com.orhanobut.logger.Logger;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;
import com.zlw.main.recorderlib.recorder.RecordHelper;
import com.zlw.main.recorderlib.recorder.listener.RecordStateListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

@JSApiPluginAnno(value = "voice", registerToRoot = true)
public class VoiceJSApiPlugin extends JSApiPlugin {

    /**
     * Tells the first RECORDING state of a recording apart from the one reported after a resume.
     * Only the first one resets the 60-second budget.
     */
    private boolean isRecordStarted = false;
    /**
     * A single timer shared by all recordings. Once onActivityDestroy cancels it, this Timer takes
     * no further tasks.
     */
    private Timer recordTimer = new Timer();
    /**
     * The pending auto-stop task, or null when none is armed. Checking for null keeps a second
     * task from being scheduled.
     */
    private TimerTask recordTimerTask;
    /**
     * Recording time left before the auto-stop, in milliseconds. Each pause subtracts the time
     * recorded since the task was scheduled.
     */
    private long recordRemainingMs;
    /**
     * Value of SystemClock.elapsedRealtime when the current task was scheduled. PAUSE uses it to
     * work out how much budget was used.
     */
    private long recordTaskStartedAt;
    /**
     * Created in onInit; every playback method relies on onInit having run first.
     */
    private MediaPlayerUtils mediaPlayerUtils;
    /**
     * Callback for the timer-driven stop, set by onVoiceRecordEnd and cleared when stopRecord
     * receives its result.
     */
    private JSApiFunction recordEndComplete;

    /**
     * Shared by onVoicePlayEnd and uploadVoice; whichever of them was called last wins.
     */
    private JSApiFunction playEndSuccess;
    /**
     * Id of the recording being played. It is set when the player starts and cleared on completion
     * or by stopVoice.
     */
    private String playingLocalId;

    @Override
    public void onInit() {
        mediaPlayerUtils = new MediaPlayerUtils(getContext());
    }

    @Override
    public void onActivityDestroy() {
        recordTimer.cancel();
    }

    /**
     * 参数: stopSelf: 是否在60秒后自动停止录音
     * format: 录音格式 (pcm / wav / mp3)
     */
    public void startRecord(JSApiObject jsApiObject) {
        // Defaults apply when the arguments are absent: auto-stop is on and the format is mp3.
        boolean stopWhenTimeOut = jsApiObject.getBoolean("stopSelf", true);
        String format = jsApiObject.getString("format", "mp3");
        // The format, the listener and the start all run only inside the callback that follows the
        // permission grant.
        PermissionUtils.forceRequirePermission(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE}, () -> {
            // Any value other than pcm or wav, including an unknown string, falls back to MP3.
            if ("pcm".equalsIgnoreCase(format)) {
                RecordManager.getInstance().getRecordConfig().setFormat(RecordConfig.RecordFormat.PCM);
            } else if ("wav".equalsIgnoreCase(format)) {
                RecordManager.getInstance().getRecordConfig().setFormat(RecordConfig.RecordFormat.WAV);
            } else {
                RecordManager.getInstance().getRecordConfig().setFormat(RecordConfig.RecordFormat.MP3);
            }
            // Replaces the listener set by any earlier startRecord call.
            RecordManager.getInstance().setRecordStateListener(new RecordStateListener() {
                @Override
                public void onStateChange(RecordHelper.RecordState state) {
                    // RECORDING is reported again after resume. A pause cancels the pending
                    // timer and the resume schedules one for the remaining recording time.
                    if (state == RecordHelper.RecordState.RECORDING) {
                        // On resume isRecordStarted is already true, so the budget reduced by the
                        // pause is kept instead of being reset.
                        if (!isRecordStarted) {
                            recordRemainingMs = 60 * 1000;
                        }
                        // With stopSelf false no task is ever armed, so pausing and resuming
                        // change no timing state.
                        if (stopWhenTimeOut && recordTimerTask == null) {

                            //60秒自动停止录音
                            TimerTask timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    // With no complete callback registered, the timer fires but
                                    // does not stop the recording.
                                    if (recordEndComplete != null) {
                                        // Replaces any result listener set by stopRecord, so the
                                        // file goes to the complete callback instead.
                                        RecordManager.getInstance().setRecordResultListener((file) -> {
                                            // 输出录音文件路径
                                            String localId = ResLocalIdManager.getInstance().addFile(file);
                                            Map<String, Object> params = new HashMap<>();
                                            params.put("localId", localId);
                                            recordEndComplete.call(params);
                                        });
                                        RecordManager.getInstance().stop();
                                    }
                                }
                            };
                            // 60 * 1000 = 60000 ms of recording time; paused time is not counted.
                            recordTimerTask = timerTask;
                            recordTaskStartedAt = SystemClock.elapsedRealtime();
                            // Timer.schedule rejects negative delays. Math.max turns a budget that
                            // is already used up into an immediate run.
                            recordTimer.schedule(timerTask, Math.max(0, recordRemainingMs));
                        }
                        // Set after arming, so the RECORDING state reported after a resume skips
                        // the reset above.
                        isRecordStarted = true;
                    } else if (state == RecordHelper.RecordState.PAUSE) {
                        if (recordTimerTask != null) {
                            recordTimerTask.cancel();
                            recordTimerTask = null;
                            // Example: the task was armed with 60000 ms left and the pause comes
                            // 25000 ms later. 60000 - 25000 leaves 35000, and the resume then
                            // schedules a task for 35000 ms.
                            recordRemainingMs -= SystemClock.elapsedRealtime() - recordTaskStartedAt;
                        }
                    } else if (state == RecordHelper.RecordState.STOP) {
                        // Reset here so the next recording starts again with the full 60 seconds.
                        isRecordStarted = false;
                        if (recordTimerTask != null) {
                            recordTimerTask.cancel();
                            recordTimerTask = null;
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // Errors are shown as a toast and logged; no JS callback hears about them.
                    ToastUtils.showShort(error);
                    Logger.d(error);
                }
            });
            // Started after the listener is set, so the first RECORDING state is caught and the
            // timer is armed.
            RecordManager.getInstance().start();
        });

    }

    /**
     * 返回：停止录音并返回录音文件的本地 locaIld.
     */
    public void stopRecord(JSApiObject jsApiObject) {
        JSApiFunction success = jsApiObject.getFunction("success");
        PermissionUtils.forceRequirePermission(getActivity(), new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.MANAGE_EXTERNAL_STORAGE}, () -> {
            RecordManager.getInstance().setRecordResultListener((file) -> {
                // After a manual stop the complete callback is dropped. For a later timed stop to
                // report anything, onVoiceRecordEnd must be called again.
                recordEndComplete = null;
                // 输出录音文件路径
                String localId = ResLocalIdManager.getInstance().addFile(file);
                Map<String, Object> params = new HashMap<>();
                params.put("localId", localId);
                success.call(params);
            });
            RecordManager.getInstance().stop();
        });
    }

    /**
     * Timer changes happen in the state listener's PAUSE branch, not here.
     */
    public void pauseRecord(JSApiObject jsApiObject) {
        RecordManager.getInstance().pause();
    }

    /**
     * The RECORDING state reported on resume rearms the timer with whatever budget is left.
     */
    public void resumeRecord(JSApiObject jsApiObject) {
        RecordManager.getInstance().resume();
    }

    public void onVoiceRecordEnd(JSApiObject jsApiObject) {
        // This is the only setter of the callback used when the 60-second auto-stop fires.
        this.recordEndComplete = jsApiObject.getFunction("complete");
    }

    /**
     * 参数： localId : 需要播放的音频的本地ID，由stopRecord接口获得
     */
    public void playVoice(JSApiObject jsApiObject) {
        String localId = jsApiObject.getString("localId", "");
        PermissionUtils.forceRequirePermission(getActivity(), new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE}, () -> {
            File recordFile = ResLocalIdManager.getInstance().getFile(localId);
            // An unknown id or a deleted file plays nothing and triggers no callback.
            if (recordFile != null) {
// 播放录音
                mediaPlayerUtils.setMediaPlayInfoListener(new MediaPlayInfoListener() {
                    @Override
                    public void onSeekComplete(MediaPlayer mediaPlayer) {

                    }

                    @Override
                    public void onError(MediaPlayer mediaPlayer, int what, int extra) {

                    }

                    @Override
                    public void onSeekBarProgress(int progress) {

                    }

                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        // Cleared before the callback runs, so a later stopVoice reports a null
                        // id.
                        playingLocalId = null;
                        if (playEndSuccess != null) {
                            Map<String, Object> params = new HashMap<>();
                            params.put("localId", localId);
                            playEndSuccess.call(params);
                        }
                    }

                    @Override
                    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {

                    }
                });
                mediaPlayerUtils.setMediaPlayFunctionListener(new MediaPlayFunctionListener() {
                    @Override
                    public void start() {
                        // Set only once the player reports that it has started, not when the file
                        // is chosen.
                        playingLocalId = localId;
                    }

                    @Override
                    public void pause() {

                    }

                    @Override
                    public void reset() {

                    }

                    @Override
                    public void stop() {

                    }

                    @Override
                    public void prepared() {

                    }
                });
                mediaPlayerUtils.setFilePlay(recordFile);
                mediaPlayerUtils.start();
            }
        });

    }

    public void pauseVoice(JSApiObject jsApiObject) {
        mediaPlayerUtils.pause();
    }

    public void stopVoice(JSApiObject jsApiObject) {
        // The end callback also fires on a manual stop. It carries the current id, which is null
        // when nothing has started.
        mediaPlayerUtils.stop();
        if (playEndSuccess != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("localId", playingLocalId);
            playEndSuccess.call(params);
        }
        playingLocalId = null;
    }

    public void resumeVoice(JSApiObject jsApiObject) {
        mediaPlayerUtils.resume();
    }

    public void onVoicePlayEnd(JSApiObject jsApiObject) {
        playEndSuccess = jsApiObject.getFunction("success");
    }

    public void uploadVoice(JSApiObject jsApiObject) {
        // Writes the same field as onVoicePlayEnd, so it sets the playback-end callback too.
        this.playEndSuccess = jsApiObject.getFunction("success");
    }

    public void getVoicePath(JSApiObject jsApiObject) {
        String localId = jsApiObject.getString("localId", "");
        JSApiFunction success = jsApiObject.getFunction("success");
        // Unlike playVoice, this asks for no permission. filePath is null when the id is unknown
        // or its file is gone.
        File recordFile = ResLocalIdManager.getInstance().getFile(localId);
        // Without a success callback the lookup result is simply thrown away.
        if (success != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("filePath", recordFile != null ? recordFile.getAbsolutePath() : null);
            success.call(params);
        }
    }

}
