/*
 * Plays one video full screen with a control panel that a tap shows. onCreate keeps the screen on,
 * binds the views and reads the source mode (URL by default) and the MediaModel from the intent.
 * afterViews wires the listeners and creates a CoreVideoPlayer with this activity as its listener,
 * or shows a dialog that finishes the activity when no model was passed. The player then drives
 * the screen through callbacks: creation starts playback by source mode, progress ticks update the
 * time labels and hide the panel, completion shows the replay button, and video size changes set
 * the orientation.
 */
package com.library.android.ui.media.videoplayer;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.library.android.ui.R;
import com.library.android.ui.media.model.MediaModel;
import com.library.android.widget.activity.ActivityStackManager;
import com.library.android.widget.activity.basic.XActivity;
import com.library.android.widget.utils.log.WidgetLogger;
import com.library.android.widget.utils.natives.WidgetDialogUtils;

import java.io.File;
import java.io.IOException;

public class VideoPlayerActivity extends XActivity implements CoreVideoPlayerListener {
    private static String TAG = "VideoPlayerActivity";

    // 媒体资源来源：URI
    public static final int MEDIA_SOURCE_MODEL_URI = 0x0;
    // 媒体资源来源: AssetFileDescriptor
    public static final int MEDIA_SOURCE_MODEL_AFD = 0x1;
    // 媒体资源来源：URL
    public static final int MEDIA_SOURCE_MODEL_URL = 0x2;
    /**
     * The source-mode values above are read from this int extra, with URL as the default;
     * onVideoPLayerCreate picks the play call from it.
     */
    public static final String VIDEO_SOURCE_MODEL_KEY = "video_source_model_key";
    // 与其它activity交换数据的key
    public static final String VIDEO_MODEL_KEY = "video_model_key";

    private int videoSourceModel = MEDIA_SOURCE_MODEL_URL;
    /**
     * Total length in milliseconds, as last reported by onPlaying.
     */
    private int durationMS = 0;
    /**
     * Seconds of playback after the last surface tap before the control panel hides.
     */
    private int counter10s = 10;// 10s固定值
    /**
     * Playback position in whole seconds from the last onPlaying call.
     */
    private int videoCurrentPosition = 0;
    /**
     * Playback second at the last surface tap; it starts at 0, so the panel first hides at second
     * 10.
     */
    private int videoControlPosition = 0;
    /**
     * Read from the VIDEO_MODEL_KEY Serializable extra; without it no player is created.
     */
    private MediaModel videoModel;
    /**
     * Seek progress dialog, opened by showProgress and closed by dismissProgress.
     */
    private ProgressDialog dialog;

    //视频绘制
    protected SurfaceView surfaceView;
    //播放器控制面板
    protected FrameLayout controllerFL;
    protected SeekBar skbProgress;
    protected CheckBox pauseResumeCB;
    protected TextView timeTV;
    protected TextView durationTV;
    protected TextView timeDurationTV;
    protected LinearLayout ll_ctl_top;
    protected LinearLayout ll_ctl_bottom;
    protected TextView videoTitleTV;
    protected SeekBar volumeSB;
    protected Button replayBtn;
    protected Button backQuitBtn;
    //播放器
    protected CoreVideoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the display on while this activity's window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        this.setContentView(R.layout.ui_video_activity);
        this.viewById();
        Intent intent = this.getIntent();
        this.videoSourceModel = intent.getIntExtra(VideoPlayerActivity.VIDEO_SOURCE_MODEL_KEY, VideoPlayerActivity.MEDIA_SOURCE_MODEL_URL);
        this.videoModel = (MediaModel) intent.getSerializableExtra(VideoPlayerActivity.VIDEO_MODEL_KEY);
        this.afterView();
    }
    @Override
    public void afterView() {
        this.afterViews();
    }

    @Override
    protected void onDestroy() {
        if (null != this.player) {
            this.player.stop();
        }
        super.onDestroy();
    }

    @Override
    public void customSettingsClick() {

    }

    @Override
    public void customBackClick() {

    }

    protected void viewById() {
        this.surfaceView = this.findViewById(R.id.surfaceView);
        this.controllerFL = this.findViewById(R.id.controllerFL);
        this.skbProgress = this.findViewById(R.id.skbProgress);
        this.pauseResumeCB = this.findViewById(R.id.pauseResumeCB);
        this.timeTV = this.findViewById(R.id.timeTV);
        this.durationTV = this.findViewById(R.id.durationTV);
        this.ll_ctl_top = this.findViewById(R.id.ll_control_top);
        this.ll_ctl_bottom = this.findViewById(R.id.ll_control_bottom);
        this.videoTitleTV = this.findViewById(R.id.videoTitleTV);
        this.volumeSB = this.findViewById(R.id.volumeSB);
        this.replayBtn = this.findViewById(R.id.replayBtn);
        this.backQuitBtn = this.findViewById(R.id.backQuitBtn);
    }

    protected void afterViews() {
        //给一个中间转接Listener,去处理具体的业务事件分发
        ViewsOnClickControlListener onClickControlListener=new ViewsOnClickControlListener();
        //给Button添加OnClickListener
        this.backQuitBtn.setOnClickListener(onClickControlListener);
        this.replayBtn.setOnClickListener(onClickControlListener);
        this.pauseResumeCB.setOnClickListener(onClickControlListener);
        this.surfaceView.setOnClickListener(onClickControlListener);
        this.skbProgress.setOnSeekBarChangeListener(new SeekBarChangeEvent());
        //初始化播放器
        if (null != this.videoModel) {
            // The surface and the seek bar are passed to the player, and this activity receives
            // its callbacks.
            this.player = new CoreVideoPlayer(this.surfaceView, this.skbProgress, this);
            this.videoTitleTV.setText(this.getString(R.string.core_video_activity_video_title_tv, videoModel.getName()));//显示视频名称控件
        } else {
            //给出提示，告知资源路径
            (new AlertDialog.Builder(this)).setTitle("播放失败").setMessage("该音视频地址不存在").setPositiveButton("确  定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Confirming the missing-source dialog closes the activity, since there is
                    // nothing to play.
                    dialog.cancel();
                    finish();
                }
            }).create().show();
        }
    }

    /**
     * 视频播放器创建并且初始化成功的事件方法
     *
     * @param isSuccess 是否创建成功
     */
    @Override
    public void onVideoPLayerCreate(boolean isSuccess) {
        // 文件地址播放(如果可能是存在播放语音（或者是网络，都需要给出加载进度
        WidgetDialogUtils.showProgress(this, "资源加载中。。。");
        // 待播放的视频资源
        switch (this.videoSourceModel) {
            // The loading dialog shown just before is closed by hideProgress in onVideoPLayerStart
            // or onVideoPLayerPrepared, separately from the seek dialog.
            case MEDIA_SOURCE_MODEL_URI:
                File file = new File(videoModel.getFilePath());
                Uri uri = Uri.fromFile(file);
                this.player.playUri(this, uri);
                break;
            case MEDIA_SOURCE_MODEL_AFD:
                break;
            case MEDIA_SOURCE_MODEL_URL:
                String url = this.videoModel.getUrl();
                this.player.playUrl(url);
                break;
        }
    }

    /**
     * 视频播放中的事件方法
     *
     * @param isSuccess 是否播放成功
     */
    @Override
    public void onVideoPLayerStart(boolean isSuccess, Exception e) {
        if (isSuccess) {
            // The checkbox mirrors the player state, with checked meaning playing, and
            // pauseResumeFL relies on that.
            this.pauseResumeCB.setChecked(true);//设置播放按钮的背景图片为"暂停" 视频自动播放
        } else {
            this.pauseResumeCB.setChecked(false);//设置播放按钮的背景图片为"播放"  自动播放失败，需手动点播
            // An IOException means the source could not be read; any other failure is shown as an
            // unplayable format.
            if (e instanceof IOException) {
                WidgetDialogUtils.showToastText(this,"多媒体文件无法访问");
            } else if (e instanceof IllegalStateException) {
                WidgetDialogUtils.showToastText(this, "多媒体文件格式不能播放");
            } else{
                WidgetDialogUtils.showToastText(this, "多媒体文件格式不能播放");
            }
            WidgetLogger.e(TAG, e);
        }
        WidgetDialogUtils.hideProgress();
    }

    @Override
    public void onVideoPLayerPrepared() {
        // 视频文件加载完成
        WidgetDialogUtils.hideProgress();
    }

    @Override
    public void onVideoPLayerBufferingUpdate(int percent) {

    }

    @Override
    public void onVideoPLayerCompletion() {
        // At the end only the replay button stays usable: the panel is shown, its top and bottom
        // bars are hidden, and the bar is set full.
        this.controllerFL.setVisibility(View.VISIBLE);
        this.ll_ctl_top.setVisibility(View.INVISIBLE);
        this.ll_ctl_bottom.setVisibility(View.INVISIBLE);
        this.replayBtn.setVisibility(View.VISIBLE);
        this.skbProgress.setProgress(100);//设置进度条显示100
    }

    @Override
    public void onVideoPLayerPause() {

    }

    @Override
    public void onVideoPLayerResume() {

    }

    @Override
    public void onVideoPLayerStop() {

    }

    @Override
    public void onVideoPLayerDestroy() {

    }

    @Override
    public void onVideoPLayerChanged() {

    }

    @Override
    public void onPlaying(int playCurrentPosition, int playCurrentDuration) {
        // Both values are in milliseconds: playCurrentDuration is kept as the total length and
        // playCurrentPosition as the elapsed time.
        this.durationMS = playCurrentDuration;
        // Any tick after a seek closes the seek dialog, as onSeekComplete also does.
        dismissProgress();
        this.videoCurrentPosition = playCurrentPosition / 1000; // 转换成秒
        this.hideControllerFL(this.videoCurrentPosition);
        // durationTV gets the elapsed time and timeTV the total; e.g. 75500 ms elapsed gives 75 s
        // and "00:01:15".
        this.durationTV.setText(VideoPlayerActivity.secondsToTimeStr(videoCurrentPosition));
        this.timeTV.setText(VideoPlayerActivity.secondsToTimeStr(this.durationMS / 1000));
    }
    @Override
    public void onSeekComplete(MediaPlayer mp) {
        dismissProgress();
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // Zero dimensions are logged and ignored, so the orientation stays as it is.
        if (width == 0 || height == 0) {
            WidgetLogger.e(TAG, "invalid video width(" + width + ") or height(" + height + ")");
            return;
        }
        WidgetLogger.d(TAG, "onVideoSizeChanged width:" + width + " height:" + height);
        // Orientation follows the player's own video dimensions: wider than tall locks landscape,
        // and anything else, square included, locks portrait; it is set only when it differs.
        if (mp.getVideoWidth() > mp.getVideoHeight()) {
            if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } else {
            if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    @Override
    public void onVideoSizeWillNotChange(MediaPlayer mp, int width, int height) {
        return;
    }

    @Override
    public boolean isVideoSizeWillChange(MediaPlayer mp, int width, int height) {
        // Same shape rule as onVideoSizeChanged: true only when the requested orientation does not
        // yet match the video.
        if (mp.getVideoWidth() > mp.getVideoHeight()) {
            if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                return true;
            }
        } else {
            if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                return true;
            }
        }
        return false;
    }

    /**
     * 监听统一管理类
     */
    private class ViewsOnClickControlListener implements View.OnClickListener {
        /**
         * One listener serves the surface, back, replay and pause/resume views, and it routes each
         * click by view id.
         */
        @Override
        public void onClick(View v) {
            // surface view
            if (v.getId() == R.id.surfaceView) {
                VideoPlayerActivity.this.surfaceView();
            }else if(v.getId() == R.id.backQuitBtn){
                VideoPlayerActivity.this.backQuitBtn();
            }else if(v.getId() == R.id.replayBtn){
                VideoPlayerActivity.this.replayBtn();
            }else if(v.getId() == R.id.pauseResumeCB){
                VideoPlayerActivity.this.pauseResumeFL();
            }
        }
    }

    /**
     * 进度条的监听
     */
    private class SeekBarChangeEvent implements SeekBar.OnSeekBarChangeListener {
        /**
         * Target seek position in milliseconds, recomputed on every progress change.
         */
        int progress;
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Scales bar progress to the media duration; e.g. progress 50 of max 100 on a 200000
            // ms video gives 100000. fromUser is not checked, so setProgress calls update it too.
            this.progress = progress * player.mediaPlayer.getDuration() / seekBar.getMax();
        }
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }
        // 拖动停止后调用
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // Seeks to the last computed position. When the seek bar carries a tag, it also hides
            // replay and resumes playback. The seek dialog opened here is closed by onSeekComplete
            // or the next onPlaying.
            player.mediaPlayer.seekTo(this.progress);
            if (VideoPlayerActivity.this.skbProgress.getTag() != null) {
                VideoPlayerActivity.this.replayBtn.setVisibility(View.INVISIBLE);
                player.resume();
            }
            VideoPlayerActivity.this.showProgress();
        }
    }

    /*
    自定义方法
     */
    protected void backQuitBtn(){
        // The player is null when no model was passed, so back still closes the activity.
        if (null != this.player) {
            this.player.stop();
        }
        this.finish();
    }

    protected void replayBtn(){
        // Resets the bar and shows the full panel again, after completion had hidden its bars.
        this.skbProgress.setProgress(0);
        this.player.resume();
        this.replayBtn.setVisibility(View.GONE);
        this.controllerFL.setVisibility(View.VISIBLE);
        this.ll_ctl_top.setVisibility(View.VISIBLE);
        this.ll_ctl_bottom.setVisibility(View.VISIBLE);
    }

    protected void pauseResumeFL(){
        // A CheckBox toggles before its click listener runs, so checked here means the user asked
        // to play.
        if (this.pauseResumeCB.isChecked()) {
            this.player.resume();
        } else {
            this.player.pause();
        }
    }

    protected void surfaceView(){
        // A tap shows the panel and restarts the ten-second countdown used by hideControllerFL.
        this.controllerFL.setVisibility(View.VISIBLE);
        this.videoControlPosition = this.videoCurrentPosition;
    }

    //显示进度条
    public void showProgress() {
        // Anchored to the current container's activity rather than this one; the returned dialog
        // is kept for dismissProgress.
        this.dialog = WidgetDialogUtils.showProgress(ActivityStackManager.getCurrentContainer().getCurrentActivity());
    }
    //隐藏进度条
    public void dismissProgress() {
        if (null != this.dialog) this.dialog.dismiss();
    }

    private void hideControllerFL(int second) {
        // Hides the visible panel once at least counter10s seconds have passed since the last tap;
        // e.g. a tap at 30 s hides it at 40 s.
        if ((second - videoControlPosition) >= counter10s
                && this.controllerFL.getVisibility() == View.VISIBLE) {
            this.controllerFL.setVisibility(View.INVISIBLE);
        }
    }
    //时间格式转换
    public static String secondsToTimeStr(long time) {
        // Splits seconds into h:m:s; e.g. 3725 gives hour 1, minute 125/60 = 2 and second 3725 -
        // 3600 - 120 = 5, so "01:02:05".
        long hour = time / 3600;
        long minute = (time % 3600) / 60;
        long second = time - hour * 3600 - minute * 60;
        return numberToTime(hour) + ":" + numberToTime(minute) + ":" + numberToTime(second);
    }
    //时间格式转换
    public static String numberToTime(long time) {
        String timeValue = String.valueOf(time);
        // Pads single digits to two; longer values such as 100 hours are kept whole.
        return timeValue.length() == 1 ? "0" + timeValue : timeValue;
    }
}
