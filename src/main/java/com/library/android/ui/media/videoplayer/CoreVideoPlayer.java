/*
 * Plays media on a SurfaceView's surface. surfaceCreated builds a fresh MediaPlayer that uses this
 * object for every player event, and playUri or playUrl reset that player, set the source and
 * prepare it asynchronously. onPrepared starts playback and starts a one-second ticker on the main
 * looper that moves the seek bar and reports the position. Player events are passed on to the
 * CoreVideoPlayerListener. stop ends the ticker and releases the player. playUri and playUrl need
 * the player made by surfaceCreated: called before that, or after stop, they fail and report a
 * failed start.
 */
package com.library.android.ui.media.videoplayer;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.SeekBar;

/**
 * Plays a file or URL on a SurfaceView with a MediaPlayer, keeps the seek bar in step and reports
 * to its listener.
 */
public class CoreVideoPlayer implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnErrorListener {

    /**
     * Null until the surface is created and again after stop; the null checks in pause, resume,
     * stop and the ticker rely on this.
     */
    public MediaPlayer mediaPlayer;

    private final SeekBar skbProgress;

    private final CoreVideoPlayerListener listener;

    /**
     * Bound to the main looper so the ticker runs on the UI thread and may touch the seek bar.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Reposts itself every 1000 ms even while paused, so the chain runs until stop or onPrepared
     * removes it; it only reports while the player is playing.
     */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                int position = mediaPlayer.getCurrentPosition();
                int duration = mediaPlayer.getDuration();
                if (duration > 0) {
                    // Multiplies before dividing to keep integer precision: max 100, position
                    // 30000 ms, duration 120000 ms gives 100 * 30000 / 120000 = 25. The duration
                    // check above avoids dividing by zero.
                    skbProgress.setProgress(skbProgress.getMax() * position / duration);
                }
                listener.onPlaying(position, duration);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public CoreVideoPlayer(SurfaceView surfaceView, SeekBar skbProgress, CoreVideoPlayerListener listener) {
        this.skbProgress = skbProgress;
        this.listener = listener;
        // Only registers for surface events; the player itself is created later, in
        // surfaceCreated.
        surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // A recreated surface gets a brand-new player, so any earlier player is released first
            // rather than leaked.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            mediaPlayer = new MediaPlayer();
            // Sends the video output to this surface; surfaceDestroyed detaches it again.
            mediaPlayer.setDisplay(holder);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            mediaPlayer.setOnErrorListener(this);
            listener.onVideoPLayerCreate(true);
        } catch (Exception e) {
            listener.onVideoPLayerCreate(false);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        listener.onVideoPLayerChanged();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            // The surface is gone, so the display is cleared but the player and its position are
            // kept.
            mediaPlayer.setDisplay(null);
        }
    }

    public void playUri(Context context, Uri uri) {
        try {
            // reset returns the player to the idle state, so setDataSource is allowed even while
            // something else is playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, uri);
            // Returns at once; playback actually begins in onPrepared, and source errors arrive
            // through onError.
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            listener.onVideoPLayerStart(false, e);
        }
    }

    public void playUrl(String url) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            listener.onVideoPLayerStart(false, e);
        }
    }

    public void pause() {
        // The guard means the listener only hears of a pause that really happened.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            listener.onVideoPLayerPause();
        }
    }

    public void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            listener.onVideoPLayerResume();
        }
    }

    public void stop() {
        // The ticker is removed first so it never runs against a player that is about to be
        // released.
        handler.removeCallbacks(ticker);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            listener.onVideoPLayerStop();
            // The listener hears about the stop before release and about the destroy after it; the
            // field is then nulled so later calls see no player.
            mediaPlayer.release();
            mediaPlayer = null;
            listener.onVideoPLayerDestroy();
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        listener.onVideoPLayerPrepared();
        mp.start();
        listener.onVideoPLayerStart(true, null);
        // Removing before posting keeps a single ticker chain even when a new source is prepared
        // while the old chain is still running.
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Buffer percent is scaled to the bar's range: 40 percent with max 1000 gives 400.
        skbProgress.setSecondaryProgress(percent * skbProgress.getMax() / 100);
        listener.onVideoPLayerBufferingUpdate(percent);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        listener.onVideoPLayerCompletion();
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        listener.onSeekComplete(mp);
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The listener decides whether the new size is taken, and it is then told which branch
        // applied.
        if (listener.isVideoSizeWillChange(mp, width, height)) {
            listener.onVideoSizeChanged(mp, width, height);
        } else {
            listener.onVideoSizeWillNotChange(mp, width, height);
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        listener.onVideoPLayerStart(false, new IllegalStateException("media error " + what + "/" + extra));
        // Errors are reported as a failed start; returning true marks the error as handled, so
        // MediaPlayer does not go on to call onCompletion.
        return true;
    }
}
