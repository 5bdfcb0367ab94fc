/*
 * Implements the chat composer bar. It combines a text field with voice, emoji and extension
 * panels that share one bottom area, and hands finished text and voice messages to a host
 * InputViewListener. Callers construct it, set the listener and the ChatConfig, then call
 * initView, which builds the emoji pages, the extension grid and the hold-to-talk button. Each
 * mode setter makes one of four panels visible inside the bottom container and hides the other
 * three: the text placeholder, voice, emoji or extensions. The container's height follows the
 * keyboard or panel height recorded by MessageApp. Recording is driven by the record button's
 * touch events, a 60-second countdown timer and a 30 ms amplitude poll that feeds the wave views.
 */
package com.zennotec.im.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.talrira.emp.im.extension.extend.AddMoreExtend;
import cn.talrira.emp.im.extension.extend.AddMoreExtendUtil;
import cn.talrira.emp.im.extension.extend.IAddMoreExtendClick;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerActivity;
import cn.talrira.emp.mvvm.util.PermissionUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.component.MeetingService;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.zennotec.aphone.base.config.BuildConfigUtil;
import com.zennotec.aphone.base.config.ServerConfig;
import com.zennotec.base.util.DebounceTask;
import com.zennotec.emp.im.base.BaseOutInterfaceKt;
import com.zennotec.emp.im.base.util.FileUtil;
import com.zennotec.emp.im.base.util.ToastUtil;
import com.zennotec.im.MessageApp;
import com.zennotec.im.R;
import com.zennotec.im.adapter.ChatAddMoreRvAdapter;
import com.zennotec.im.databinding.WidgetInputViewBinding;
import com.zennotec.im.helper.PlayerManager;
import com.zennotec.im.model.ChatConfig;
import com.zennotec.im.recorder.RecorderManager;
import com.zennotec.im.util.ConfigUtil;
import com.zennotec.im.util.FaceUtil;
import com.zennotec.im.util.ImUtil;
import com.zennotec.im.util.SystemUtil;
import com.zennotec.mobile.imsdk.core.model.ConversationType;
import com.zennotec.portal.mp3library.RecordStatusListener;
import com.zennotec.ui.view.IconFontCheckTextView;
import com.xiaojinzi.component.impl.service.ServiceManager;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Every constructor inflates the binding, but most behaviour needs initView to have run and a
 * listener to be set. Many handlers call inputViewListener without a null check.
 */
public class ChatInputView extends LinearLayout implements View.OnClickListener {
    /**
     * Label of the file entry in group chats when group upload is configured. The private labels
     * below title the other extension grid entries, and initMore registers them in a fixed order.
     */
    public static final String UPLOAD_FILE = "上传文件";

    private static final String ALBUM = "照片";
    private static final String BURN = "阅后即焚";
    private static final String TAKE_PHOTO_VIDEO = "拍摄";
    private static final String VIDEO = "视频通话";
    private static final String SEND_FILE = "文件";

    /**
     * Tip types for showRecordTip. Only RECORD_TOO_SHORT and RECORD_KEEP are compared there; any
     * other value just hides the progress bar and reports the shadow as GONE.
     */
    private static final int RECORD_TOO_SHORT = 256;
    private static final int RECORD_TIME_COUNT = 257;
    private static final int RECORD_KEEP = 258;

    /**
     * 每页显示表情数量
     */
    public static final int FACE_ONE_PAGE_NUM = 27;

    /**
     * Assigned in init, which every constructor calls, so all later methods can dereference it.
     */
    private WidgetInputViewBinding binding;
    private ChatAddMoreRvAdapter addMoreRvAdapter;

    /**
     * 是否处于软键盘激活状态
     */
    private boolean isSoftKeyBoardShow;

    /**
     * 录音相关
     */

    //当前语音文件保存路径
    private String voiceFilePath;
    //能否录音,主要用于控制录音过程中,UI方面的一些刷新
    private volatile boolean isRecordCan = true;
    //录音是否已经完成,主要用于控制录音过程中,UI方面的一些刷新
    private volatile boolean isRecordDone = true;
    //震动
    private Vibrator mVibrator;
    //是否进入最后十秒读秒
    private boolean isStep;

    //发送语音的时长 s
    private int sendVoiceDuration;
    private View mContentView;
    /**
     * Face names read from the bitmp_faces array. Page p shows the names at indexes p*27 through
     * p*27+26.
     */
    private String[] mFaceFileNames;
    private float mFaceSize = 0;
    /**
     * Four fifths of the bottom area's height, rounded. The rest of the area goes to the page
     * indicator row.
     */
    private int mGridFaceHeight;
    /**
     * Index of the page whose indicator dot is currently drawn as checked. The page-change
     * listener uses it to uncheck the previous dot.
     */
    private int mPrePageCheck;
    private ImageView[] mScrollPoint;
    /**
     * Starts false, so the first touch on the record button or click on the voice button asks for
     * RECORD_AUDIO. Only the permission callback changes it.
     */
    private boolean mRecordPermission;
    // 阅后即焚
    private boolean isBurn;
    private int burnSecond = 120;

    private ArrayList<Pair<Integer, String>> items = new ArrayList<>();

    private ChatConfig chatConfig;

    /**
     * Callbacks from the composer to its host screen. The touch, click and recording paths invoke
     * most of them directly, so the listener must be set before the user can interact.
     */
    public interface InputViewListener {
        //当视图发生切换变化回调
        void onViewShadowStateChange(int visibility, int height);

        /**
         * Receives true from showEmLayout when the bottom panel opens, and false from
         * hideEmotionLayout when it closes.
         */
        void onBottomVisual(boolean isVisual);

        //发送消息的各种回调
        void onSendVoiceMsg(String filePath, int duration);

        /**
         * Called from onClick only after the text has passed the empty, whitespace and
         * 3000-character checks. The field is cleared right after this returns.
         */
        void onSendNormalMsg(Editable text);

        void onSendBurnMsg(Editable text);

        //无他,需要刷新ChatList
        void needRefreshChatList();

        /**
         * 尝试停止listView滚动,通常在点击editText时回调,以便将chatList最的滚到最底部
         */
        void stopListScroll();

        void onEditTextUp();

        void callMeeting();

        void onMoreButtonClick();

        void onAlumChoose();

        /**
         * Forwarded from the extension grid adapter, passing on the adapter's string argument
         * unchanged.
         */
        void onOptionFile(String path);

        void onTakePhotoVideo(String captureMode);
    }

    private InputViewListener inputViewListener;
    /**
     * 标识chatList是否滚动中,默认为false
     */
    private volatile boolean msgScrolling = false;

    /**
     * Each of the three constructors ends in init, so the binding exists however the view is
     * created.
     */
    public ChatInputView(Context context) {
        super(context);
        init(context);
    }

    public ChatInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Source of the feature flags that the is...Enable methods read when initMore builds the
     * extension grid.
     */
    private ServerConfig serverConfig = new ServerConfig();

    /**
     * Attaches the inflated layout to this LinearLayout. Also caches the vibrator used for the
     * ten-seconds-left warning.
     */
    public void init(Context context) {
        binding = WidgetInputViewBinding.inflate(LayoutInflater.from(context), this, true);
        mVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
    }

    /**
     * Resolved once when the view is created. It may be null, which callMeeting checks before
     * using it.
     */
    MeetingService meetingService = ServiceManager.get(MeetingService.class);


    /**
     * The activity is stored first because the recording and countdown callbacks post to it.
     * initMore reads chatConfig and the listener's later callbacks, so setDataConfig must be
     * called before this method.
     */
    public void initView(Activity activity, View mContentView) {
        this.activity = activity;
        this.mContentView = mContentView;
        initFaceImg(activity);
        initMore();
        initSendVoice();

        // Starts the text placeholder at the panel height. updateViewsHeight later resizes it to
        // the keyboard height.
        binding.flTextPlaceHolder.getLayoutParams().height = MessageApp.getInstance().getChatBottomPanelHeight();
        setListener();
        hideSoftInput();
    }

    private Activity activity;

    /**
     * Clears the shared extension registry that initMore filled. It also detaches the adapter from
     * the grid.
     */
    public void onDestroy() {
        AddMoreExtendUtil.getInstance().clear();
        if (binding != null) {
            binding.rvChattingAddMore.setAdapter(null);
        }
        addMoreRvAdapter = null;
    }

    /**
     * Muted state: the voice button stays visible but dimmed and unclickable, and the keyboard
     * button is removed. The field is emptied, disabled and given the mute hint, and both panel
     * toggles are unchecked and dimmed.
     */
    public void speechDisable() {
        binding.btKeyboardChatting.setClickable(false);
        binding.btKeyboardChatting.setAlpha(0.3f);
        binding.btKeyboardChatting.setVisibility(View.GONE);

        binding.btnVoiceChatting.setClickable(false);
        binding.btnVoiceChatting.setAlpha(0.3f);
        binding.btnVoiceChatting.setVisibility(View.VISIBLE);
        setTextInputMode();
        binding.editSendText.setEnabled(false);
        binding.editSendText.setText("");
        binding.editSendText.setHint("禁言中");

        binding.checkChattingFace.setClickable(false);
        binding.checkChattingFace.setChecked(false);
        binding.checkChattingFace.setAlpha(0.3f);

        binding.checkPhotoAdd.setClickable(false);
        binding.checkPhotoAdd.setChecked(false);
        binding.checkPhotoAdd.setAlpha(0.3f);


    }

    /**
     * Re-enables every control that speechDisable dimmed and unchecks both toggles. The hint set
     * by speechDisable is left in place.
     */
    public void speechEnable() {
        binding.btKeyboardChatting.setClickable(true);
        binding.btKeyboardChatting.setAlpha(1f);
        binding.btKeyboardChatting.setVisibility(View.GONE);

        binding.btnVoiceChatting.setClickable(true);
        binding.btnVoiceChatting.setAlpha(1f);
        binding.btnVoiceChatting.setVisibility(View.VISIBLE);
        setTextInputMode();
        binding.editSendText.setEnabled(true);

        binding.checkChattingFace.setClickable(true);
        binding.checkChattingFace.setChecked(false);
        binding.checkChattingFace.setAlpha(1f);

        binding.checkPhotoAdd.setClickable(true);
        binding.checkPhotoAdd.setChecked(false);
        binding.checkPhotoAdd.setAlpha(1f);
    }

    /**
     * 更新View高度,(表情，语音，文字，其他)以设置为全局键盘弹起的高度
     */
    public void updateViewsHeight() {
        // For a keyboard height of 800 px this gives (800/5)*4 + 0.5 = 640.5, truncated to 640 px
        // for the face grid. The indicator row gets the remaining 160 px.
        mGridFaceHeight = (int) (((MessageApp.getInstance().getSoftKeyBoardHeight() / 5.0f) * 4) + 0.5f);
        binding.layScrollFace.setContentHeight(mGridFaceHeight);

        binding.layPointFace.getLayoutParams().height = MessageApp.getInstance().getSoftKeyBoardHeight() - mGridFaceHeight;

        binding.flVoice.getLayoutParams().height = MessageApp.getInstance().getSoftKeyBoardHeight();
        binding.rvChattingAddMore.getLayoutParams().height = MessageApp.getInstance().getSoftKeyBoardHeight();
        binding.flTextPlaceHolder.getLayoutParams().height = MessageApp.getInstance().getSoftKeyBoardHeight();

        // llMore is made visible so that the new heights take effect in its measurement.
        binding.llMore.setVisibility(View.VISIBLE);
        binding.llMore.getLayoutParams().height = MessageApp.getInstance().getSoftKeyBoardHeight();

        // Posting requestLayout lets the layout-parameter changes above be applied on the next
        // layout pass, after the current one finishes.
        binding.llMore.post(new Runnable() {
            @Override
            public void run() {
                binding.llMore.requestLayout();
            }
        });

    }

    private void initSendVoice() {
        // Touches on the record button drive the whole record, cancel and send cycle through
        // onTouchListener.
        binding.flVoice.getLayoutParams().height = MessageApp.getInstance().getChatBottomPanelHeight();
        binding.flRecord.setOnTouchListener(onTouchListener);

    }

    /**
     * When permission is granted, the view switches straight to the voice panel. When it is
     * denied, a dialog offers the app's settings page; cancelling the dialog does nothing, and the
     * flag stays false so the next touch asks again.
     */
    private void reqRecordPermission() {
        XXPermissions.with(getContext())
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        mRecordPermission = true;
                        voiceSet();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        mRecordPermission = false;
                        ViewUtils.showConfirmDialog(getContext(), "麦克风权限获取失败,请手动在系统中开启", new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                PermissionUtils.launchAppDetailsSettings();
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
    }

    /**
     * 底部区域高度,软键盘高度未知时使用底部面板高度
     */
    private int getBottomViewHeight() {
        // For example, before any keyboard height has been recorded the value is 0, and the bottom
        // panel height is returned instead.
        int softKeyBoardHeight = MessageApp.getInstance().getSoftKeyBoardHeight();
        return softKeyBoardHeight == 0 ? MessageApp.getInstance().getChatBottomPanelHeight() : softKeyBoardHeight;
    }

    /**
     * Per-gesture state for hold-to-talk. startTime is the press time plus the 100 ms start delay.
     * effectiveVoice marks a recording that should be kept and not deleted on release.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        float downY;
        float moveY;
        long startTime;
        long recordTime;
        private boolean effectiveVoice;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Without permission the gesture is not consumed, and a permission request starts
            // instead.
            if (!mRecordPermission) {
                reqRecordPermission();
                return false;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // Stops any playing voice message so playback and recording do not overlap. The
                // list is then refreshed to update its playing state.
                if (PlayerManager.getInstance().isPlaying()) {
                    PlayerManager.getInstance().stop();
                    inputViewListener.needRefreshChatList();
                }
                // Refuses to record when the audio mode is not normal, the microphone cannot be
                // opened, or the phone is in a call.
                if (!validateMicAvailability() || phoneIsInUse()) {
                    ToastUtil.shortShow("通话中，无法使用此功能");
                    return false;
                }
                // Both flags go false for the length of the gesture. A release before the delayed
                // start sets isRecordCan back to true, which makes the posted runnable return
                // without recording.
                isRecordCan = false;
                isRecordDone = false;
                effectiveVoice = false;
                downY = event.getY();
                binding.tvCenterTip.setText(getContext().getString(R.string.send_voice_tip));
                // Adding the delay here means the duration measured on release excludes the 100 ms
                // wait. For example, a release 60 ms after the press gives -40 ms, and the gesture
                // ends without a tip.
                startTime = System.currentTimeMillis() + 100;
                binding.tvCenterTip.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isRecordCan) {
                            return;
                        }
                        try {
                            startRecord();
                            Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                            vibrator.vibrate(100);
                            showRecordTip(RECORD_KEEP);
                        } catch (Exception e) {
                            e.printStackTrace();
                            stopRecord();
                        }
                    }
                }, 100);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                moveY = event.getY();
                // The 60-second cap is enforced here, on finger movement, not by the timer. After
                // 60 s of holding, the recording stops and its duration is fixed at 60 s.
                recordTime = System.currentTimeMillis() - startTime;
                if (recordTime > TOTAL_TIME && !isRecordDone) {
                    stopRecord();
                    sendVoiceDuration = 60;
                    effectiveVoice = true;
                }
                // A finger more than 50 px above the top of the record button means cancel, shown
                // by the red progress, the trash icon and red text. isStep keeps the
                // last-ten-seconds countdown text from being overwritten.
                if (event.getY() < -50) {
                    binding.progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.progress_drawable_red));
                    binding.flRecord.setBackground(getContext().getDrawable(R.drawable.shape_bg_send_voice_cancel));
                    binding.tvRecord.setText(getContext().getString(R.string.iconfont_trash));
                    if (!isStep) {
                        binding.tvCenterTip.setText(getContext().getString(R.string.send_voice_tip_2));
                    }
                    binding.tvCenterTip.setTextColor(getContext().getColor(R.color.tab_red));
                } else {
                    binding.progressBar.setProgressDrawable(getContext().getDrawable(R.drawable.progress_drawable_blue));
                    binding.flRecord.setBackground(getContext().getDrawable(R.drawable.shape_bg_send_voice_pressed));
                    binding.tvRecord.setText(getContext().getString(R.string.iconfont_microphone));
                    if (!isStep) {
                        binding.tvCenterTip.setText(getContext().getString(R.string.send_voice_tip));
                    }
                    binding.tvCenterTip.setTextColor(getContext().getColor(R.color.text_color_gray));
                }
            } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                //为什么这里会有空
                if (binding.tvCenterTip == null) return false;
                // Releasing in the cancel area sets isRecordCan to true first. That steers the
                // code below into the discard branch.
                if (event.getY() < -50) {
                    isRecordCan = true;
                    stopRecord();
                }

                // The countdown is cancelled and the shadow hidden on every release, whichever
                // branch follows.
                binding.tvCenterTip.setText("按住开始说话");
                countDownTimer.cancel();//计时停止
                inputViewListener.onViewShadowStateChange(View.GONE, getBottomViewHeight());
                // Normal release while still recording: the file is stopped and its length decides
                // whether it is sent.
                if (!isRecordCan && !isRecordDone) {
                    //录音过程中抬手,正常结束录音
                    isRecordCan = true;
                    stopRecord();

                    recordTime = System.currentTimeMillis() - startTime;
                    //如果录制时间小于0毫秒,则直接不录了
                    if (recordTime <= 0) {
                        return false;
                    }
                    // For example, 700 ms shows the too-short tip, while 2500 ms becomes a
                    // duration of 2 s because integer division truncates.
                    if (recordTime > 0 && recordTime < ONCE_TIME) {
                        showRecordTip(RECORD_TOO_SHORT);
                        return false;
                    }
                    //其余情况下,正常发送这条语音
                    sendVoiceDuration = (int) (recordTime / 1000);
                    effectiveVoice = true;
                } else {
                    // Cancelled or already-stopped recordings end here. The file is deleted unless
                    // the 60-second cap already marked it as kept.
                    if (!isRecordDone) {
                        stopRecord();
                    }
                    countDownTimer.cancel();//计时停止
                    if (!effectiveVoice) {
                        FileUtil.deleteFile(voiceFilePath);
                    }
                }

            }
            // The gesture is consumed only while a recording is in progress, so later move and up
            // events keep arriving.
            return !isRecordCan;
        }
    };
    /**
     * TOTAL_TIME caps a recording and sets the countdown length. ONCE_TIME is both the shortest
     * sendable recording and the timer tick. SPACE is the delay between amplitude polls, in
     * milliseconds.
     */
    private static final long TOTAL_TIME = 60 * 1000L;//假设1分钟
    private static final long ONCE_TIME = 1000L;//一秒
    private static final long SPACE = 30;//间隔取样时间

    /**
     * Any state other than idle, ringing or off-hook, counts as in use.
     */
    private boolean phoneIsInUse() {
        TelephonyManager tm = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        //判断通话状态
        int state = tm.getCallState();
        if (state != TelephonyManager.CALL_STATE_IDLE) {
            return true;
        }
        return false;
    }

    /**
     * Besides the normal-mode and permission checks, it probes the microphone by opening a 44.1
     * kHz mono AudioRecord and starting it. The probe succeeds only if the recorder reaches the
     * recording state.
     */
    private boolean validateMicAvailability() {
        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (am.getMode() != AudioManager.MODE_NORMAL) {
            return false;
        }
        if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        //测试当前应用是否可以获取麦克风权限
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_DEFAULT, 44100);
        // The finally block releases the probe recorder on every path, including the early
        // returns.
        try {
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED) {
                return false;
            }
            recorder.startRecording();
            if (recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                recorder.stop();
                return false;
            }
            recorder.stop();
        } finally {
            recorder.release();
        }
        return true;
    }

    /**
     * 中断录音
     */
    public void stopRecord() {
        // The flag is set first, so later release handling treats the recording as finished. The
        // recorder is then stopped for the current file, the timer cancelled and the button and
        // tip reset to idle.
        isRecordDone = true;
        RecorderManager.getInstance().stopRecordMp3(voiceFilePath);
        countDownTimer.cancel();//计时停止
        inputViewListener.onViewShadowStateChange(View.GONE, getBottomViewHeight());

        binding.progressBar.setVisibility(View.GONE);
        binding.waveViewRight.setVisibility(View.GONE);
        binding.waveViewLeft.setVisibility(View.GONE);
        binding.tvRecord.setText(getContext().getString(R.string.iconfont_microphone));
        binding.tvCenterTip.setText(getContext().getString(R.string.send_voice_tip_1));
        binding.tvCenterTip.setTextColor(getContext().getColor(R.color.text_color_gray));
        onChangeRecord(false);

    }


    /**
     * 展示录音的提示view
     */
    private void showRecordTip(int type) {
        // A too-short recording cancels the timer and shows a toast. The shadow is cleared only if
        // recording has already stopped.
        if (RECORD_TOO_SHORT == type) {
            countDownTimer.cancel();//计时停止
            if (isRecordDone) {
                inputViewListener.onViewShadowStateChange(View.GONE, getBottomViewHeight());
            }
            ToastUtil.shortShow(R.string.record_too_short);
        }
        // RECORD_KEEP shows the wave views, the progress bar and the shadow. Every other type
        // hides the progress bar and the shadow.
        final boolean show = RECORD_KEEP == type;
        if (show) {
            binding.waveViewLeft.setVisibility(View.VISIBLE);
            binding.waveViewRight.setVisibility(View.VISIBLE);
        }
        binding.progressBar.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        inputViewListener.onViewShadowStateChange(show ? View.VISIBLE : View.GONE, getBottomViewHeight());
    }

    private void onChangeRecord(boolean change) {
        // Switches the record button between its pressed and idle backgrounds.
        binding.flRecord.setBackground(getContext().getResources().getDrawable(change ? R.drawable.shape_bg_send_voice_pressed : R.drawable.shape_bg_send_voice));
    }

    /**
     * RecorderManager returns the path of the new file. Its stop callback sends the voice using
     * whatever sendVoiceDuration holds when the callback runs. The amplitude loop and the
     * 60-second countdown start together.
     */
    private void startRecord() {
        binding.waveViewLeft.setVisibility(View.VISIBLE);
        binding.waveViewRight.setVisibility(View.VISIBLE);

        inputViewListener.onViewShadowStateChange(View.GONE, getBottomViewHeight());
        onChangeRecord(true);
        voiceFilePath = RecorderManager.getInstance().startRecordMp3(new RecordStatusListener() {
            public void onStart() {
            }

            public void onStop() {
                sendVoice(sendVoiceDuration);
            }

        });
        updateMicStatus();
        binding.progressBar.setProgress(0);
        countDownTimer.start();//60秒计时开始


    }


    /**
     * Re-run by updateMicStatus every SPACE milliseconds, which makes a polling loop.
     */
    private Runnable mUpdateMicStatusTimer = new Runnable() {
        public void run() {
            updateMicStatus();
        }
    };

    /**
     * A duration of 0 means nothing valid was recorded, and no message is sent. After a successful
     * hand-off the duration is reset to 0 and a completion prompt is played.
     */
    private void sendVoice(int recordTime) {
        if (recordTime == 0) return;
        isRecordCan = true;
        isRecordDone = true;

        //如果文件不存在,报错
        File file = new File(voiceFilePath);
        if (!file.exists()) {
            ToastUtil.shortShow("录音失败");
            return;
        }
        inputViewListener.onSendVoiceMsg(voiceFilePath, recordTime);
        sendVoiceDuration = 0;
        //成功写入文件
        PlayerManager.getInstance().playDonePrompt(2);
    }

    /**
     * The loop continues only while RecorderManager exposes a recorder. Once getRecorder returns
     * null, nothing reposts the runnable and the loop ends.
     */
    private void updateMicStatus() {
        MediaRecorder mr = RecorderManager.getInstance().getRecorder();
        if (mr != null) {
            int amp = mr.getMaxAmplitude() / 1;
            Log.d("updateMicStatus", "run:  ratio= " + amp);
            // For example, an amplitude of 3000 gives 3000/300 = 10 in integer division, and 150 *
            // log10(10) = 150.
            int db = amp > 1 ? (int) (150 * Math.log10(amp / 300)) : 0;
            //不能超过这个值
            short finalDb = (short) (db > 300 ? 300 : db);

            // The redraw and the next poll both run on the UI thread. Each run posts the following
            // one 30 ms later.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //每隔30毫秒调用一次
                    binding.btnVoiceChatting.postDelayed(mUpdateMicStatusTimer, SPACE);
                    Log.d("updateMicStatus", "run:  finalDb= " + finalDb);
                    binding.waveViewLeft.addData(finalDb);
                    binding.waveViewRight.addData(finalDb);
                }
            });
        }
    }

    /**
     * Ticks once a second for 60 s, advancing the progress bar and, in the last ten seconds,
     * showing the seconds left.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(TOTAL_TIME, ONCE_TIME) {
        public void onTick(long millisUntilFinished) {
            // The progress bar counts elapsed seconds, from 0 to 60. For example, with 45000 ms
            // left, (60000-45000)*60/60000 = 15.
            final int progresss = (int) ((TOTAL_TIME - millisUntilFinished) * 60 / TOTAL_TIME);
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.progressBar.setProgress(progresss);
                    Log.d("countDownTimer", "run:millisUntilFinished= " + millisUntilFinished + "    progresss=" + progresss);
                    //最后十秒开始读秒
                    isStep = millisUntilFinished < 10 * 1000;
                    if (isStep) {
                        // Rounds up to whole seconds. For example, 9500 ms left gives
                        // (9500+999)/1000 = 10.
                        int second = (int) ((millisUntilFinished + (ONCE_TIME - 1)) / ONCE_TIME);
                        String size = String.valueOf(second);
                        binding.tvCenterTip.setText(getContext().getString(R.string.send_voice_tip_3, size));
                        // At ten seconds left the phone vibrates twice. The vibration goes through
                        // the debounce helper under the key tipVoice with a 500 ms window, so one
                        // warning plays even if that second appears on two ticks.
                        if (second == 10) {
                            DebounceTask.getInstance().build("tipVoice", new Runnable() {
                                @Override
                                public void run() {
                                    if (mVibrator != null) {
                                        mVibrator.vibrate(new long[]{0, 200, 200, 200}, -1);
                                    }
                                }
                            }, 500L).run("tipVoice");
                        }

                    }
                }
            });
        }

        // Only resets the UI when the countdown expires. Stopping the recorder at the cap happens
        // in the touch listener's move handling.
        public void onFinish() {
            inputViewListener.onViewShadowStateChange(View.GONE, getBottomViewHeight());
            binding.progressBar.setVisibility(View.GONE);
            onChangeRecord(false);
            isStep = false;
        }
    };


    public void setInputViewListener(InputViewListener inputViewListener) {
        this.inputViewListener = inputViewListener;
    }

    /**
     * Attaches the shared click handler, the field's touch behaviour, the send-button toggling and
     * the emoji-aware delete key.
     */
    private void setListener() {
        binding.btnVoiceChatting.setOnClickListener(this);
        binding.btKeyboardChatting.setOnClickListener(this);
        binding.editSendText.setOnClickListener(this);
        binding.checkChattingFace.setOnClickListener(this);
        binding.checkPhotoAdd.setOnClickListener(this);

        //发送功能
        binding.btnSendContent.setOnClickListener(this);

        // Every touch on the field stops the chat list from scrolling. On release, the panels
        // switch to the text placeholder and the keyboard is requested; returning false leaves
        // normal cursor handling in place.
        binding.editSendText.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                inputViewListener.stopListScroll();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    //改变Input显示效果,无他,chatListView置底有延时啊
                    binding.checkPhotoAdd.setChecked(false);
                    binding.checkChattingFace.setChecked(false);
                    setTextInputMode();
                    showEmLayout();
                    showSoftInput();
                }
                return false;
            }
        });

        //根据text是否有效，决定发送按钮的样式
        binding.editSendText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // This runs with the old text. afterTextChanged runs again with the new text, so
                // the final button state follows the new content.
                switchSendMode(!TextUtils.isEmpty(s.toString()));
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                switchSendMode(!TextUtils.isEmpty(s.toString()));
            }
        });
        // Deletes an emoji span as a whole on a single delete press, instead of one character at a
        // time.
        binding.editSendText.setOnKeyListener(new OnKeyListener() {

            @Override
            public boolean onKey(View view, int keyCode,
                                 KeyEvent keyEvent) {
                if (keyCode == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    Editable eb = binding.editSendText.getText();
                    // The first span whose end matches the cursor is removed. The cursor is then
                    // moved to where that span started, and the key is consumed.
                    for (CharacterStyle c : eb.getSpans(0, eb.length(), CharacterStyle.class)) {
                        int st = eb.getSpanStart(c);
                        int en = eb.getSpanEnd(c);
                        if (en == binding.editSendText.getSelectionEnd()) {
                            eb = eb.delete(st, en);
                            binding.editSendText.setText(eb);
                            binding.editSendText.setSelection(st);
                            return true;
                        }
                    }
                }
                return false;
            }
        });

    }

    /**
     * Uses the field's window token, so the field has to be attached to a window.
     */
    public void hideSoftInput() {
        InputMethodManager inputManager = getInputManager();
        inputManager.hideSoftInputFromWindow(binding.editSendText.getWindowToken(), 0);
    }

    private InputMethodManager getInputManager() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public EditText getEditText() {
        return binding.editSendText;
    }

    /**
     * Without a listener, nothing is changed. Otherwise the host is told the panel closed; if the
     * panel was showing, it is hidden, both toggles are unchecked and the voice button is restored
     * outside burn mode.
     */
    public void hideEmotionLayout(boolean showSoftInput) {
        if (inputViewListener == null) {
            return;
        }
        inputViewListener.onBottomVisual(false);
        if (binding.llMore.isShown()) {
            binding.llMore.setVisibility(View.GONE);
            binding.checkPhotoAdd.setChecked(false);
            binding.checkChattingFace.setChecked(false);
            if (!isBurn) {
                binding.btnVoiceChatting.setVisibility(View.VISIBLE);
                binding.btKeyboardChatting.setVisibility(View.GONE);
            }

        }
        if (showSoftInput) {
            showSoftInput();
        }
    }

    /**
     * Focus is taken immediately, but the request waits 100 ms. It is skipped when
     * setSoftInputShown has already reported the keyboard as visible; the system itself is not
     * queried.
     */
    public void showSoftInput() {
        binding.editSendText.requestFocus();
        binding.editSendText.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isSoftInputShown()) {
                    InputMethodManager inputMethodManager = getInputManager();
                    inputMethodManager.showSoftInput(binding.editSendText, InputMethodManager.SHOW_FORCED);
                }

            }
        }, 100L);
    }

    /**
     * Every click first clears the recording shadow and stops list scrolling. Outside burn mode it
     * also restores the voice button, before branching on the clicked view.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        inputViewListener.onViewShadowStateChange(View.GONE, getBottomViewHeight());
        inputViewListener.stopListScroll();
        if (!isBurn) {
            binding.btnVoiceChatting.setVisibility(View.VISIBLE);
            binding.btKeyboardChatting.setVisibility(View.GONE);
        }
        if (id == R.id.edit_send_text) {
            binding.checkPhotoAdd.setChecked(false);
            binding.checkChattingFace.setChecked(false);
        } else if (id == R.id.btn_voice_chatting) {
            if (!mRecordPermission) {
                reqRecordPermission();
                return;
            }
            voiceSet();
        } else if (id == R.id.bt_keyboard_chatting) {
            binding.btKeyboardChatting.setVisibility(View.GONE);
            binding.btnVoiceChatting.setVisibility(View.VISIBLE);
            setTextInputMode();
            showEmLayout();
            showSoftInput();

        } else if (id == R.id.check_chatting_face) {
            // An unchecked face toggle returns to text input with the keyboard. A checked one
            // hides the keyboard, shows the emoji page and unchecks the extension toggle.
            if (!binding.checkChattingFace.isChecked()) {
                setTextInputMode();
                showSoftInput();
            } else {
                setEmojiMode();
                showEmotionLayout();
                binding.checkPhotoAdd.setChecked(false);
            }

        } else if (id == R.id.check_photo_add) {
            // The extension page is selected before the checked state is examined. When the toggle
            // reads unchecked, the placeholder then replaces it again.
            if (inputViewListener != null) {
                inputViewListener.onMoreButtonClick();
            }
            setExtendMode();
            if (!binding.checkPhotoAdd.isChecked()) {
                setTextInputMode();
                showSoftInput();
            } else {
                showEmotionLayout();
                binding.checkChattingFace.setChecked(false);
            }

        } else if (id == R.id.btn_send_content) {
            Editable edit = binding.editSendText.getText();
            // Rejects both empty text and text made only of whitespace.
            if (TextUtils.isEmpty(edit.toString()) || TextUtils.isEmpty(edit.toString().trim())) {
                ToastUtil.shortShow("不能发送空消息！");
                return;
            }
            // Counts characters, including the placeholder text behind emoji spans. Text longer
            // than 3000 characters is refused.
            int length = new StringBuilder(edit).length();
            if (length > 3000) {
                ToastUtil.shortShow("输入内容过大！");
                return;
            }
            // The same text goes to one of two callbacks, depending on burn mode. The field is
            // cleared afterwards in both cases.
            if (isBurn) {
                inputViewListener.onSendBurnMsg(edit);
            } else {
                inputViewListener.onSendNormalMsg(edit);
            }
            binding.editSendText.setText("");
        }
    }

    /**
     * Swaps the voice button for the keyboard button and unchecks both toggles. It then opens the
     * voice panel with the keyboard hidden.
     */
    private void voiceSet() {
        binding.checkPhotoAdd.setChecked(false);
        binding.checkChattingFace.setChecked(false);
        binding.btKeyboardChatting.setVisibility(View.VISIBLE);
        binding.btnVoiceChatting.setVisibility(View.INVISIBLE);
        setVoiceMode();
        showEmotionLayout();
    }

    /**
     * Needs initMore to have created the adapter.
     */
    public void resetBurnMode() {
        addMoreRvAdapter.resetBurnMode();
    }

    private void showEmotionLayout() {
        hideSoftInput();
        showEmLayout();
    }

    /**
     * When no panel height has been recorded, the panel takes 40% of the screen height. For
     * example, a 2000 px tall screen gives 800 px. This path casts the context to Activity.
     */
    private void showEmLayout() {
        if (MessageApp.getInstance().getChatBottomPanelHeight() == 0) {
            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(dm);
            int screenWidth = dm.widthPixels;
            int softInputHeight = (int) (dm.heightPixels * 0.4);
            ViewGroup.LayoutParams params = binding.llMore.getLayoutParams();
            params.height = softInputHeight;
        }
        binding.llMore.setVisibility(View.VISIBLE);
        inputViewListener.onBottomVisual(true);
    }

    /**
     * Returns the flag kept by setSoftInputShown, not a live query of the input method.
     */
    public boolean isSoftInputShown() {
        return isSoftKeyBoardShow;
    }


    /**
     * Each of the four mode setters makes one panel visible and hides the other three.
     */
    private void setVoiceMode() {
        binding.llExtend.setVisibility(View.GONE);
        binding.llEmoji.setVisibility(View.GONE);
        binding.flTextPlaceHolder.setVisibility(View.GONE);
        binding.flVoice.setVisibility(View.VISIBLE);
    }


    private void setEmojiMode() {
        binding.llExtend.setVisibility(View.GONE);
        binding.llEmoji.setVisibility(View.VISIBLE);
        binding.flVoice.setVisibility(View.GONE);
        binding.flTextPlaceHolder.setVisibility(View.GONE);
    }

    private void setExtendMode() {
        binding.llEmoji.setVisibility(View.GONE);
        binding.llExtend.setVisibility(View.VISIBLE);
        binding.flVoice.setVisibility(View.GONE);
        binding.flTextPlaceHolder.setVisibility(View.GONE);
    }

    private void setTextInputMode() {
        binding.llEmoji.setVisibility(View.GONE);
        binding.llExtend.setVisibility(View.GONE);
        binding.flVoice.setVisibility(View.GONE);
        binding.flTextPlaceHolder.setVisibility(View.VISIBLE);
    }

    /**
     * Sizes the emoji area from the bottom panel height, then builds one grid page and one
     * indicator dot per page. The first dot starts checked.
     */
    private void initFaceImg(Context context) {
        mFaceFileNames = getResources().getStringArray(R.array.bitmp_faces);
        mGridFaceHeight = (int) (((MessageApp.getInstance().getChatBottomPanelHeight() / 5.0f) * 4) + 0.5f);
        binding.layScrollFace.setContentHeight(mGridFaceHeight);

        binding.layPointFace.getLayoutParams().height = MessageApp.getInstance().getChatBottomPanelHeight() - mGridFaceHeight;

        mFaceSize = getResources().getDimension(R.dimen.face_size)
                + getResources().getDimension(R.dimen.face_padding);
        // For example, 60 faces give 60/27 + 1 = 3 pages.
        int pageSize = (mFaceFileNames.length / FACE_ONE_PAGE_NUM) + 1;
        mScrollPoint = new ImageView[pageSize];

        for (int i = 0; i < pageSize; i++) {
            View view = LayoutInflater.from(context).inflate(R.layout.lay_face_grid, null);

            prepareFaceGrid(i, view);

            binding.layScrollFace.addView(view);
            mScrollPoint[i] = (ImageView) LayoutInflater.from(context).inflate(R.layout.cell_face_index, null);
            binding.layPointFace.addView(mScrollPoint[i]);
            if (i == 0) {
                mScrollPoint[i].setImageResource(R.mipmap.scroll_indicator_checked);
                mPrePageCheck = 0;
            }
        }
        binding.layScrollFace.setPageChangeListener(new ScrollLayout.OnPageChangListener() {

            @Override
            public void onPageChange(int whichPage) {
                // Unchecks the dot recorded in mPrePageCheck before checking the new page's dot.
                // The new index is then remembered for the next change.
                mScrollPoint[mPrePageCheck].setImageResource(R.mipmap.scroll_indicator_normal);
                mScrollPoint[whichPage].setImageResource(R.mipmap.scroll_indicator_checked);
                mPrePageCheck = whichPage;
            }
        });
    }

    /**
     * Each grid shows four rows. The vertical spacing is the height left over after four faces,
     * divided by four; mFaceSize adds the face padding to the face size.
     */
    private void prepareFaceGrid(final int page, View face) {
        final FaceAdapter faceAdapter = new FaceAdapter(page, mFaceFileNames.length);
        GridView gridView = face.findViewById(R.id.face_grid);
        float space = ((mGridFaceHeight) - (mFaceSize * 4)) / 4.0f;
        gridView.setVerticalSpacing((int) space);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The adapter puts the delete cell last. Clicking it sends a delete key down and
                // up to the field.
                if ((position + 1) == faceAdapter.getCount()) {
                    KeyEvent kEvent = new KeyEvent(KeyEvent.ACTION_DOWN,
                            KeyEvent.KEYCODE_DEL);
                    KeyEvent kEvent2 = new KeyEvent(KeyEvent.ACTION_UP,
                            KeyEvent.KEYCODE_DEL);
                    binding.editSendText.onKeyDown(KeyEvent.KEYCODE_DEL,
                            kEvent);
                    binding.editSendText.onKeyUp(KeyEvent.KEYCODE_DEL,
                            kEvent2);
                } else {
                    // The page's offset plus the position gives the face's index in the full name
                    // array.
                    SpannableString spanSt = FaceUtil.getFaceSpanStr(mFaceFileNames[page
                                    * FACE_ONE_PAGE_NUM + position], getContext(),
                            FaceUtil.getFaceImgSizeChatting());
                    int index = binding.editSendText.getSelectionStart();
                    int end = binding.editSendText.getSelectionEnd();
                    Editable edit = binding.editSendText.getEditableText();
                    // 以前光标所在位置
                    if (index == end) {
                        edit.insert(index, spanSt);
                    } else {
                        edit.replace(index, end, spanSt);
                        binding.editSendText.setSelection(index + spanSt.length());
                    }
                }
            }

        });
        gridView.setAdapter(faceAdapter);
    }

    /**
     * Only stores the flag. resetBurnState also restyles the controls.
     */
    public void setBurnMode(boolean isBurnMode) {
        this.isBurn = isBurnMode;
    }

    /**
     * With text present, the send button takes the place of the extension toggle. With no text,
     * the toggle comes back.
     */
    public void switchSendMode(boolean sendMode) {
        if (sendMode) {
            binding.checkPhotoAdd.setVisibility(View.INVISIBLE);
            binding.btnSendContent.setVisibility(View.VISIBLE);
        } else {
            binding.btnSendContent.setVisibility(View.GONE);
            binding.checkPhotoAdd.setVisibility(View.VISIBLE);
        }
    }


    public IconFontCheckTextView getCheckPhotoAdd() {
        return binding.checkPhotoAdd;
    }

    public IconFontCheckTextView getCheckFace() {
        return binding.checkChattingFace;
    }

    /**
     * Deletes the file from the most recent recording, if one was started.
     */
    public void deleteRecord() {
        FileUtil.deleteFile(voiceFilePath);
    }

    public void setChatMsgListScrolling(boolean scroll) {
        this.msgScrolling = scroll;
    }

    /**
     * Opens text input with the placeholder panel and asks for the keyboard, the same steps a tap
     * on the field performs.
     */
    public void editMsg() {
        setTextInputMode();
        showEmLayout();
        showSoftInput();
    }

    /**
     * 设置软键盘显示状态
     */
    public void setSoftInputShown(boolean shown) {
        this.isSoftKeyBoardShow = shown;
        if (!shown) {
            if (binding.flTextPlaceHolder.isShown()) {
                hideEmotionLayout(false);
            }
        }
        if (shown) {
            binding.checkPhotoAdd.setChecked(false);
            binding.checkChattingFace.setChecked(false);
            showEmLayout();
        }
    }

    /**
     * Burn mode hides the voice button and adds a left margin to the field. It also recolours the
     * icons and send button with the checked colour and uses the burn-mode field background;
     * leaving burn mode restores the normal values.
     */
    public void resetBurnState(boolean burn) {
        isBurn = burn;
        if (isBurn) {
            binding.btnVoiceChatting.setVisibility(View.GONE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.editSendText.getLayoutParams();
            layoutParams.leftMargin = getResources().getDimensionPixelOffset(R.dimen.default_margin);
            binding.checkChattingFace.setColorChecked(getResources().getColor(R.color.icon_font_checked));
            binding.checkChattingFace.setColorUnchecked(getResources().getColor(R.color.icon_font_checked));
            binding.checkPhotoAdd.setTextColor(getResources().getColor(R.color.icon_font_checked));
            binding.btKeyboardChatting.setTextColor(getResources().getColor(R.color.icon_font_checked));
            binding.editSendText.setBackground(getResources().getDrawable(R.drawable.shape_chat_edit_red));
            binding.btnSendContent.setTextColor(getResources().getColor(R.color.icon_font_checked));
        } else {
            binding.btnVoiceChatting.setVisibility(View.VISIBLE);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.editSendText.getLayoutParams();
            layoutParams.leftMargin = 0;
            binding.checkChattingFace.setColorChecked(getResources().getColor(R.color.icon_font_unchecked));
            binding.checkChattingFace.setColorUnchecked(getResources().getColor(R.color.icon_font_unchecked));
            binding.checkPhotoAdd.setTextColor(getResources().getColor(R.color.icon_font_unchecked));
            binding.btKeyboardChatting.setTextColor(getResources().getColor(R.color.icon_font_unchecked));
            binding.editSendText.setBackground(getResources().getDrawable(R.drawable.shape_chat_edit));
            binding.btnSendContent.setTextColor(getResources().getColor(R.color.blue));
        }
    }

    /**
     * Must be called before initView, because initMore reads the conversation type, the sid and
     * the burn state from this config.
     */
    public void setDataConfig(ChatConfig config) {
        this.chatConfig = config;
    }

    /**
     * Rebuilds the shared extension list from scratch on each call. Entries are added in this
     * order: album, shooting, file, burn, then the network-provided entries and their manage
     * entry. The list is then bound to a four-column grid.
     */
    private void initMore() {
        AddMoreExtendUtil.getInstance().clear();

        AddMoreExtendUtil.getInstance().setVideoMeetingLoading(new AddMoreExtendUtil.VideoMeetingLoading() {
            @Override
            public void start() {
                inputViewListener.callMeeting();
            }
        });
        if (isAlbumEnable()) {
            AddMoreExtendUtil.getInstance().addStaticExtend(ALBUM, R.mipmap.icon_chat_album, null);
        }

        if (isTakeVideoEnable()) {
            AddMoreExtendUtil.getInstance().addStaticExtend(TAKE_PHOTO_VIDEO, R.mipmap.icon_chat_shoot, null);
        }

        String sid = ImUtil.getUserId();
        if (isSendFileEnable()) {
            // One-to-one chats always get the plain file entry. Group chats get the upload entry
            // when group upload is configured, and the plain entry otherwise.
            if (chatConfig.getConversationType() != ConversationType.MUC.getCode()) {
                AddMoreExtendUtil.getInstance().addStaticExtend(SEND_FILE, R.mipmap.icon_chat_file, null);
            } else {
                if (ConfigUtil.uploadFileInMuc(getContext())) {
                    AddMoreExtendUtil.getInstance().addStaticExtend(UPLOAD_FILE, R.mipmap.icon_chat_file, null);
                } else {
                    AddMoreExtendUtil.getInstance().addStaticExtend(SEND_FILE, R.mipmap.icon_chat_file, null);
                }
            }
        }

        // The burn entry is offered only in non-group chats with someone other than the current
        // user. It also needs server support and the burn flag, and is withheld for one fixed
        // login name.
        if (chatConfig.getConversationType() != ConversationType.MUC.getCode() && !sid.equals(chatConfig.getSid())) {
            if (ConfigUtil.supportBurnMsg(getContext()) && isBurnEnable()) {
                if (!"demo_user".equals(BaseOutInterfaceKt.getLoginUser().username)) {
                    AddMoreExtendUtil.getInstance().addStaticExtend(BURN, activity.getString(R.string.iconfont_burn),
                            null);
                }
            }
        }

        if (!BuildConfigUtil.getBoolean("useImChatExtend", true)) {

        } else {
            // When the conversation type has network entries, a manage entry that opens
            // ExtensionManagerActivity is added first if those entries are editable. The network
            // entries are then loaded.
            if (AddMoreExtendUtil.getInstance().hasNetEntry(chatConfig.getConversationTypeEnum())) {
                if (AddMoreExtendUtil.getInstance().isNetEntryEditable(chatConfig.getConversationTypeEnum())) {
                    AddMoreExtendUtil.getInstance().addStaticExtend("更多", R.mipmap.icon_chat_more, new IAddMoreExtendClick() {
                        @Override
                        public void onClick(AddMoreExtend data) {
                            Intent intent = new Intent(getContext(), ExtensionManagerActivity.class);
                            intent.putExtra("conversationType", chatConfig.getConversationTypeEnum());
                            getContext().startActivity(intent);
                        }
                    });
                }
                AddMoreExtendUtil.getInstance().loadNetEntry(chatConfig.getConversationTypeEnum());
            }
        }

        //初始化底部区域
        binding.rvChattingAddMore.getLayoutParams().height = MessageApp.getInstance().getChatBottomPanelHeight();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        binding.rvChattingAddMore.setLayoutManager(manager);

        // The weak reference is dereferenced immediately, so the adapter receives the context
        // itself. This cast requires the view's context to be a FragmentActivity.
        FragmentActivity fragmentActivity = new WeakReference<FragmentActivity>((FragmentActivity) getContext()).get();

        // Adapter events are forwarded to the host listener. The exceptions are the meeting call,
        // which goes through the service check below, and burn toggling, which restyles this view.
        addMoreRvAdapter = new ChatAddMoreRvAdapter(fragmentActivity, AddMoreExtendUtil.getInstance().getExtendList(), chatConfig.isBurn(), new ChatAddMoreRvAdapter.OnEventChangeListener() {
            @Override
            public void onCallMeeting() {
                callMeeting();
            }

            @Override
            public void onAlumChoose() {
                inputViewListener.onAlumChoose();
            }

            @Override
            public void onOptionFile(String title) {
                inputViewListener.onOptionFile(title);
            }

            @Override
            public void onBurnStatusChange(boolean burn) {
                resetBurnState(burn);
            }

            @Override
            public void onTakePhotoVideo(String title) {
                inputViewListener.onTakePhotoVideo(title);
            }
        });

        binding.rvChattingAddMore.setAdapter(addMoreRvAdapter);
    }

    /**
     * Does nothing unless the meeting service exists and reports meetings as enabled. In that case
     * the host is notified first, then a call is started to the chat's sid with its conversation
     * type.
     */
    private void callMeeting() {
        if (meetingService != null) {
            if (meetingService.meetingIsEnable()) {
                inputViewListener.callMeeting();
                meetingService.startMeetingCall(activity, chatConfig.getSid(), chatConfig.getConversationType(), false);
            }
        }
    }

    /**
     * item适配器
     */
    private class FaceAdapter extends BaseAdapter {
        /**
         * One adapter per emoji page. page chooses the slice of mFaceFileNames, and totalNum is
         * the full face count.
         */
        private int page;
        private int totalNum;

        public FaceAdapter(int page, int totlNum) {
            this.page = page;
            this.totalNum = totlNum;
        }

        /**
         * A full page holds 27 faces plus a delete cell. The last page holds the remainder plus
         * the delete cell. For example, with 60 faces pages 0 and 1 have 28 cells and page 2 has
         * 60 % 27 + 1 = 7.
         */
        public int getCount() {
            return ((totalNum - (page + 1) * FACE_ONE_PAGE_NUM) < 0) ? ((totalNum %
                    FACE_ONE_PAGE_NUM) + 1) : (FACE_ONE_PAGE_NUM + 1);
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_face, null);
            ImageView imageView = view.findViewById(R.id.face_img);
            // The last cell shows the delete icon. Every other cell shows its face drawable and is
            // tagged with the face name.
            if ((getCount() == position + 1)) {
                imageView.setImageResource(R.mipmap.emotion_del_normal);
            } else {
                String faceName = mFaceFileNames[page * FACE_ONE_PAGE_NUM + position];
                imageView.setImageResource(SystemUtil.getDrawableId(faceName));
                view.setTag(faceName);
            }
            return view;
        }
    }

    /**
     * Each flag asks serverConfig for the named im_config key, passing true as the second
     * argument.
     */
    private boolean isAlbumEnable() {
        return serverConfig.getBoolean("im_config.send_image", true);
    }

    private boolean isTakeVideoEnable() {
        return serverConfig.getBoolean("im_config.send_small_video", true);
    }

    private boolean isSendVideoEnable() {
        return serverConfig.getBoolean("im_config.send_video", true);
    }

    private boolean isSendFileEnable() {
        return serverConfig.getBoolean("im_config.send_file", true);
    }

    private boolean isBurnEnable() {
        return serverConfig.getBoolean("im_config.burn_reading", true);
    }

}
