// Stand-in for MediaPlayLib (com.minlukj:mediaplaylib): plays an audio file with the platform MediaPlayer and reports to the listeners.
package com.minlukj.mediaplaylib;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

/**
 * Wraps one platform MediaPlayer: setFilePlay resets and prepares synchronously, start posts a
 * main-thread tick reporting percent played each second, and pause, stop and completion cancel it.
 * stop clears prepared, so start does nothing until setFilePlay succeeds again; a failed load
 * reaches onError as MEDIA_ERROR_UNKNOWN.
 */
public class MediaPlayerUtils {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    private MediaPlayInfoListener infoListener;
    private MediaPlayFunctionListener functionListener;
    private boolean prepared;
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            if (prepared && mediaPlayer.isPlaying()) {
                if (infoListener != null && mediaPlayer.getDuration() > 0) {
                    // Integer percent: 30000 of 120000 ms gives 25.
                    infoListener.onSeekBarProgress(mediaPlayer.getCurrentPosition() * 100 / mediaPlayer.getDuration());
                }
                handler.postDelayed(this, 1000);
            }
        }
    };

    public MediaPlayerUtils(Context context) {
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(progressTick);
            if (infoListener != null) {
                infoListener.onCompletion(mp);
            }
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            if (infoListener != null) {
                infoListener.onError(mp, what, extra);
            }
            return true;
        });
        mediaPlayer.setOnSeekCompleteListener(mp -> {
            if (infoListener != null) {
                infoListener.onSeekComplete(mp);
            }
        });
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (infoListener != null) {
                infoListener.onBufferingUpdate(mp, percent);
            }
        });
    }

    public void setMediaPlayInfoListener(MediaPlayInfoListener listener) {
        infoListener = listener;
    }

    public void setMediaPlayFunctionListener(MediaPlayFunctionListener listener) {
        functionListener = listener;
    }

    /** Loads the file, ready to start; an unreadable file is reported through onError. */
    public void setFilePlay(File file) {
        handler.removeCallbacks(progressTick);
        mediaPlayer.reset();
        prepared = false;
        if (functionListener != null) {
            functionListener.reset();
        }
        try {
            mediaPlayer.setDataSource(file.getAbsolutePath());
            mediaPlayer.prepare();
            prepared = true;
            if (functionListener != null) {
                functionListener.prepared();
            }
        } catch (Exception e) {
            if (infoListener != null) {
                infoListener.onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    public void start() {
        if (prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
            if (functionListener != null) {
                functionListener.start();
            }
            handler.post(progressTick);
        }
    }

    /** Resumes after pause. */
    public void resume() {
        start();
    }

    public void pause() {
        if (prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(progressTick);
            if (functionListener != null) {
                functionListener.pause();
            }
        }
    }

    /** Stops; a new file must be set before playing again. */
    public void stop() {
        handler.removeCallbacks(progressTick);
        if (prepared) {
            mediaPlayer.stop();
            prepared = false;
            if (functionListener != null) {
                functionListener.stop();
            }
        }
    }
}
