/*
 * Singleton that plays local voice files through one shared MediaPlayer and moves audio between
 * speaker, earpiece and Bluetooth. play picks the route, then resets, loads and prepares the
 * player; the prepared listener seeks to an optional resume point and starts playback. stop saves
 * the position of a voice interrupted after six seconds, keyed by message id, so a later play of
 * the same message that was not started by a click resumes there. The current message id, file
 * path and callback are shared state that each play call overwrites. On some devices a route
 * switch stops the current file and plays it again from the start.
 */
package com.zennotec.im.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.util.Pair;

import com.zennotec.aphone.base.Base;
import com.zennotec.emp.im.base.util.ImMMKVUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.R;

import java.io.IOException;

public class PlayerManager {

    /**
     * volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private static volatile PlayerManager playerManager = null;

    private Context context;
    private MediaPlayer mediaPlayer;
    private final PowerManager powerManager;
    private AudioManager audioManager;
    private PlayCallback callback;

    /**
     * Milliseconds; a stop position at or below this is not kept as a resume point.
     */
    private final int VOICE_NEED_ATTACH = 6000; // 小于6秒的语音不用处理 进度条 从头开始播放
    /**
     * Message id and millisecond position of the last interrupted voice; null when there is
     * nothing to resume.
     */
    private Pair<String, Integer> millSecondsWhenStop;


    private String messageId; // 播放对象的key

    /**
     * Set to an empty string on stop and on completion; the completion listener reads it to see
     * whether its callback started another file.
     */
    private String filePath;

    /**
     * Read from the stored preference at construction; setReceiverMode and setSpeakerMode change
     * it and save it.
     */
    private boolean forceReceiverMode;

    private final SoundPool soundPool;

    /**
     * Plays the given SoundPool sample at 30% volume on both channels, priority 0, no loop, normal
     * rate.
     */
    public void playDonePrompt(int id) {
        if (soundPool == null) return;
        soundPool.play(id, 0.3f, 0.3f, 0, 0, 1.0f);
    }

    public static PlayerManager getInstance() {
        if (playerManager == null) {
            synchronized (PlayerManager.class) {
                if (playerManager == null) {
                    playerManager = new PlayerManager();
                }
            }
        }

        return playerManager;
    }

    private PlayerManager() {
        context = Base.application.getApplicationContext();
        mediaPlayer = new MediaPlayer();
        powerManager = (PowerManager) Base.INSTANCE.getApplication().getSystemService(Context.POWER_SERVICE);
        audioManager = (AudioManager) Base.INSTANCE.getApplication().getSystemService(Context.AUDIO_SERVICE);
        // Gives up audio focus once at startup; the lambda only logs focus changes.
        audioManager.abandonAudioFocus((i) -> Log.i("abandonAudioFocus", "focusChange=" + i));

        // 对象的监听器
        this.mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Order matters: the state is cleared before the callback runs, so a play() made
                // inside onComplete sets filePath again and the route reset below is skipped.
                stopWhenCompleteOneVoice();
                if (callback != null) {
                    callback.onComplete();
                }
                // A voice started from onComplete (the auto-play chain) keeps its route.
                if (TextUtils.isEmpty(filePath)) {
                    resetAudioMode();
                }
            }
        });
        this.mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                stop();
                if (callback != null) {
                    callback.onStop();
                }
                return true;
            }
        });

        // 初始化加载音效
        // 设置播放音效的流的最大数目
        soundPool = new SoundPool(3, AudioManager.STREAM_VOICE_CALL, 0);
        // 加载播放声音的文件
        soundPool.load(context, R.raw.qrcode_completed, 1);
        soundPool.load(context, R.raw.after_upload_voice, 2);

        // The receiver-mode preference is read once here; later changes go through setReceiverMode
        // and setSpeakerMode.
        forceReceiverMode = ImMMKVUtil.isAudioReceiveMode();
    }

    public boolean isWiredHeadsetOn() {
        return audioManager.isWiredHeadsetOn();
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    /**
     * Example: a 20 s voice "a" stopped at 8000 ms, then play("a", path, false, cb), seeks to
     * 8000; with startUserClick true, or for another id, it starts at 0. The resume point is
     * cleared in every case.
     */
    public void play(String messageId, final String localFilePath, final boolean startUserClick, final PlayCallback event) {

        this.messageId = messageId;

        if (startUserClick || !needContinuePlay(messageId)) {
            this.play(localFilePath, event);
        } else {
            // millSecondsWhenStop is non-null here because needContinuePlay returned true.
            this.play(localFilePath, event, millSecondsWhenStop.second);
        }
        millSecondsWhenStop = null;
    }

    public boolean needContinuePlay(String clickMessageId) {
        // clickMessageId must not be null, since equals is called on it.
        return millSecondsWhenStop != null && clickMessageId.equals(millSecondsWhenStop.first);
    }


    public void play(String localFilePath, final PlayCallback event) {
        this.play(localFilePath, event, 0);
    }

    /**
     * Route order: Bluetooth first, then forced receiver, then speaker. filePath and callback are
     * stored before the empty check, so an empty path still replaces both and plays nothing.
     */
    public void play(String localFilePath, final PlayCallback event, final int millSeconds) {
        this.filePath = localFilePath;
        this.callback = event;
        if (TextUtils.isEmpty(localFilePath)) return;

        // 音箱模式
        if (isBluetoothHeadsetOn()) {
            changeToBluetooth();
        } else if (forceReceiverMode) {
            changeToReceiverNoStop();
            ToastUtil.show("听筒播放，请贴近手机聆听");
        } else {
            changeToSpeakerNoStop();
        }

        try {
            // reset returns the player to idle, so setDataSource works whatever state the last
            // playback left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(localFilePath));
            mediaPlayer.prepare();
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                @Override
                public void onPrepared(MediaPlayer mp) {
                    // event is used without a null check here, unlike in the catch block.
                    event.onPrepared();
                    // Only a positive position seeks; 0 plays from the start.
                    if (millSeconds > 0) {
                        mediaPlayer.seekTo(millSeconds);
                    }
                    mediaPlayer.start();
                }
            });
        } catch (IOException e) {
            // On an IO failure nothing plays and onStop is reported.
            e.printStackTrace();
            if (event != null) {
                event.onStop();
            }
        }
    }

    /**
     * Runs on completion: clears the current id and path, and stops and reports onStop only if the
     * player still says it is playing.
     */
    private void stopWhenCompleteOneVoice() {
        this.messageId = "";
        this.filePath = "";
        if (isPlaying()) {
            try {
                mediaPlayer.stop();
                millSecondsWhenStop = null;
                callback.onStop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 还原音箱模式到正常模式
     */
    public void resetAudioMode() {
        // Puts the route back to normal mode and ends Bluetooth SCO; on Harmony devices the player
        // attributes go back to media playback too.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setBluetoothScoOn(false);
        audioManager.stopBluetoothSco();

        // 对于鸿蒙系统
        if (isHarmony()) {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
        }
    }

    /**
     * Example: stopping a 20 s voice at 8000 ms saves (messageId, 8000); stopping at 4000 ms, or
     * at the very end, clears the resume point. The id, the path and the route are reset even when
     * nothing was playing.
     */
    public void stop() {
        // 记录停止的位置
        if (isPlaying()) {
            try {
                mediaPlayer.stop();
                // The position is read after stop(), so it is the point where playback halted.
                if (mediaPlayer.getCurrentPosition() < mediaPlayer.getDuration() && mediaPlayer.getCurrentPosition() > VOICE_NEED_ATTACH ) {
                    millSecondsWhenStop = new Pair<>(messageId, mediaPlayer.getCurrentPosition());
                } else {
                    millSecondsWhenStop = null;
                }
                callback.onStop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }

        this.messageId = "";
        this.filePath = "";

        resetAudioMode();
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * @description 切换到扬声器
     **/
    public void changeToSpeaker() {


        // On Samsung while playing, and always on Huawei and Honor, the player is stopped and
        // filePath replayed from the start after the route change; elsewhere only the route
        // changes.
        if ((isPlaying() && Build.MANUFACTURER.equalsIgnoreCase("samsung"))
                || (Build.MANUFACTURER.equalsIgnoreCase("huawei"))
                || (Build.MANUFACTURER.equalsIgnoreCase("honor"))) {
            onlyStopPlayer();
            changeToSpeakerNoStop();
            play(filePath, callback);
        } else {
            changeToSpeakerNoStop();
        }
    }

    public void changeToHeadset() {
        audioManager.setSpeakerphoneOn(false);
    }

    public boolean isForceReceiverMode() {
        return forceReceiverMode;
    }

    /**
     * Goes through the static instance rather than this; they are the same object once getInstance
     * has run. The choice is saved so new instances start in the same mode.
     */
    public void setReceiverMode(){
        playerManager.changeToReceiver();
        forceReceiverMode = true;
        ImMMKVUtil.setAudioReceiveMode(true);
    }

    public void setSpeakerMode(){
        playerManager.changeToSpeaker();
        forceReceiverMode = false;
        ImMMKVUtil.setAudioReceiveMode(false);
    }

    /**
     * 切换到听筒
     **/
    public void changeToReceiver() {

        // While playing, the current file is stopped and played again from the start; play then
        // picks the route itself.
        if (isPlaying()) {
            onlyStopPlayer();
            changeToReceiverNoStop();
            play(filePath, callback);
        } else {
            changeToReceiverNoStop();
        }
    }


    private void onlyStopPlayer() {
        if (isPlaying()) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Speakerphone off plus MODE_IN_COMMUNICATION sends output to the earpiece.
     */
    private void changeToReceiverNoStop() {
        // 听筒模式
        audioManager.setSpeakerphoneOn(false);

        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

        // 对于鸿蒙系统
        if (isHarmony()) {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .build());
        }
    }

    /***
     * 切换到扬声器，不停止播放
     **/
    public void changeToSpeakerNoStop() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);

        // 对于鸿蒙系统
        if (isHarmony()) {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
        }
    }

    /**
     * Sends output over Bluetooth SCO with the speakerphone off.
     */
    private void changeToBluetooth() {
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(false);
        audioManager.startBluetoothSco();
        audioManager.setBluetoothScoOn(true);
        // 对于鸿蒙系统
        if (isHarmony()) {
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .build());
        }
    }

    private boolean isHarmony() {
        // True for Huawei builds on an SDK above Q (API 29).
        return Build.MANUFACTURER.equalsIgnoreCase("HUAWEI") && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q;
    }

    /**
     * Stops playback on ACTION_AUDIO_BECOMING_NOISY, the broadcast sent when output is about to
     * move to the speaker, for example when a headset is unplugged.
     */
    class HeadsetReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            switch (action) {
                case AudioManager.ACTION_AUDIO_BECOMING_NOISY: {
                    PlayerManager.this.stop();
                    break;
                }
            }
        }
    }


    /**
     * onComplete fires when a voice finishes, onStop on stop, error or load failure, and
     * onPrepared just before playback starts.
     */
    public interface PlayCallback {
        void onComplete();

        void onStop();

        void onPrepared();
    }

    private boolean isBluetoothHeadsetOn() {
        // True if any output device is Bluetooth SCO or A2DP; no match, or no outputs at all,
        // gives false.
        AudioDeviceInfo[] adis = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        for (int i = 0; i < adis.length; i++) {
            AudioDeviceInfo adi = adis[i];
            if (adi.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO || adi.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                return true;
            }
        }
        return false;
    }
}
