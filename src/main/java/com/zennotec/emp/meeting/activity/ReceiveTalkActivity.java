/*
 * Shows an incoming meeting invitation. It wakes the screen over the lock screen, rings or
 * vibrates according to the ringer mode, and closes itself when a timer read from resources runs
 * out. The invitation comes from the "meetingInfo" extra; onNewIntent rereads it, rebinds the
 * buttons and restarts the timer. Hanging up sends a hang-up notify to the inviter. Answering
 * reads the meeting details from the notification's ext JSON, routes to the meeting screen, and
 * sends a reminded notify to the user's own id. VideoMeetingHelper's ring status is true from
 * onCreate until onDestroy.
 */
package com.zennotec.emp.meeting.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import cn.talrira.emp.mvvm.util.ServiceUtils;
import cn.talrira.emp.service.common.ImLibService;
import cn.talrira.emp.service.common.RouterService;
import cn.talrira.emp.service.component.LoginService;

import com.alibaba.fastjson.JSONObject;
import com.zennotec.aphone.base.permission.PermissionUtil;
import com.zennotec.emp.im.base.BaseActivity;
import com.zennotec.emp.im.base.GlideApp;
import com.zennotec.emp.im.base.User;
import com.zennotec.emp.im.base.util.ThreadPoolManager;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.emp.meeting.R;
import com.zennotec.emp.meeting.databinding.AtyReceiveTalkBinding;
import com.zennotec.emp.meeting.helper.VideoMeetingHelper;
import com.zennotec.emp.meeting.service.FloatingService;
import com.zennotec.emp.meeting.service.ServiceImport;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.mobile.imsdk.core.model.msg.MsgNotifyData;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

public class ReceiveTalkActivity extends BaseActivity<AtyReceiveTalkBinding> {

    private static final int MIN_ATTEND_COUNT = 1;
    private static final int REQUEST_OVERLAY_CODE = 0x100;
    private Vibrator mVibrator;
    private MediaPlayer mMediaPlayer;
    private boolean mCheckPermissionResult = false;
    private MsgNotifyData meetingInfo;
    /**
     * At most one timer runs, because initCountDownTimer cancels any existing one before creating
     * a new one.
     */
    private CountDownTimer downTimer;
    private HashMap<String, Boolean> users = new HashMap<>(8);

    private ImLibService imLibService = ServiceUtils.getImLibService();
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow();
        //锁屏时点亮屏幕并显示,保持常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        super.onCreate(savedInstanceState);
        // Set to true here and back to false in onDestroy, so the flag spans the activity's whole
        // life.
        VideoMeetingHelper mHelper = VideoMeetingHelper.getInstance();
        mHelper.setRingStatus(true);

    }

    @Override
    protected Class<AtyReceiveTalkBinding> getViewBindingClass() {
        return AtyReceiveTalkBinding.class;
    }

    @Override
    protected void initEventAndData(Bundle savedInstanceState) {
        // initData must run first, because initViews and getInviteMembers read meetingInfo.
        initData();
        initViews();
        initCountDownTimer();
        continuedVibratorAndMediaPlayer();
        requestMustPermission();
        // The floating service starts now only if overlay permission is already granted; otherwise
        // the settings screen opens and onActivityResult starts the service after a granted
        // return.
        if (requestOverlayPermission()) startService(new Intent(this, FloatingService.class));
    }

    private void initData() {
        // getExtras() is dereferenced, so the intent must carry extras, which the static
        // startActivity below always attaches.
        meetingInfo = this.getIntent().getExtras().getParcelable("meetingInfo");
    }

    protected void onStart() {
        super.onStart();
        // Ringing stopped in onStop is restarted here. Vibration starts whenever the ringer is not
        // silent, and the sound, as in continuedVibratorAndMediaPlayer, only in normal mode.
        if (getRingMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        if (mMediaPlayer != null && mVibrator != null) {
            if (getRingMode() == AudioManager.RINGER_MODE_NORMAL) {
                try {
                    // A player stopped in onStop must be prepared again before it can start.
                    if (!mMediaPlayer.isPlaying()) mMediaPlayer.prepare();
                } catch (IOException | IllegalStateException e) {
                    e.printStackTrace();
                }
                mMediaPlayer.start();
                mMediaPlayer.setLooping(true);
            }
            // Pattern {2000, 2000} with repeat index 0 means wait 2 s, vibrate 2 s, then repeat
            // from the start until cancel() is called.
            mVibrator.vibrate(new long[]{2000, 2000}, 0);
        }
    }

    private int getRingMode() {
        AudioManager audioManager = (AudioManager)getApplication().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        return audioManager.getRingerMode();
    }

    /**
     * 开始计时器
     */
    private void initCountDownTimer() {
        // The resource holds seconds; a value of 30 gives 30 * 1000L = 30000 ms, with a tick every
        // 1000 ms. The long literal makes the product a long, so a large value cannot overflow an
        // int.
        final long timeout = getResources().getInteger(R.integer.video_meeting_timeout) * 1000L;
        // onNewIntent calls this again, and without the cancel the old timer would still run and
        // could finish the activity before the new timeout.
        if (downTimer != null) {
            downTimer.cancel();
            downTimer = null;
        }
        downTimer = new CountDownTimer(timeout, 1000) {
            @Override
            public void onTick(long CountDownTime) {
            }

            @Override
            public void onFinish() {
                ReceiveTalkActivity.this.downTimer.cancel();
                // Clearing the field lets a later call to initCountDownTimer see that no timer is
                // running.
                ReceiveTalkActivity.this.downTimer = null;
                finish();
            }
        };
        downTimer.start();
    }

    private void continuedVibratorAndMediaPlayer() {
        mMediaPlayer = new MediaPlayer();
        try {
            // Uses the default alarm sound and prepares it synchronously; an IOException is only
            // printed and leaves the player unprepared.
            mMediaPlayer.setDataSource(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM));
            mMediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        int mode = getRingMode();
        switch (mode) {
            case AudioManager.RINGER_MODE_SILENT:
                //静音
                break;
            case AudioManager.RINGER_MODE_NORMAL:
                mMediaPlayer.start();
                mMediaPlayer.setLooping(true);
                break;
            case AudioManager.RINGER_MODE_VIBRATE:
                if (mVibrator != null) {
                    mVibrator.vibrate(new long[]{2000, 2000}, 0);
                }
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    public boolean requestOverlayPermission() {
        // canDrawOverlays needs API 23, as the TargetApi annotation marks. Returning false means
        // the settings screen was opened and starting the service is left to onActivityResult.
        if (!Settings.canDrawOverlays(this)) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
            startActivityForResult(intent, REQUEST_OVERLAY_CODE);
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK return is acted on, and permission is checked again because returning
        // from settings does not by itself mean the permission was granted.
        if (resultCode == RESULT_OK) {
            if (!Settings.canDrawOverlays(this)) {
                Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "授权成功", Toast.LENGTH_SHORT).show();
                startService(new Intent(this, FloatingService.class));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing, so the invitation
        // stays open until it is answered, hung up or ended by the timer.
        moveTaskToBack(true);
    }

    /**
     * 必须权限申请,6.0以上系统
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void requestMustPermission() {
        PermissionUtil.request(this, new PermissionUtil.PermissionCallback() {
            @Override
            public void onGranted(List<String> perms, boolean allGranted) {
                mCheckPermissionResult = true;
                Log.d(getLocalClassName(), "permisson:" + mCheckPermissionResult);
            }

            @Override
            public void onDenied(List<String> perms, boolean anyPermanentlyDenied) {
                mCheckPermissionResult = false;
                Log.d(getLocalClassName(), "permisson:" + mCheckPermissionResult);

            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("ReceiveTalkActivity:", "onNewIntent");
        // setIntent must come before initData, which reads getIntent(); in the other order the
        // previous invitation would still be shown.
        setIntent(intent);
        initData();
        initViews();
        initCountDownTimer();
    }

    public static void startActivity(Context ctx, Bundle bundle) {
        Intent intent = new Intent(ctx, ReceiveTalkActivity.class);
        // The bundle must hold the MsgNotifyData under "meetingInfo", which is the key initData
        // reads.
        intent.putExtras(bundle);
        ctx.startActivity(intent);
        Log.d("ReceiveTalkActivity:", "startActivity");
    }


    @Override
    protected void onStop() {
        super.onStop();
        Log.d("ReceiveTalkActivity:", "onStop");
        boolean isPlaying = mMediaPlayer.isPlaying();
        boolean isVibrator = mVibrator.hasVibrator();
        if (isPlaying || isVibrator) {
            mMediaPlayer.stop();
            mVibrator.cancel();
        }
    }


    protected void onDestroy() {
        super.onDestroy();
        VideoMeetingHelper mHelper = VideoMeetingHelper.getInstance();
        mHelper.setRingStatus(false);
    }


    private void initViews() {
        binding.btHangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hang-up stops the ringing and sends a hang-up notify in a single conversation
                // addressed to the invitation's operator, then closes the screen.
                mVibrator.cancel();
                mMediaPlayer.stop();
                MsgNotifyData data = MsgNotifyData.createMeetingHangUpNotify(meetingInfo.getDataId(),meetingInfo.getOperator(),meetingInfo.getOperatorName());
                imLibService.sendNotifyMessage(meetingInfo.getOperator(), ConversationType.SINGLE.getCode(),data);
                finish();
            }
        });
        binding.btAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mVibrator.cancel();
                mMediaPlayer.stop();
                try {
                    VideoMeetingHelper mHelper = VideoMeetingHelper.getInstance();
                    // Recorded before routing; if any later step throws, the catch clears it
                    // again, so a failed answer leaves no recent meeting set.
                    mHelper.setRecentlyMeeting(meetingInfo);
                    RouterService mRoute = ServiceManager.get(RouterService.class);
                    if (mRoute != null) {
                        int audio = 0;
                        int video = 0;
                        // With an empty ext the defaults stay as empty names and 0 for audio and
                        // video. Inside the JSON, a missing key yields null from getString and 0
                        // from getIntValue.
                        String ext = meetingInfo.getExt();
                        String meetingName = "";
                        String meetingId = "";
                        String creatorName = "";
                        if (!TextUtils.isEmpty(ext)) {
                            JSONObject extJson = (JSONObject) JSONObject.parse(meetingInfo.getExt());
                            meetingName = extJson.getString("meetingName");
                            meetingId = extJson.getString("meetingId");
                            creatorName = extJson.getString("creatorName");
                            audio = extJson.getIntValue("audio");
                            video = extJson.getIntValue("video");
                        }
                        if (TextUtils.isEmpty(meetingId)) {
                            //ext中没有meetingId时,从dataId中取
                            String[] dataIds = meetingInfo.getDataId().split("_");
                            if(dataIds.length > 1){
                                meetingId = dataIds[1];
                            }
                        }
                        // Returning here also skips the delayed finish below, so the screen stays
                        // open after the toast.
                        if (TextUtils.isEmpty(meetingId)) {
                            ToastUtil.shortShow("会议不存在");
                            return;
                        }
                        // The names are URL-encoded because they can contain spaces or non-ASCII
                        // text, while meetingId, audio and video are inserted as they are; for
                        // example
                        // "?meetingId=123&meetingName=Weekly%20sync&creatorName=&audio=1&video=0".
                        String params = "?meetingId=" + meetingId+"&meetingName="+Uri.encode(meetingName)+"&creatorName="+Uri.encode(creatorName)+"&audio="+audio+"&video="+video;
                        mRoute.forward("portal://meeting/mt" + params);
                        MsgNotifyData data = MsgNotifyData.createMeetingRemindedNotify(meetingId);
                        
                        LoginService userService = ServiceManager.get(LoginService.class);
                        // The reminded notify goes to the logged-in user's own userId, not to the
                        // inviter.
                        imLibService.sendNotifyMessage(userService.loadUserInfo().userId,ConversationType.SINGLE.getCode(),data);
                    }
                    // new Handler() uses the looper of the click's thread, so finish runs there
                    // 500 ms later. The finish also happens when no RouterService is found.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);
                } catch (Exception e) {
                    e.printStackTrace();
                    VideoMeetingHelper mHelper = VideoMeetingHelper.getInstance();
                    mHelper.setRecentlyMeeting(null);
                }
            }
        });
        getInviteMembers();
    }

    private void getInviteMembers() {
        String name = meetingInfo.getOperatorName();
        // A locally found user's name replaces the operator name carried in the notification.
        User user = ServiceImport.getUserById(meetingInfo.getOperator());
        if (user != null) {
            name = user.getName();
        }

        binding.tvInviterName.setText(name);
        // A sex value of 2 selects the female default avatar; any other value, or an unknown user,
        // gets the male one.
        int defAvatarId = user != null && user.getSex() == 2 ? R.drawable.default_avatar_female : R.drawable.default_avatar_male;
        GlideApp.with(this).load(user != null ? user.getIcon() : null).placeholder(getDrawable(defAvatarId)).into(binding.ivHead);
        ThreadPoolManager.getInstance().addTask("meeting", new Runnable() {
            @Override
            public void run() {
                String json = ServiceImport.getMeetingRoomMembers(meetingInfo.getDataId());
                if (TextUtils.isEmpty(json)) {
                    return;
                }
            }
        });
    }

    /**
     * ImMeetingReceiver reads this to check whether a reminded notification refers to the meeting
     * shown on this screen.
     */
    public MsgNotifyData getMeetingInfo() {
        return meetingInfo;
    }
}
